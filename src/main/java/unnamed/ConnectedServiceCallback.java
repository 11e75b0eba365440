package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

/**
 * Finishes a binder connection for a ServiceConnectionContainer. On success it reads the binder's
 * interface descriptor and requires it to match the client's service descriptor. It then creates
 * the service interface and moves the client into state 4 from state 2 or 3. If the client
 * supplies one, a throttling config is passed to the connection callbacks as marshalled bytes in a
 * Bundle. A failure is forwarded to the client's failedListener, if one is set.
 */
public final class ConnectedServiceCallback extends GmsClientCallback {
   public final ServiceConnectionContainer client;
   public final IBinder binder;

   public ConnectedServiceCallback(ServiceConnectionContainer client, int statusCode, IBinder binder, Bundle bundle, int connectionId) {
      super(client, statusCode, bundle, connectionId);
      this.client = client;
      this.binder = binder;
   }

   @Override
   public final boolean handleSuccess() {
      String interfaceDescriptor;
      // A RemoteException while reading the descriptor counts as a failed connection and returns
      // false.
      try {
         IBinder binder = this.binder;
         Checks.checkNotNull(binder);
         interfaceDescriptor = binder.getInterfaceDescriptor();
      } catch (RemoteException e) {
         return false;
      }

      // A binder that reports a different interface is rejected with false.
      if (!this.client.getServiceDescriptor().equals(interfaceDescriptor)) {
         String expected = this.client.getServiceDescriptor();
         int actualLength = String.valueOf(interfaceDescriptor).length();
         new StringBuilder(expected.length() + 34 + actualLength);
         return false;
      } else {
         IInterface service = this.client.createServiceInterface(this.binder);
         if (service != null) {
            int connectionId = this.connectionId;
            // The swap is tried from state 2 first and then from state 3; either one succeeding
            // commits the connection.
            if (this.client.replaceState(2, 4, service, connectionId) || this.client.replaceState(3, 4, service, connectionId)) {
               Parcelable throttlingConfig = null;
               ServiceConnectionContainer client = this.client;
               // The stored connectionResult is cleared once the connection is committed.
               client.connectionResult = null;

               // UnthrottledClient instances never read throttlingConfig, so their callbacks
               // always receive a null bundle.
               if (!(this.client instanceof UnthrottledClient)) {
                  ParcelableResponse info = client.connectionInfo;
                  if (info != null) {
                     throttlingConfig = info.throttlingConfig;
                  }
               }

               Bundle bundle = null;
               if (throttlingConfig != null) {
                  bundle = new Bundle();
                  // The Parcelable is flattened to a byte array, and the parcel is recycled only
                  // after marshall() has copied its contents.
                  Parcel parcel = Parcel.obtain();
                  throttlingConfig.writeToParcel(parcel, 0);
                  byte[] bytes = parcel.marshall();
                  parcel.recycle();
                  bundle.putByteArray("com.google.android.gms.common.internal.CONNECTION_THROTTLING_CONFIG", bytes);
               }

               ResultListener3 callbacks = this.client.connectionCallbacks;
               if (callbacks != null) {
                  // The bundle is null here when there was no throttling config.
                  callbacks.onData(bundle);
               }

               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final void handleFailure(ConnectionResult result) {
      // With no listener set, the failure reaches nobody.
      ConnectionFailureListener listener = this.client.failedListener;
      if (listener != null) {
         listener.onConnectionFailed(result);
      }

      result.getErrorCode();
      System.currentTimeMillis();
   }
}
