/*
 * Counts resumed activities for the whole process through one shared instance and a
 * LifecycleRegistry2. When the count goes from 0 to 1 for the first time, ON_RESUME is dispatched.
 * On later transitions from 0 to 1, the pending delayedPause runnable is removed from handler and
 * nothing is dispatched.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle$Event;

public final class ProcessLifecycleOwner implements BackPressOwner {
    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    public Handler handler;
    public int startedCount;
    public int resumedCount;
    /**
     * Both first-time flags start true and are cleared once their event has been dispatched.
     */
    public boolean firstResume = true;
    public boolean firstStart = true;
    public final LifecycleRegistry2 registry = new LifecycleRegistry2(this, true);
    public final DispatchRunnable delayedPause = new DispatchRunnable(this, 12);
    public final OwnerTask initializationRunnable = new OwnerTask(this, 18);

    public final void activityResumed() {
        int previousResumedCount = resumedCount;
        resumedCount = previousResumedCount + 1;
        if (resumedCount == 1) {
            if (firstResume) {
                registry.dispatchEvent(Lifecycle$Event.ON_RESUME);
                firstResume = false;
            } else {
                // getClass() null-checks handler, which must be assigned before a second 0-to-1
                // resume reaches this branch.
                handler.getClass();
                handler.removeCallbacks(delayedPause);
            }
        }
    }


    @Override
    public final SourceModel getLifecycle() {
        return registry;
    }
}
