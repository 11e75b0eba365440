/*
 * Binder interface with a single remote callback, notifyDone, which may fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface StatusListener extends IInterface {
    void notifyDone() throws RemoteException;
}
