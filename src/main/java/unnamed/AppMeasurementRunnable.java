/*
 * Runs one of two measurement jobs, chosen by variant, and both answer through the given callback.
 * Variant 0 builds app metadata on the service client and queues a task for when the client is
 * connected; any other variant reports whether measurement is enabled.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementRunnable implements Runnable {
    public final int variant;
    public final AppMeasurementDynamiteService service;
    public final MeasurementCallback callback;

    public AppMeasurementRunnable(AppMeasurementDynamiteService service, MeasurementCallback callback, int variant) {
        this.variant = variant;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int i = this.variant;
        if (i == 0) {
            MeasurementServiceClient client = this.service.d.getServiceClient();
            MeasurementCallback callback = this.callback;
            // Both checks run before metadata is built, so variant 0 must execute on the worker
            // thread after the client is initialized.
            client.checkOnWorkerThread();
            client.checkInitialized();
            AppMetadata metadata = client.buildAppMetadata(false);
            client.runWhenConnected(new ServiceClientTask(client, 19, metadata, callback));
            return;
        }
        AppMeasurementDynamiteService service = this.service;
        ResultDispatcher dispatcher = service.d.resultDispatcher;
        MeasurementRuntime.ensureInitialized(dispatcher);
        MeasurementRuntime runtime = service.d;
        Boolean enabled = runtime.measurementEnabled;
        // A null enabled flag is reported as false.
        dispatcher.sendBoolean(this.callback, enabled != null && enabled.booleanValue());
    }
}
