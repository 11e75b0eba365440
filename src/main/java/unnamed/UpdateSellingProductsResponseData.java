/*
 * Immutable wrapper around an UpsellingProductsList, with equality based on that list alone.
 * toString and hashCode also include a fixed isPreviousStep of false, which is not stored.
 */
package unnamed;

import at.syrodor.models.upselling.UpsellingProductsList;

public final class UpdateSellingProductsResponseData {
    public final UpsellingProductsList upsellingProductList;

    public UpdateSellingProductsResponseData(UpsellingProductsList upsellingProductsList) {
        this.upsellingProductList = upsellingProductsList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateSellingProductsResponseData)) {
            return false;
        }
        UpdateSellingProductsResponseData other = (UpdateSellingProductsResponseData) obj;
        // Compares only the list, which matches the hash, where the other term is constant.
        return this.upsellingProductList.equals(other.upsellingProductList);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so the hash is the list hash plus 1237 × 31 = 38347.
        return this.upsellingProductList.hashCode() + (Boolean.hashCode(false) * 31);
    }

    @Override
    public final String toString() {
        return "UpdateSellingProductsResponseData(isPreviousStep=false, upsellingProductList=" + this.upsellingProductList + ")";
    }
}
