/*
 * A base for objects that are initialized only once. Construction increments the service's created
 * count. initialize runs onInitialize and then increments initializedCount. A second initialize
 * call, or checkInitialized before any, reports through ThrowHelper.
 */
package unnamed;

public abstract class InitializableBase extends ViewStateHolder2 {
    public boolean initialized;

    public InitializableBase(MeasurementService manager) {
        super(manager);
        service.createdCount++;
    }

    public final void checkInitialized() {
        if (this.initialized) {
            return;
        }
        ThrowHelper.throwIllegalState("Not initialized");
    }

    public final void initialize() {
        if (!this.initialized) {
            this.onInitialize();
            service.initializedCount++;
            // The flag is set only after onInitialize returns, so an onInitialize that throws
            // leaves the object uninitialized and retryable.
            this.initialized = true;
            return;
        }
        ThrowHelper.throwIllegalState("Can't initialize twice");
    }

    public abstract void onInitialize();
}
