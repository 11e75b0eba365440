/*
 * Runnable that carries one of two deferred tasks, chosen by the constructor. Kind 0 passes an
 * upload's status code, exception and response bytes to the request's callback; kind 1 finishes a
 * measurement service start. target, id, extra and payload are shared slots whose types depend on
 * kind, and run casts them back to match.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

import java.util.Map;

public final class ServiceTaskRunnable implements Runnable {
    public final Object target;
    public final int id;
    public final Object extra;
    public final Cloneable payload;

    /**
     * 0 for the upload constructor, 1 for the measurement service constructor.
     */
    public final int kind;

    public ServiceTaskRunnable(UploadRequest target, int code, Exception exception, byte[] content, Map headers) {
        this.kind = 0;
        this.target = target;
        this.id = code;
        this.extra = exception;
        this.payload = content;
    }

    public ServiceTaskRunnable(MeasurementServiceWrapper target, int startId, MeasurementLogger logger, Intent intent) {
        this.kind = 1;
        this.target = target;
        this.id = startId;
        this.extra = logger;
        this.payload = intent;
    }

    public final void run() {
        int kind = this.kind;
        Cloneable payload = this.payload;
        Object extra = this.extra;
        int id = this.id;
        Object target = this.target;

        switch (kind) {
            case 0: {
                UploadRequest request = (UploadRequest) target;
                Exception exception = (Exception) extra;
                byte[] content = (byte[]) payload;
                ((UploadCallback) request.callback).onUploadComplete(id, exception, content);
                return;
            }
            // Handles kind 1 and any other value.
            default: {
                MeasurementServiceWrapper wrapper = (MeasurementServiceWrapper) target;
                MeasurementLogger logger = (MeasurementLogger) extra;
                Intent intent = (Intent) payload;
                Service service = (Service) wrapper.service;
                Service boundService = service;
                // The wrapped service must also implement MeasurementServiceCallbacks for this
                // cast to succeed.
                MeasurementServiceCallbacks callbacks = (MeasurementServiceCallbacks) boundService;
                // The log entries and completeWakefulIntent run only when stopSelfResult returns
                // true for this start id.
                if (callbacks.stopSelfResult(id)) {
                    logger.verbose.logValue(id, "Local AppMeasurementService processed last upload request. StartId");
                    MeasurementLogger runtimeLogger = MeasurementRuntime.getInstance(service, null, null, null).logger;
                    // The runtime logger is checked for initialization before it is used.
                    MeasurementRuntime.checkInitialized(runtimeLogger);
                    runtimeLogger.verbose.log("Completed wakeful intent.");
                    callbacks.completeWakefulIntent(intent);
                }
            }
        }
    }
}
