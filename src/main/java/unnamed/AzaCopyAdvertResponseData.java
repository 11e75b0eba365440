/*
 * Immutable value holding an Advert and an Integer oldAdTypeId. Its equality, hash and text form
 * are all built from both fields.
 */
package unnamed;

import at.syrodor.models.aza.Advert;

public final class AzaCopyAdvertResponseData {

    public final Advert advert;

    public final Integer oldAdTypeId;

    public AzaCopyAdvertResponseData(Integer num, Advert advert) {
        this.oldAdTypeId = num;
        this.advert = advert;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AzaCopyAdvertResponseData)) {
            return false;
        }
        AzaCopyAdvertResponseData azaCopyAdvertResponseData = (AzaCopyAdvertResponseData) obj;
        // Compares both fields with their own equals, so it expects both fields to be non-null.
        return this.oldAdTypeId.equals(azaCopyAdvertResponseData.oldAdTypeId)
                && this.advert.equals(azaCopyAdvertResponseData.advert);
    }

    @Override
    public final int hashCode() {
        // The hash is the advert hash plus 31 times the id hash; for example, id 3 and advert hash
        // 10 give 10 + 93 = 103.
        return this.advert.hashCode() + (this.oldAdTypeId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AzaCopyAdvertResponseData(oldAdTypeId=" + this.oldAdTypeId + ", advert=" + this.advert + ")";
    }
}
