/*
 * A Binder IInterface through which one onEvent call delivers a FilterItemListHolder across
 * processes. The call may fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteEventListener extends IInterface {
    void onEvent(FilterItemListHolder holder) throws RemoteException;
}
