/*
 * Holds mutable layout data for one group: its parent container, row and column counts, size
 * bounds, child list, and an index array with start and end offsets.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutGroup {

    public LayoutContainer parent;
    public int rowCount;
    public int columnCount;
    public int maxSize;
    public int minSize;
    public int sizeHint;
    public boolean complete;
    public final ArrayList children = new ArrayList();
    public int[] indices = null;
    public int startOffset = 0;
    public int endOffset = 0;
}
