/*
 * Mutable pooled lookup key that identifies an array by length and element class and goes back to
 * its ScopedFactory through offer().
 */
package unnamed;

public final class ArrayPoolKey implements Poolable {
    public final ScopedFactory pool;
    public int size;
    public Class arrayClass;

    public ArrayPoolKey(ScopedFactory pool) {
        super();
        this.pool = pool;
    }

    @Override
    public final void offer() {
        this.pool.returnToPool(this);
    }

    @Override
    public final boolean equals(Object other) {
        ArrayPoolKey key;
        // Classes compare by identity, so keys match only for equal size and the very same Class
        // object, or both null.
        if ((other instanceof ArrayPoolKey) && size == (key = (ArrayPoolKey) other).size && arrayClass == key.arrayClass) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For size 4 and a null class the hash is 124; size and class must not change while the
        // key sits in a hash-based container.
        int hash = size * 31;
        Class clazz = arrayClass;
        if (clazz != null) {
            hash += clazz.hashCode();
        } else {
            hash = hash + 0;
        }
        return hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Key{size=");
        sb.append(this.size);
        sb.append("array=");
        sb.append(this.arrayClass);
        sb.append("}");
        return sb.toString();
    }
}
