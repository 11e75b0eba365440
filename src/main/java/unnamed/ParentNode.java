/*
 * Layout node that keeps its children in an array starting with four slots, of which only the
 * first childCount are used. collectDependents adds every child to a widget group, skipping any
 * already there, and then runs the dependent search of WidgetGrouping on each child in turn.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ParentNode extends LayoutWidget {
    public LayoutWidget[] children = new LayoutWidget[4];
    public int childCount = 0;

    public final void collectDependents(int logicalDepth, WidgetGroup group, ArrayList forcedLayouts) {
        int range = 0;
        for (int i = 0; i < this.childCount; i++) {
            LayoutWidget child = this.children[i];
            if (!group.widgets.contains(child)) {
                group.widgets.add(child);
            }
        }
        // All children join the group before any search starts, so the search for the first child
        // already sees every sibling in the group.
        while (range < this.childCount) {
            WidgetGrouping.findDependents(this.children[range], logicalDepth, forcedLayouts, group);
            range++;
        }
    }

    public void onInvalidate() {
    }
}
