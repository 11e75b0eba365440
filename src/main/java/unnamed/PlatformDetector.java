/*
 * Classifies the device once, at construction, into a Platform from the build manufacturer and
 * model, a system feature and the UI mode. The checks run in a fixed order: an Amazon manufacturer
 * matched with "AFT" gives FIRE_TV; otherwise the amazon.hardware.fire_tv feature gives FIRE_TV;
 * otherwise an Amazon manufacturer matched with "KF" gives FIRE; otherwise the UI mode type
 * decides between ANDROID_TV and ANDROID.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;

import com.welredor.android.context.Platform;

public final class PlatformDetector {
    public final Platform platform;

    public PlatformDetector(Context context) {
        Platform platform;
        context.getClass();
        // A null UiModeManager makes getClass throw NullPointerException, so construction fails
        // instead of guessing a platform.
        Object systemService = context.getSystemService("uimode");
        systemService.getClass();
        UiModeManager uiModeManager = (UiModeManager) systemService;
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        if (kotlin.text.l.N(manufacturer, "Amazon", false)) {
            model.getClass();
            if (kotlin.text.l.N(model, "AFT", false)) {
                platform = Platform.FIRE_TV;
                this.platform = platform;
                return;
            }
        }
        // This feature check runs for any manufacturer, so a device that is not from Amazon but
        // reports the feature is still FIRE_TV.
        if (context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
            platform = Platform.FIRE_TV;
        } else {
            if (kotlin.text.l.N(manufacturer, "Amazon", false)) {
                model.getClass();
                if (kotlin.text.l.N(model, "KF", false)) {
                    platform = Platform.FIRE;
                } else {
                    platform = uiModeManager.getCurrentModeType() == 4 ?
                            Platform.ANDROID_TV : Platform.ANDROID;
                }
            } else {
                // For example, a device from another maker that lacks the fire_tv feature and has
                // UI mode type 4 becomes ANDROID_TV.
                platform = uiModeManager.getCurrentModeType() == 4 ?
                        Platform.ANDROID_TV : Platform.ANDROID;
            }
        }
        this.platform = platform;
    }
}
