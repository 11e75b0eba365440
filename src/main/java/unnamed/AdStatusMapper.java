package unnamed;

import at.syrodor.chat.features.conversation.state.AdStatus;
import at.syrodor.models_new.chat.AdInfoStatus;

public final class AdStatusMapper implements ValueMapper {
    @Override
    public final Object map(Object obj) {
        // A null status throws at the switch.
        AdModel adModel = (AdModel) obj;
        long j = adModel.id;
        String str = adModel.uuid;
        String str2 = adModel.header;
        String str3 = adModel.price;
        String str4 = adModel.imageUrl;
        AdInfoStatus adInfoStatus = adModel.status;
        AdStatus adStatus;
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
            // Any status not listed calls fail and returns null.
            default:
                UnexpectedBranch.fail();
                return null;
        }
        boolean hasNonBlankText = GeneralUtils.hasNonBlankText(adModel.price);
        // True only for ACTIVE and SOLD ads.
        boolean z = adInfoStatus == AdInfoStatus.ACTIVE || adInfoStatus == AdInfoStatus.SOLD;
        int i = adModel.vertical;
        return new AdState(j, str, str2, str3, str4, adStatus, hasNonBlankText, z, i);
    }
}
