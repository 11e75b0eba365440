/*
 * Looks up bindings by QualifierKey; the Class overloads first wrap the class with
 * QualifierKey.of. getInstance returns null when findBinding finds nothing, and otherwise the
 * provider's value.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator {
    default Provider getBinding(Class<?> service) {
        QualifierKey key = QualifierKey.of(service);
        return findBinding(key);
    }

    default Object getService(Class<?> service) {
        QualifierKey key = QualifierKey.of(service);
        return getInstance(key);
    }

    Provider findBinding(QualifierKey key);

    LazyProvider getLazy(QualifierKey key);

    Provider getProvider(QualifierKey key);

    default Object getInstance(QualifierKey key) {
        Provider binding = findBinding(key);
        if (binding == null) {
            return null;
        }
        return binding.get();
    }

    /**
     * The provider's value must be a Set, or the cast throws ClassCastException.
     */
    default Set getAll(QualifierKey key) {
        Provider provider = getProvider(key);
        return (Set) provider.get();
    }
}
