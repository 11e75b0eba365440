/*
 * Pairs a callback with a key and gives each instance its own empty item list, created at
 * construction.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder6 {
    public final Function1 callback;
    public final Object key;
    public final ArrayList items = new ArrayList();

    public CallbackHolder6(Function1 callback, Object key) {
        this.callback = callback;
        this.key = key;
    }
}
