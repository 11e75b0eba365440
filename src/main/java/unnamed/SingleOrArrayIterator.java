/*
 * List iterator over either an array range or a single value treated as a one-element list. mode
 * selects which, and the inherited index and size bound every step.
 */
package unnamed;

public final class SingleOrArrayIterator extends AbstractVectorList {
    /**
     * 0 walks the array held in source; 1 returns source itself.
     */
    public final int mode;
    public final Object source;

    public SingleOrArrayIterator(final Object value, final int index) {
        super(index, 1);
        this.mode = 1;
        this.source = value;
    }

    public SingleOrArrayIterator(final Object[] array, final int index, final int size) {
        super(index, size);
        this.mode = 0;
        this.source = array;
    }

    @Override
    public Object next() {
        switch (this.mode) {
            case 0: {
                if (this.hasNext()) {
                    // Post-increment returns the element at the cursor and moves past it, while
                    // previous pre-decrements, so next followed by previous returns the same
                    // element.
                    return ((Object[]) this.source)[index++];
                }

                break;
            }
            default: {
                if (this.hasNext()) {
                    index++;
                    return this.source;
                }
            }
        }

        // Out-of-range steps reach ThrowHelper.throwNoSuchElement.
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public Object previous() {
        switch (this.mode) {
            case 0: {
                if (this.hasPrevious()) {
                    return ((Object[]) this.source)[--index];
                }

                break;
            }
            default: {
                if (this.hasPrevious()) {
                    index--;
                    return this.source;
                }
            }
        }

        ThrowHelper.throwNoSuchElement();
        return null;
    }
}
