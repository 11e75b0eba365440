/*
 * Binds the RemoteService interface to a binder proxy, passing binder, descriptor and code to
 * BinderProxyBase unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderProxyBase implements RemoteService {
    public RemoteServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
