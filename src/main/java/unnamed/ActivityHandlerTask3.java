/*
 * Packs one of several ActivityHandler actions into a Runnable so the action can be posted to an
 * executor or handler and run later. The kind given at construction picks the branch in run. Kinds
 * 0 to 4 call an opt-out or timer method directly. Kinds 5 to 8, and every other value, ask
 * Reflection for a store-specific install referrer and pass it to sendInstallReferrer with a fixed
 * source label.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.ReferrerDetails;
import com.adjust.sdk.Reflection;

public final class ActivityHandlerTask3 implements Runnable {
    /**
     * Selects the branch in run and is fixed at construction; any value outside 0 to 8, such as 9
     * or -1, takes the default branch.
     */
    public final int kind;
    public final ActivityHandler handler;

    public ActivityHandlerTask3(ActivityHandler activityHandler, int i) {
        this.kind = i;
        this.handler = activityHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ActivityHandler activityHandler = this.handler;
        switch (i) {
            case 0:
                activityHandler.gotOptOutResponseI();
                break;
            case 1:
                activityHandler.foregroundTimerFiredI();
                break;
            case 2:
                activityHandler.backgroundTimerFiredI();
                break;
            case 3:
                activityHandler.foregroundTimerFired();
                break;
            case 4:
                activityHandler.backgroundTimerFired();
                break;
            case 5:
                // The reflective lookup may find nothing; a null result means that source has no
                // referrer, so nothing is sent.
                ReferrerDetails huaweiAdsReferrer = Reflection.getHuaweiAdsReferrer(activityHandler.getContext(), activityHandler.logger);
                if (huaweiAdsReferrer != null) {
                    activityHandler.sendInstallReferrer(huaweiAdsReferrer, "huawei_ads");
                    break;
                }
                break;
            case 6:
                ReferrerDetails huaweiAppGalleryReferrer = Reflection.getHuaweiAppGalleryReferrer(activityHandler.getContext(), activityHandler.logger);
                if (huaweiAppGalleryReferrer != null) {
                    activityHandler.sendInstallReferrer(huaweiAppGalleryReferrer, "huawei_app_gallery");
                    break;
                }
                break;
            case 7:
                ReferrerDetails samsungReferrer = Reflection.getSamsungReferrer(activityHandler.getContext(), activityHandler.logger);
                if (samsungReferrer != null) {
                    activityHandler.sendInstallReferrer(samsungReferrer, "samsung");
                    return;
                }
                return;
            case 8:
                ReferrerDetails xiaomiReferrer = Reflection.getXiaomiReferrer(activityHandler.getContext(), activityHandler.logger);
                if (xiaomiReferrer != null) {
                    activityHandler.sendInstallReferrer(xiaomiReferrer, "xiaomi");
                    return;
                }
                return;
            // Default catches every unlisted kind, so any kind above 8 or below 0 runs this last
            // referrer lookup rather than throwing.
            default:
                ReferrerDetails vivoReferrer = Reflection.getVivoReferrer(activityHandler.getContext(), activityHandler.logger);
                if (vivoReferrer != null) {
                    activityHandler.sendInstallReferrer(vivoReferrer, "vivo");
                    return;
                }
                return;
        }
    }
}
