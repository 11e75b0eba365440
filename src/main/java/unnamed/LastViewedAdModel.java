/*
 * Immutable value holding an ad's numeric id, its uuid string and a long viewed value, with
 * equality and hashing over all three fields.
 */
package unnamed;

public final class LastViewedAdModel {
    public final int adId;
    public final String adUuid;
    public final long viewed;

    public LastViewedAdModel(String adUuid, int adId, long viewed) {
        this.adId = adId;
        this.adUuid = adUuid;
        this.viewed = viewed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LastViewedAdModel) {
            LastViewedAdModel lastViewedAdModel = (LastViewedAdModel) obj;
            // Two models are equal only when id, uuid and viewed value all match. A different type
            // or null gives false.
            if (this.adId == lastViewedAdModel.adId && this.adUuid.equals(lastViewedAdModel.adUuid) && this.viewed == lastViewedAdModel.viewed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as (adId*31 + uuid hash)*31 + Long.hashCode(viewed). For example, adId 2, uuid
        // hash 5 and viewed 3 give (62+5)*31+3 = 2080.
        return Long.hashCode(this.viewed) + (Integer.hashCode(this.adId) * 31 + this.adUuid.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "LastViewedAdModel(adId=" + this.adId + ", adUuid=" + this.adUuid + ", viewed=" + this.viewed + ")";
    }
}
