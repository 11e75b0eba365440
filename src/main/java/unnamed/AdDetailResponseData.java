/*
 * Holds one AdDetail and takes its equality and hash from that detail alone, so two holders with
 * equal details compare equal and hash alike.
 */
package unnamed;

import at.syrodor.models.addetail.dto.AdDetail;

public final class AdDetailResponseData {
    public final AdDetail adDetail;

    public AdDetailResponseData(AdDetail adDetail) {
        this.adDetail = adDetail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdDetailResponseData) {
                AdDetailResponseData other = (AdDetailResponseData) obj;
                // A null adDetail makes both equals and hashCode throw NullPointerException, so
                // the constructor must be given a non-null detail.
                if (adDetail.equals(other.adDetail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return adDetail.hashCode();
    }

    @Override
    public final String toString() {
        return "AzaGetAdDetailFromUserResponseData(adDetail=" + adDetail + ")";
    }
}
