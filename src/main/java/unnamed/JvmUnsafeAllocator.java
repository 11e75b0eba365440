/*
 * Creates instances reflectively by invoking the stored method b on receiver c, passing the class.
 * qs2.a checks the class first; a non-null message is reported through lud.n and null is returned.
 * Reflection exceptions propagate to the caller.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class JvmUnsafeAllocator extends pxd {
    public final Method b;
    public final Object c;

    public JvmUnsafeAllocator(Method b, Object c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final Object a(Class c) throws IllegalAccessException, InvocationTargetException {
        String message = qs2.a(c);
        if (message == null) {
            Object receiver = this.c;
            Object[] args = {c};
            return b.invoke(receiver, args);
        }
        lud.n("UnsafeAllocator is used for non-instantiable type: ".concat(message));
        return null;
    }
}
