/*
 * Collects the ids of a semantics node's children that pass an IdFilter into an IntSet, and keeps
 * the node's configuration next to them.
 */
package unnamed;

import java.util.List;

public final class FilteredItemCollector {
    public final SemanticsConfiguration source;
    public final IntSet filteredItems;

    public FilteredItemCollector(SemanticsNode semanticsNode, IdFilter filter) {
        this.source = semanticsNode.d;
        List children = SemanticsNode.j(4, semanticsNode);
        // The set is sized to the child count, which is the most ids it can receive.
        this.filteredItems = new IntSet(children.size());
        int size = children.size();
        for(int index = 0; index < size; ++index) {
            SemanticsNode child = (SemanticsNode) children.get(index);
            // Each child's id is tested once, in child order; rejected ids are never stored.
            if(filter.test(child.f)) {
                this.filteredItems.a(child.f);
            }
        }
    }
}
