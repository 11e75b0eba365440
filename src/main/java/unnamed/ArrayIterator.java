/*
 * Walks an object array from a given starting index and hands out each remaining element once.
 */
package unnamed;

import com.squareup.moshi.JsonReader$Token;

import java.util.Iterator;

public final class ArrayIterator implements Iterator, Cloneable {
    public final JsonReader$Token token;

    public final Object[] items;

    public int index;

    public ArrayIterator(final JsonReader$Token token, final Object[] items, final int index) {
        this.token = token;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object clone() {
        final Object[] items = this.items;
        int index = this.index;
        return new ArrayIterator(this.token, items, index);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.items.length;
    }

    @Override
    public final Object next() {
        // There is no bounds check, so calling past the end throws ArrayIndexOutOfBoundsException
        // rather than NoSuchElementException.
        final int index = this.index;
        this.index = index + 1;
        return this.items[index];
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
