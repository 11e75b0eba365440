/*
 * Abstract Binder that also implements BinderCallback; its static initialState is set once to 0.
 */
package unnamed;

import android.os.Binder;

public abstract class CallbackBinder extends Binder implements BinderCallback {
    public static final int initialState;

    static {
        initialState = 0;
    }
}
