/*
 * Keeps its source and an initially empty item list; iteration uses the list's own iterator, so
 * changing items during iteration makes that iterator fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ObservableItemList implements Iterable {

    public final ActivityContext source;
    public final ArrayList items = new ArrayList();

    public ObservableItemList(ActivityContext source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}
