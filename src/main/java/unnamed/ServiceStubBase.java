/*
 * Abstract Android Binder that is also its own IInterface and RemoteServiceInterface.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceStubBase extends Binder implements RemoteServiceInterface, IInterface
{
  public static final int FLAG_NONE;

  static
  {
    FLAG_NONE = 0;
  }
}
