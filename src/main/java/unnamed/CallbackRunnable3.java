/*
 * Runnable that, depending on mode, unregisters or registers the owner's CameraPresenceObserver
 * with the CallbackRegistry stored in owner.target.
 */
package unnamed;

public final class CallbackRunnable3 implements Runnable {

    public final int mode;
    public final VariantHolder owner;

    public CallbackRunnable3(VariantHolder owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        VariantHolder variantHolder = this.owner;
        switch (mode) {
            case 0:
                CameraPresenceObserver observer = (CameraPresenceObserver) variantHolder.callback;
                // If no observer was ever created, mode 0 has nothing to remove.
                if (observer != null) {
                    ((CallbackRegistry) variantHolder.target).unregister(observer);
                }
                return;
            default:
                observer = (CameraPresenceObserver) variantHolder.callback;
                if (observer == null) {
                    // The observer is created once and cached in owner.callback, so a later mode-0
                    // run unregisters this same instance.
                    observer = new CameraPresenceObserver(variantHolder);
                    variantHolder.callback = observer;
                }
                ((CallbackRegistry) variantHolder.target).register(observer);
        }
    }
}
