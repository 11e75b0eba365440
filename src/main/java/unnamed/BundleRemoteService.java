/*
 * Binder interface with two remote calls that each pass a named Bundle. One takes a
 * PlayInstallCallback and the other a BundleRequestCallback, and both may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleRemoteService extends IInterface {
    void sendBundle(String bundleName, Bundle bundle, PlayInstallCallback status) throws RemoteException;

    void requestBundle(String bundleName, Bundle bundle, BundleRequestCallback callback) throws RemoteException;
}
