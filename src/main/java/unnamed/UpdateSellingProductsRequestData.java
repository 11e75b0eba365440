/*
 * Immutable pairing of an upselling product list with a link identifier, with value equality,
 * hashing and a readable string form.
 */
package unnamed;

import at.syrodor.models.upselling.UpsellingProductsList;

public final class UpdateSellingProductsRequestData {

    public final UpsellingProductsList upsellingData;
    public final int updateLinkIdentifier;

    public UpdateSellingProductsRequestData(UpsellingProductsList upsellingData, int updateLinkIdentifier) {
        this.upsellingData = upsellingData;
        this.updateLinkIdentifier = updateLinkIdentifier;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateSellingProductsRequestData)) return false;

        UpdateSellingProductsRequestData that = (UpdateSellingProductsRequestData) other;

        // Calling equals on upsellingData throws NullPointerException if it is null.
        if (!upsellingData.equals(that.upsellingData)) return false;
        return updateLinkIdentifier == that.updateLinkIdentifier;
    }

    public final int hashCode() {
        // For an upsellingData hash of 1 and an identifier of 2: (1*31 + 2)*31 = 1023, plus
        // Boolean.hashCode(false) = 1237, gives 2260.
        int result = upsellingData.hashCode() * 31;
        result = (result + Integer.hashCode(updateLinkIdentifier)) * 31;
        // A constant term that matches the isPreviousStep value shown by toString, which no field
        // stores.
        result = Boolean.hashCode(false) + result;
        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UpdateSellingProductsRequestData(upsellingData=");
        builder.append(upsellingData);
        builder.append(", updateLinkIdentifier=");
        builder.append(updateLinkIdentifier);
        // Always printed as false.
        builder.append(", isPreviousStep=");
        builder.append(false);
        builder.append(")");
        return builder.toString();
    }
}
