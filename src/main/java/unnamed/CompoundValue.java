/*
 * Holds an ordered list of PulseJsonElement items and treats itself as one value when it has
 * exactly one item: asString and isAbsent both go through single(), while equality, hashing and
 * iteration use the whole list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompoundValue extends PulseJsonElement implements Iterable {
    public final ArrayList items = new ArrayList<>();

    public final void add(PulseJsonElement element) {
        // A missing element is stored as the null element.
        PulseJsonElement substitute = element == null ? PulseJsonNull.INSTANCE : element;
        this.items.add(substitute);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another CompoundValue whose lists match element by element in the same
        // order; hashCode uses the same list, so equal values hash alike.
        return other == this || other instanceof CompoundValue && ((CompoundValue) other).items.equals(this.items);
    }

    @Override
    public final String asString() {
        return this.single().asString();
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final boolean isAbsent() {
        return this.single().isAbsent();
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }

    public final PulseJsonElement single() {
        ArrayList items = this.items;
        int size = items.size();
        if (size == 1) {
            return (PulseJsonElement) items.get(0);
        }
        Errors.throwIllegalState(StringUtils.concat(size, "Array must have size 1, but has size "));
        return null;
    }
}
