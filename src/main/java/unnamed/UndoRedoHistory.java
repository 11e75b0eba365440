/*
 * Holds an undo stack and a redo stack with a fixed total capacity. The stacks are filled from the
 * initial lists after checking the capacity and the combined size.
 */
package unnamed;

import java.util.List;

public final class UndoRedoHistory {
    public final int capacity;
    public final pjc undoStack;
    public final pjc redoStack;

    public UndoRedoHistory(int i, List list, List list2) {
        this.capacity = i;
        if (!(i >= 0)) {
            Checks2.throwIllegalArgument("Capacity must be a positive integer");
        }
        // The two lists count together against the capacity. For example, a capacity of 3 with 2
        // undo and 2 redo entries is rejected because 4 > 3.
        if (!(list.size() + list2.size() <= i)) {
            Checks2.throwIllegalArgument("Initial list of undo and redo operations have a size greater than the given capacity.");
        }
        // The entries are copied into new stacks, so later changes to the caller's lists do not
        // affect this history.
        pjc undo = new pjc();
        undo.addAll(list);
        this.undoStack = undo;
        pjc redo = new pjc();
        redo.addAll(list2);
        this.redoStack = redo;
    }
}
