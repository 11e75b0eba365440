/*
 * Answers each event by checking whether the FirebaseCrashlytics log tag is loggable at level 3.
 */
package unnamed;

import android.util.Log;

public final class CrashlyticsLogDelegate implements EventCallback {
    @Override
    public final void onEvent(LoggedEvent event) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
