/*
 * Holder with final fields that pairs a layout node with two flags, isMerging and isUnmerged, set
 * once in the constructor.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class SemanticsNodeWrapper {
    public final boolean isMerging;
    public final boolean isUnmerged;
    public final LayoutNode node;

    public SemanticsNodeWrapper(LayoutNode node, boolean isMerging, boolean isUnmerged) {
        this.node = node;
        this.isMerging = isMerging;
        this.isUnmerged = isUnmerged;
    }
}
