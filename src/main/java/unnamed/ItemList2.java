/*
 * A raw List type that adds snapshotItems, which returns its items as another List.
 */
package unnamed;

import java.util.List;

public interface ItemList2 extends List {
    List snapshotItems();
}
