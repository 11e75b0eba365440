/*
 * Binder proxy whose only member passes binder, descriptor and code to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class IBinderProxy
  extends BinderProxyBase
{
  public IBinderProxy(IBinder binder, String descriptor, int code)
  {
    super(binder, descriptor, code);
  }
}
