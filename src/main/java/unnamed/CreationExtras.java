/*
 * An abstract holder of creation extras backed by an insertion-ordered map. Equality, hash and
 * toString all come from that map alone, so instances of different subclasses with equal maps are
 * equal.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    public abstract Object get(Key key);

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CreationExtras) && this.extras.equals(((CreationExtras) obj).extras);
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
