/*
 * Turns an AdModel into an AdState: the identifying and display fields are copied across, the
 * model's status is translated one-to-one into the state's status enum, and two flags are derived
 * from the price and the status.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.AdStatus;
import at.syrodor.models_new.chat.AdInfoStatus;

public final class AdStatusMapper implements Mapper {
    @Override
    public final Object map(Object obj) {
        // The cast throws ClassCastException for any other input type.
        AdModel adModel = (AdModel) obj;
        long id = adModel.getId();
        String uuid = adModel.getUuid();
        String subject = adModel.getHeader();
        String price = adModel.getPrice();
        String imageUrl = adModel.getImageUrl();
        AdInfoStatus adInfoStatus = adModel.getStatus();
        AdStatus adStatus;
        // A null status makes this switch throw NullPointerException before any mapping happens.
        switch (adInfoStatus) {
            case ACTIVE:
                adStatus = AdStatus.ACTIVE;
                break;
            case SOLD:
                adStatus = AdStatus.SOLD;
                break;
            case INACTIVE:
                adStatus = AdStatus.INACTIVE;
                break;
            case DELETED:
                adStatus = AdStatus.DELETED;
                break;
            case EXPIRED:
                adStatus = AdStatus.EXPIRED;
                break;
            // Any status not listed throws NoWhenBranchMatchedException; the null return is not reached.
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
        }
        boolean hasNonBlankText = GeneralUtils.isNotNullOrBlank(adModel.getPrice());
        // Only ACTIVE and SOLD ads are clickable; an EXPIRED ad, for example, gets false here
        // while still carrying its own mapped status.
        boolean isAdClickable = adInfoStatus == AdInfoStatus.ACTIVE || adInfoStatus == AdInfoStatus.SOLD;
        return new AdState(id, uuid, subject, price, imageUrl, adStatus, hasNonBlankText, isAdClickable, adModel.getVertical());
    }
}
