/*
 * Privileged action that returns a ServiceLoader for AttributeProvider bound to the given class
 * loader; providers are located only when the loader is iterated.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader classLoader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public final Object run() {
        return ServiceLoader.load(AttributeProvider.class, this.classLoader);
    }
}
