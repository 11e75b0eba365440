/*
 * Maps a LastViewedAdModel to a LastViewedAdDto, keeping the ad id and viewed flag and turning an
 * empty UUID string into null.
 */
package unnamed;

public final class EmptyStringToNullMapper implements Converter2 {
    @Override
    public final Object convert(Object source) {
        LastViewedAdModel lastViewedAdModel = (LastViewedAdModel) source;
        long adId = lastViewedAdModel.adId;
        String adUuid = lastViewedAdModel.adUuid;
        if (adUuid.length() == 0) {
            adUuid = null;
        }
        return new LastViewedAdDto(adId, adUuid, lastViewedAdModel.viewed);
    }
}
