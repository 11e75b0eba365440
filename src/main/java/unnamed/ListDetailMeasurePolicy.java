/*
 * Decides whether a list of ConfigEntry objects can be shown as a ListDetailScene, returning the
 * scene or null, using the first value of the dimensions pair as the width for the test.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ListDetailMeasurePolicy implements ElementFactory {
    public final IntPair dimensions;

    public ListDetailMeasurePolicy(IntPair pair) {
        this.dimensions = pair;
    }

    @Override
    public final SlotItem measure(ListContext lazyList, List list) {
        Object candidate;
        // Example: a width of 599 yields null whatever the list holds, while 600 passes this test.
        int width = this.dimensions.first;
        ListDetailScene result = null;
        // Needs a width of at least 600, a detail entry at the end and a list entry before it.
        if (width >= 600) {
            ConfigEntry detailEntry = (ConfigEntry) kotlin.collections.u.X0(list);
            if (detailEntry != null) {
                if (!detailEntry.metadata.containsKey("ListDetailScene-Detail")) {
                    detailEntry = null;
                }
                if (detailEntry != null) {
                    // Scans backwards starting at the last element, so the matching entry nearest
                    // the end wins, and the detail entry itself is the first one checked.
                    ListIterator it = list.listIterator(list.size());
                    while (true) {
                        if (it.hasPrevious()) {
                            candidate = it.previous();
                            if (((ConfigEntry) candidate).metadata.containsKey("ListDetailScene-List")) {
                                break;
                            }
                        } else {
                            candidate = null;
                            break;
                        }
                    }
                    ConfigEntry listEntry = (ConfigEntry) candidate;
                    if (listEntry != null) {
                        Object obj = listEntry.key;
                        // The scene is keyed by the list entry's key and also receives both
                        // matched entries.
                        result = new ListDetailScene(obj, kotlin.collections.u.I0(list), listEntry, detailEntry);
                    }
                }
            }
        }
        return result;
    }
}
