/*
 * Adapts an iterator of strings into one that yields ScriptString wrappers. hasNext delegates
 * directly, and next casts each element to String, so a non-String element throws
 * ClassCastException. remove is not overridden, so the Iterator default throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeyIterator implements Iterator {
    public final Iterator delegate;

    public MapKeyIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        return new ScriptString(((String)this.delegate.next()));
    }
}
