/*
 * Tracks one activity through the application-wide lifecycle callbacks and, at most once, posts a
 * task to the front of the main handler queue. Every callback fires for every activity, so each
 * handler first matches its argument against the tracked instance. The order matters: the destroy
 * callback must clear the reference and set `destroyed`, no start callback may have matched, and a
 * later pause callback must carry a token identical to `trackedToken` and the recorded hash. Only
 * then does the post happen.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Set to null by the destroy callback, so the tracker stops referencing the activity after
     * that point.
     */
    public Activity activity;
    /**
     * Captured at construction so a later pause callback can still be matched to the original
     * instance after `activity` has been cleared.
     */
    public final int activityHash;
    public boolean destroyed;
    /**
     * Compared by identity with the token read through reflection. This class never assigns it, so
     * it stays null until a caller stores a value, and it is cleared again once the task is
     * posted.
     */
    public Object trackedToken;
    /**
     * Once true, the pause callback can no longer post.
     */
    public boolean started = false;
    /**
     * Limits the post to a single time.
     */
    public boolean cleanupScheduled = false;

    public ActivityLifecycleTracker(Activity activity) {
        this.destroyed = false;
        this.activity = activity;
        this.activityHash = activity.hashCode();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.destroyed = true;
            this.activity = null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        if (this.destroyed && !this.cleanupScheduled && !this.started) {
            Object obj = this.trackedToken;
            try {
                // The token is read from the callback's argument because `this.activity` is
                // already null at this point.
                Object obj2 = ActivityReflection.tokenField.get(activity);
                // Both checks must pass, so another activity with a different token, or with an
                // equal token but a different hash, is ignored.
                if (obj2 == obj && activity.hashCode() == this.activityHash) {
                    ActivityReflection.mainHandler.postAtFrontOfQueue(new IndexedRunnable(16, ActivityReflection.ownerField.get(activity), obj2));
                    // Setting this flag and dropping the token keeps later pause callbacks from
                    // posting again.
                    this.cleanupScheduled = true;
                    this.trackedToken = null;
                }
            } catch (Throwable th) {
                // Failures while reading or posting are ignored.
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
