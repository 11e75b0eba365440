package at.syrodor.debug_advertisement_logger;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the details of the entry picked on a logger list (the advertisement and the revolver
 * logger): the lists put the pick into the shared DebugLog's selectedItem, which
 * SyrodorDetailLoggerAdActivity shows when it resumes. Written from the lists' calls (the made-up
 * LocusIdFactory.applyToActivity and ViewUtils5.adjustWindow); nothing else starts the detail
 * activity.
 */
public final class LoggerDetailStarter {
    private LoggerDetailStarter() {
    }

    public static void showSelectedItem(Activity activity) {
        activity.startActivity(new Intent(activity, SyrodorDetailLoggerAdActivity.class));
    }
}
