package unnamed;

import android.os.IInterface;

/**
 * Binder interface with no methods beyond IInterface.
 */
public interface RemoteServiceInterface2 extends IInterface {
}
