/*
 * Relays each measurement event, with its two strings, bundle and long value, to a remote
 * listener. A RemoteException from that call does not propagate; it is logged as an error through
 * the service's runtime logger. Other exceptions pass through unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerProxy implements MeasurementEventListener {

    public final AppMeasurementDynamiteService dynamiteService;
    public final RemoteSessionInterface remoteListener;

    public EventListenerProxy(AppMeasurementDynamiteService appMeasurementDynamiteService, RemoteSessionInterface remoteSessionInterface) {
        this.dynamiteService = appMeasurementDynamiteService;
        this.remoteListener = remoteSessionInterface;
    }

    @Override
    public final void onEvent(String string, String string2, Bundle bundle, long l) {
        try {
            // Lets the compiler accept the RemoteException catch below.
            if (false) {
                throw (RemoteException) null;
            }
            this.remoteListener.sendEvent(string, string2, bundle, l);
        }
        catch (RemoteException remoteException) {
            MeasurementRuntime runtime = this.dynamiteService.d;
            // If the service's d field is null, the exception is dropped and nothing is logged.
            if (runtime != null) {
                MeasurementLogger logger = runtime.logger;
                MeasurementRuntime.ensureInitialized(logger);
                logger.errorChannel.log(remoteException, "Event listener threw exception");
            }
        }
    }
}
