/*
 * An abstract Binder that also implements IInterface and RemoteServiceInterface3; transactionBase
 * is 0.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceStub extends Binder implements RemoteServiceInterface3, IInterface {
    public static final int transactionBase;

    static {
        transactionBase = 0;
    }

    public ServiceStub() {
    }
}
