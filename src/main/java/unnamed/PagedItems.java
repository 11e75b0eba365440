/*
 * Pairs a list of items with a map of extras; EMPTY holds the empty immutable collections from
 * Collections for the no-data case.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PagedItems {
    public static final PagedItems EMPTY = new PagedItems(Collections.EMPTY_LIST, Collections.EMPTY_MAP);
    public final Map extras;
    public final List items;

    public PagedItems(List list, Map map) {
        this.extras = map;
        this.items = list;
    }
}
