/*
 * Defers one reflective call. invoke runs the stored method on the stored target with
 * receiverClass as the only argument and passes any Throwable on unchecked. toString shows the
 * receiver class name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveInvoker extends Invocation {
    public final Method method;
    public final Object target;
    public final Class<?> receiverClass;

    public ReflectiveInvoker(Method method, Object target, Class<?> receiverClass) {
        this.method = method;
        this.target = target;
        this.receiverClass = receiverClass;
    }

    @Override
    public final Object invoke() {
        try {
            return this.method.invoke(this.target, this.receiverClass);
        } catch (Throwable thrown) {
            // Method.invoke delivers exceptions thrown by the method wrapped in
            // InvocationTargetException, and they are rethrown still wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return this.receiverClass.getName();
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
