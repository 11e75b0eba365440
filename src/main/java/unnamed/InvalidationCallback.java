/*
 * Binder interface that receives the names of invalidated tables. DESCRIPTOR swaps each '$' for
 * '.'.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
  public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

  void onInvalidation(String[] tables) throws RemoteException;
}
