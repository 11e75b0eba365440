/*
 * A tree node over an integer range, with a parent link and a child map; toString shows a name
 * based on the identity hash.
 */
package unnamed;

import java.util.HashMap;

public final class SegmentNode {
    public final int end;
    public SegmentNode parent;
    public int start;
    public final HashMap children;

    public SegmentNode(int start, int end) {
        this.children = new HashMap(0);
        // Equal start and end are allowed; a start greater than end fails.
        if(start > end) {
            Checks.fail();
            throw null;
        }

        this.start = start;
        this.end = end;
        this.parent = null;
    }

    @Override
    public final String toString() {
        int identityHashCode = System.identityHashCode(this);
        // Capacity is the length of the identity hash's text plus 4 for "Node".
        return StringFormatting.prefixed(identityHashCode, "Node", new StringBuilder(String.valueOf(identityHashCode).length() + 4));
    }
}
