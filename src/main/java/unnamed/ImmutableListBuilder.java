/*
 * Collects elements into an inherited array and wraps that array as a Guava ImmutableList on
 * build, with add returning the builder for chaining.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ImmutableListBuilder extends ArrayBasedCollectionBuilder {
    public ImmutableListBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final CollectionBuilder add(Object element) {
        addElement(element);
        return this;
    }

    @Override
    public final ImmutableList build() {
        // Only the first size entries of contents become part of the list, and forceCopy is set
        // before the array is handed over.
        this.forceCopy = true;
        return ImmutableList.asImmutableList(this.contents, this.size);
    }
}
