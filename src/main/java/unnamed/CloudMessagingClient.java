/*
 * Client for the Google Play services cloud messaging service, built on ScopedApiClient. It
 * supplies the service's start action, interface descriptor, minimum APK version and feature list,
 * and wraps the binder it receives in a RemoteServiceBinder.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CloudMessagingClient extends ScopedApiClient {
    @Override
    public final int getMinApkVersion() {
        return 261200000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // If the binder is in the same process and already a RemoteServiceBinder, that object is
        // used directly. Otherwise the remote binder is wrapped in a new proxy.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        if (localInterface instanceof RemoteServiceBinder) {
            return (RemoteServiceBinder) localInterface;
        }
        return new RemoteServiceBinder(iBinder);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.cloudmessaging.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        // This must match the descriptor queried in createServiceInterface.
        return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    }

    @Override
    public final FeatureFlag2[] getFeatures() {
        return CloudMessagingFeatures.FEATURES;
    }

    public CloudMessagingClient(Context context, Looper looper, int i, ComposableContent2 settings, ConnectionCallback connectionCallback, ConnectionFailureListener connectionFailureListener) {
        super(context, looper, i, settings, connectionCallback, connectionFailureListener);
    }
}
