/*
 * Abstract BinderBase that also implements IInterface, always constructed with 0.
 */
package unnamed;

import android.os.IInterface;

public abstract class BaseInterfaceStub extends BinderBase implements IInterface {

    public static final int DEFAULT_VERSION = 0;

    protected BaseInterfaceStub() {
        super(0);
    }
}
