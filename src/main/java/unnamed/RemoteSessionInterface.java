package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface for a remote session.
 */
public interface RemoteSessionInterface extends IInterface {
    
    int getVersion() throws RemoteException;

    /**
     * The timestamp is given in nanoseconds.
     */
    void sendEvent(String eventName, String eventHandle,
                   Bundle eventParams, long timestampInNanos);
}
