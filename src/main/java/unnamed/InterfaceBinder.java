/*
 * Forwards an IBinder, a string and an int unchanged to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class InterfaceBinder extends BinderProxyBase {
    public InterfaceBinder(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
