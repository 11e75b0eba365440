/*
 * Keys a reflected method together with a parameter index, and opens the method to reflective
 * access when the key is created.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int paramIndex;
    public final Method method;

    public MethodKey(Method m, int param) {
        this.paramIndex = param;
        this.method = m;
        m.setAccessible(true);
    }

    /**
     * Equality uses only paramIndex and the method name, so overloads that share a name and index
     * count as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MethodKey) {
                MethodKey other = (MethodKey) o;
                if (this.paramIndex == other.paramIndex && this.method.getName().equals(other.method.getName())) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    /**
     * The hash is consistent with equals; for example, index 2 gives 62 plus the hash of the name.
     */
    @Override
    public final int hashCode() {
        return this.paramIndex * 31 + this.method.getName().hashCode();
    }
}
