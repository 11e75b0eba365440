/*
 * Base for components that must be initialized once against an AppMeasurementService. The main
 * constructor increments the service's openCount. initialize runs onInitialize, and on a false
 * result increments completedCount and sets the flag. checkInitialized guards later use.
 */
package unnamed;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public InitializableComponent(AppMeasurementService appMeasurementService) {
        super(appMeasurementService);
        AppMeasurementService appMeasurementService2 = (AppMeasurementService) this.service;
        appMeasurementService2.openCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            ThrowHelper.throwIllegalState("Not initialized");
        }
    }

    public final void initialize() {
        if (!this.initialized) {
            // A true result from onInitialize changes neither the counter nor the flag, so
            // initialize can be called again.
            if (!onInitialize()) {
                AppMeasurementService appMeasurementService = (AppMeasurementService) this.service;
                appMeasurementService.completedCount.incrementAndGet();
                this.initialized = true;
                return;
            }
            return;
        }
        // Reached only when the flag is already set.
        ThrowHelper.throwIllegalState("Can't initialize twice");
    }

    public abstract boolean onInitialize();

    /**
     * Unlike the main constructor, this one leaves openCount untouched; the int argument is not
     * read.
     */
    public InitializableComponent(AppMeasurementService appMeasurementService, int i) {
        super(appMeasurementService);
    }
}
