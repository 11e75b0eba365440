/*
 * Holds two observable values and a mutable selection. The layout state starts as null and the
 * suggestions start empty. The static saver is built once, when the class loads.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class SelectionHolder {
    public static final no9 saver;
    public final qm9 layoutState = f7b.g(null);
    public final qm9 suggestions = f7b.g(EmptyList.INSTANCE);
    public androidx.compose.foundation.text.selection.i selection;

    static {
        kxb kxb1 = new kxb(0, (byte) 0);
        saver = is5.C(new jpb(24), kxb1);
    }

    public final SelectionLayout getLayoutState() {
        // Casts the stored value, which stays null until something writes the layout state.
        return (SelectionLayout) this.layoutState.getValue();
    }
}
