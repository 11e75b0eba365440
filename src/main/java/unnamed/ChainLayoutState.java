/*
 * Holds the mutable bookkeeping for laying out one chain of LayoutWidget children under a parent.
 * The gap and wrap settings are fixed by the constructor, while the counters, child list, per-side
 * flags and start, end and edge nodes start unset for later filling.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainLayoutState {
    /**
     * Accumulated weight for the chain, which begins at zero.
     */
    public float weight = 0f;
    public final LayoutWidget parent;
    public final int gap;
    public boolean hasLeft;
    public boolean hasTop;
    public boolean hasRight;
    public boolean hasBottom;
    public final boolean wrap;
    public ArrayList children;
    public int index;
    public int childCount;
    public LayoutWidget startNode;

    public LayoutWidget endNode;

    public LayoutWidget leftNode;

    public LayoutWidget rightNode;

    public LayoutWidget topNode;

    public LayoutWidget bottomNode;

    public ChainLayoutState(LayoutWidget parent, int gap, boolean wrap) {
        this.parent = parent;
        this.gap = gap;
        this.wrap = wrap;
    }
}
