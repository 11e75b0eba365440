/*
 * Immutable holder for a reflected method, the receiver to call it on, and one argument.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInvocation {
    public final Method method;
    public final Object receiver;
    public final Object arg1;

    public MethodInvocation(Method method, Object receiver, Object arg1) {
        this.method = method;
        this.receiver = receiver;
        this.arg1 = arg1;
    }
}
