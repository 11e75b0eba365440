/*
 * Runtime component that owns three helpers built from the same MeasurementRuntime and creates a
 * main-looper handler on demand. onInitialize returns false. initHandler checks the worker thread
 * first and creates the handler only when none exists yet. isEnabled starts as true.
 */
package unnamed;

import android.os.Looper;

public final class UploadScheduler extends InitializableComponent {

    public MainThreadHandler handler;
    public final EventHelper eventHelper;
    public final UploadHelper uploadHelper;
    public final ClientHelper clientHelper;
    public boolean isEnabled = true;

    public UploadScheduler(MeasurementRuntime runtime) {
        super(runtime);
        this.eventHelper = new EventHelper(runtime);
        this.uploadHelper = new UploadHelper(runtime);
        this.clientHelper = new ClientHelper(runtime);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final void initHandler() {
        checkWorkerThread();
        if (this.handler == null) {
            // Built on the main looper even though initHandler is called on the worker thread;
            // later calls keep the first handler.
            this.handler = new MainThreadHandler(Looper.getMainLooper(), 4);
        }
    }
}
