/*
 * Adds no behavior: construction passes the binder, interface name and code straight to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy3 extends BinderProxyBase {
    public RemoteServiceProxy3(final IBinder remote, final String interfaceName, final int code) {
        super(remote, interfaceName, code);
    }
}
