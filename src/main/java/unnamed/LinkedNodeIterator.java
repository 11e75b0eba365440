/*
 * Iterates linked entries from current through end by following next links. As a
 * NodeRemovalListener, it moves current and end when a node is removed, so the iteration skips
 * that node.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends NodeRemovalListener implements Iterator {
    public LinkedEntry current;
    public LinkedEntry end;

    @Override
    public final void nodeRemoved(LinkedEntry node) {
        LinkedEntry nextNode = null;
        LinkedEntry newEnd = this.end;

        // If the removed node is both current and end, it was the last entry left, so iteration
        // stops.
        if (newEnd == node && node == this.current) {
            this.current = null;
            this.end = null;
            newEnd = null;
        }
        // Moving end back to the previous node keeps the removed entry out of the range.
        if (newEnd == node) {
            newEnd = newEnd.previous;
            this.end = newEnd;
        }
        LinkedEntry current = this.current;
        // A removed current node moves on to its next node, or to null when no end remains.
        if (current == node) {
            if (current == newEnd || newEnd == null) {
                current = nextNode;
            } else {
                current = current.next;
            }
            this.current = current;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final Object next() {
        // Returns the current entry and advances; after end is returned, hasNext is false and
        // further calls return null rather than throwing.
        LinkedEntry current = this.current;
        LinkedEntry end = this.end;
        if (current == end || end == null) {
            this.current = null;
        } else {
            this.current = current.next;
        }
        return current;
    }
}
