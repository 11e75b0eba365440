/*
 * Registers activity lifecycle callbacks with the application and subscribes a dispatcher built
 * with this tracker to the relay field, so relay emissions are observed on a scheduler read from a
 * static field.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityTracker {
    public Activity currentActivity;
    public final com.jakewharton.rxrelay2.a activitySubject = new com.jakewharton.rxrelay2.a();

    public ActivityTracker(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this, 0));
        io.reactivex.android.schedulers.d scheduler = io.reactivex.android.schedulers.b.a_6;
        // A null scheduler ends construction with an exception before the subscription is made;
        // the lifecycle callbacks are already registered by then.
        if (scheduler == null) {
            ThrowHelper.throwNullPointer("scheduler == null");
            throw null;
        }
        io.reactivex.n observableObserveOn = this.activitySubject.observeOn(scheduler);
        CaseDispatchLambda dispatcher = new CaseDispatchLambda(this, 2);
        observableObserveOn.subscribe(new CallbackDispatcher2(dispatcher, 6));
    }
}
