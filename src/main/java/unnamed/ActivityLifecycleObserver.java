/*
 * Forwards activity pause and resume events from the application's lifecycle callbacks to a
 * session coordinator. Pause calls its a() and resume calls its b(), and every other callback does
 * nothing, so the coordinator sees only foreground and background changes.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    /**
     * Supplied once in the constructor and shared by every activity the callbacks report on.
     */
    public final com.google.firebase.sessions.d sessionCoordinator;

    public ActivityLifecycleObserver(com.google.firebase.sessions.d sessionCoordinator) {
        this.sessionCoordinator = sessionCoordinator;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.sessionCoordinator.a();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.sessionCoordinator.b();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
