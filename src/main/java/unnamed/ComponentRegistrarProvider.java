/*
 * Produces a ComponentRegistrar on demand from one stored value whose meaning depends on an int
 * mode. In mode 0 the value is a class name to load and instantiate by reflection, in mode 1 it is
 * a ready registrar returned as is, and in any other mode it is a RegistrarSource wrapped in a new
 * RegistrarWrapper. Each get call redoes the work, so mode 0 creates a new instance on every call.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.InvalidRegistrarException;

import java.lang.reflect.InvocationTargetException;

public final class ComponentRegistrarProvider implements ConfigSource {

    public final int mode;
    public final Object value;

    /**
     * The caller must pair value with a matching mode, because get casts it to String in mode 0,
     * to ComponentRegistrar in mode 1 and to RegistrarSource otherwise; a mismatch fails with
     * ClassCastException at get time.
     */
    public ComponentRegistrarProvider(final Object value, final int n) {
        this.mode = n;
        this.value = value;
    }

    @Override
    public Object get() {
        final int mode = this.mode;
        final Object value = this.value;
        switch (mode) {
            case 0: {
                final String valueOf = (String)value;
                ComponentRegistrar componentRegistrar = null;
                try {
                    final Class<?> forName = Class.forName(valueOf);
                    // Rejects classes that do not implement ComponentRegistrar; this exception
                    // matches none of the catch clauses below, so it reaches the caller unwrapped.
                    if (!ComponentRegistrar.class.isAssignableFrom(forName)) {
                        throw new InvalidRegistrarException("Class " + valueOf + " is not an instance of com.google.firebase.components.ComponentRegistrar");
                    }
                    // Requires a no-argument constructor, otherwise NoSuchMethodException is
                    // wrapped; an exception thrown by the constructor itself arrives as
                    // InvocationTargetException.
                    componentRegistrar = (ComponentRegistrar)forName.getDeclaredConstructor((Class<?>[])new Class[0]).newInstance(new Object[0]);
                }
                catch (ClassNotFoundException ex) {
                    // A missing registrar class yields null.
                }
                catch (IllegalAccessException ex2) {
                    throw new InvalidRegistrarException(TextJoiner.join("Could not instantiate ", valueOf, "."), ex2);
                }
                catch (InstantiationException ex3) {
                    throw new InvalidRegistrarException(TextJoiner.join("Could not instantiate ", valueOf, "."), ex3);
                }
                catch (NoSuchMethodException ex4) {
                    throw new InvalidRegistrarException(TextConcat.concat("Could not instantiate ", valueOf), ex4);
                }
                catch (InvocationTargetException ex5) {
                    throw new InvalidRegistrarException(TextConcat.concat("Could not instantiate ", valueOf), ex5);
                }
                return componentRegistrar;
            }

            case 1: {
                return (ComponentRegistrar)value;
            }

            default: {
                final RegistrarSource registrarSource = (RegistrarSource)value;
                return new RegistrarWrapper(registrarSource);
            }
        }
    }
}
