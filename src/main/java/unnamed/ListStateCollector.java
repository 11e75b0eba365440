/*
 * Feeds a stream of add and remove events into four caller-supplied lists (items, bookmarks,
 * favorites, saved searches). After each event it republishes whether each list is non-empty to
 * its matching BlockState. The lists are kept by reference, so events edit them in place and the
 * caller sees every change. Any list or flag may be null, and then its events and its flag update
 * are skipped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListStateCollector implements FlowCollector {
    public final List bookmarks;
    public final List favorites;
    public final BlockState hasBookmarks;
    public final BlockState hasFavorites;
    public final BlockState hasItems;
    public final BlockState hasSavedSearches;
    public final List items;
    public final List savedSearches;

    /**
     * The four lists come first in the order items, bookmarks, favorites, saved searches, and
     * their flags follow in the same order.
     */
    public ListStateCollector(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, BlockState blockState, BlockState blockState2, BlockState blockState3, BlockState blockState4) {
        this.items = arrayList;
        this.bookmarks = arrayList2;
        this.favorites = arrayList3;
        this.savedSearches = arrayList4;
        this.hasItems = blockState;
        this.hasBookmarks = blockState2;
        this.hasFavorites = blockState3;
        this.hasSavedSearches = blockState4;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.e eVar) {
        // An add event stores the event object itself. A remove event removes the first element
        // equal to the value it wraps (state, delegate or added), and does nothing if no element
        // matches.
        Observable observable = (Observable) obj;
        boolean z = observable instanceof LongValueHolder2;
        List list = this.favorites;
        List list2 = this.bookmarks;
        List list3 = this.savedSearches;
        List list4 = this.items;
        if (z) {
            if (list4 != null) {
                list4.add(observable);
            }
        } else if (observable instanceof UiStateHolder2) {
            if (list4 != null) {
                list4.remove(((UiStateHolder2) observable).state);
            }
        } else if (observable instanceof FocusLost) {
            if (list4 != null) {
                list4.remove(((FocusLost) observable).state);
            }
        } else if (observable instanceof DragEnd) {
            if (list2 != null) {
                list2.add(observable);
            }
        } else if (observable instanceof DelegatingWrapper3) {
            if (list2 != null) {
                list2.remove(((DelegatingWrapper3) observable).delegate);
            }
        } else if (observable instanceof NoOpMarker) {
            if (list != null) {
                list.add(observable);
            }
        } else if (observable instanceof StateHolder9) {
            if (list != null) {
                list.remove(((StateHolder9) observable).state);
            }
        } else if (observable instanceof SavedSearchAdded) {
            if (list3 != null) {
                list3.add(observable);
            }
        } else if (observable instanceof SavedSearchRemoved) {
            if (list3 != null) {
                list3.remove(((SavedSearchRemoved) observable).added);
            }
        } else if ((observable instanceof SavedSearchCancelled) && list3 != null) {
            list3.remove(((SavedSearchCancelled) observable).added);
        }
        // All four flags are recomputed on every event, not only the one whose list changed. For
        // example, adding to an empty bookmarks list sets hasBookmarks to true and rewrites the
        // other three with unchanged values.
        BlockState blockState = this.hasItems;
        if (!(blockState == null || list4 == null)) {
            blockState.setValue(!list4.isEmpty());
        }
        BlockState blockState2 = this.hasBookmarks;
        if (!(blockState2 == null || list2 == null)) {
            blockState2.setValue(!list2.isEmpty());
        }
        BlockState blockState3 = this.hasFavorites;
        if (!(blockState3 == null || list == null)) {
            blockState3.setValue(!list.isEmpty());
        }
        BlockState blockState4 = this.hasSavedSearches;
        if (!(blockState4 == null || list3 == null)) {
            blockState4.setValue(!list3.isEmpty());
        }
        return kotlin.v.a;
    }
}
