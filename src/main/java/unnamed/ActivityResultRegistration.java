/*
 * Registers an activity-result launcher only once onPreAttached runs, then stores it in the shared
 * AtomicReference so other code holding that reference can launch it later. The registry comes
 * from applying the contract field to null at that moment, not when the object is built.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultRegistration extends PreAttachListener {
    public final androidx.fragment.app.r activity;
    public final Applier contract;
    public final AtomicReference resultRef;
    public final ActivityResultContract callback;
    public final ActivityResultCallback options;

    public ActivityResultRegistration(androidx.fragment.app.r activity, Applier applier, AtomicReference atomicReference, ActivityResultContract activityResultContract, ActivityResultCallback activityResultCallback) {
        this.activity = activity;
        this.contract = applier;
        this.resultRef = atomicReference;
        this.callback = activityResultContract;
        this.options = activityResultCallback;
    }

    @Override
    public final void onPreAttached() {
        androidx.fragment.app.r activity = this.activity;
        // The key comes from the activity and is passed first to register, together with the
        // activity, the callback field and the options field, in that order.
        String key = activity.generateActivityResultKey();
        ActivityResultLauncher launcher = ((ActivityResultRegistry) this.contract.apply(null)).register(key, activity, this.callback, this.options);
        // set replaces whatever the reference held, so a second onPreAttached call swaps in a
        // newly registered launcher.
        this.resultRef.set(launcher);
    }
}
