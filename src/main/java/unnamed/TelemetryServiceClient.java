/*
 * Describes how to bind to a Play services telemetry service: its descriptor, start action,
 * required features and minimum service version, and how a binder becomes an interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends ScopedApiClient {
    public TelemetryServiceClient(Context context, Looper looper, int i, ClientSettings googleApiClient, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, i, googleApiClient, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final FeatureFlag2[] getRequiredFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 253600000;
    }

    /**
     * A null binder yields null. A TelemetryServiceProxy already found under the descriptor is
     * reused; otherwise a new proxy wraps the binder with the same descriptor string that
     * getServiceDescriptor returns.
     */
    @Override
    public final IInterface createInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        } else {
            String strDescr = "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";

            IInterface localInterface = iBinder.queryLocalInterface(strDescr);
            return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(iBinder, strDescr, 0);
        }
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
