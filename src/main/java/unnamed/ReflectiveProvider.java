/*
 * Supplies an object through reflection: variant 0 calls a no-argument constructor, and any other
 * variant calls a static method with type and Object.class. Any exception is rethrown unchecked.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

public final class ReflectiveProvider extends Invocation {
    public final int variant;
    public final Executable executable;
    public final Class type;

    public ReflectiveProvider(Executable executable, Class cls, int i) {
        this.variant = i;
        this.executable = executable;
        this.type = cls;
    }

    @Override
    public final Object provide() {
        try {
            switch (this.variant) {
                case 0:
                    // A null argument array is accepted for a constructor with no parameters.
                    return ((Constructor) this.executable).newInstance(null);
                default:
                    // The null receiver requires a static method that takes two arguments
                    // assignable from Class.
                    return ((Method) this.executable).invoke(null, this.type, Object.class);
            }
        } catch (Throwable throwable) {
            // Every Throwable, including InvocationTargetException, is rethrown as it is, without
            // unwrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String toString() {
        // Both branches return the name of type.
        switch (this.variant) {
            case 0:
                return this.type.getName();
            default:
                return this.type.getName();
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original exception object unchanged.
        throw (T) thrown;
    }
}
