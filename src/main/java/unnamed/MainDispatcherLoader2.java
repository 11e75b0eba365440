/*
 * Builds, once at class load, a list holding a BundledExceptionHandler and an
 * AndroidExceptionPreHandler in that order, and shares it through the static field
 * dispatcherFactories.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public abstract class MainDispatcherLoader2 {
    public static final List dispatcherFactories;

    static {
        // Fixed list of handlers instead of a service lookup.
        Iterator iterator;
        try {
            iterator = Arrays.asList(new PlatformExceptionHandler[]{new BundledExceptionHandler(), new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            // Any failure while creating the handlers becomes a ServiceConfigurationError, which
            // leaves the static initializer, so the class fails to initialize.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        dispatcherFactories = kotlin.sequences.m.C(kotlin.sequences.m.r(iterator));
    }
}
