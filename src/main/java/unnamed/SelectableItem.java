/*
 * Selectable entry holding an index, a shared item list and four optional range values, all null
 * at first. It counts as selected exactly when the list contains this object; with no equals
 * override here, that check compares identity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectableItem implements Selectable {
    public final int index;
    public final List items;
    public Float startValue;
    public Float endValue = null;
    public ScrollAxisRange startHandle = null;
    public ScrollAxisRange endHandle = null;

    public SelectableItem(int i, ArrayList arrayList) {
        this.index = i;
        this.items = arrayList;
        this.startValue = null;
    }

    @Override
    public final boolean isSelected() {
        List list = this.items;
        return list.contains(this);
    }
}
