/*
 * Holds the selection bookkeeping for a composed view: an item list that is sorted lazily, a
 * version counter, a fresh own map, an observable shared state, and optional callbacks. Each
 * forwarding method checks its callback or manager for null and does nothing when it is unset. The
 * one exception is updateSelection, which then returns true. Callers must attach the manager and
 * callbacks through the public fields before these methods have any effect.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class SelectionState {
    public static final StateSaver STATE_SAVER;
    public boolean isSorted;
    public SelectionCallback onPositionChange;
    public kotlin.jvm.functions.Function4 onSelectionUpdate;
    public SelectionManagerRef selectionManager;
    public androidx.compose.foundation.text.selection.g onSelectAll;
    public SelectionCallback onUpdateEnd;
    public SelectionCallback onSelectableChange;
    public final ArrayList items = new ArrayList<>();
    public final SelectionMap ownState;
    public final AtomicLong version;
    public final StateHolder sharedState;

    static {
        SaverFunctions saveFunction = new SaverFunctions(29);
        RestoreFunctions restoreFunction = new RestoreFunctions(23);
        STATE_SAVER = new StateSaver(12, saveFunction, restoreFunction);
    }

    /**
     * The version starts at the caller's value, and the shared state starts at the empty map, so
     * getState returns EMPTY until something else sets it.
     */
    public SelectionState(long initialVersion) {
        SelectionMap emptyMap = EmptyHolder.EMPTY;
        this.ownState = new SelectionMap();
        this.version = new AtomicLong(initialVersion);
        this.sharedState = StateFactory.mutableState(EmptyHolder.EMPTY);
    }

    public final SelectionMap getState() {
        return (SelectionMap) this.sharedState.getValue();
    }

    /**
     * With a manager attached, both positions are first converted through a against the view. Then
     * o receives the flag, and t receives the converted new and previous positions, false and the
     * calculator; its result is returned. Without a manager, the method reports true and does
     * nothing.
     */
    public final boolean updateSelection(Measurable2 composeView, long newPosition, long previousPosition, SelectionBoundsCalculator updateAffectingBuffer, boolean flag) {
        SelectionManagerRef managerRef = this.selectionManager;
        if (managerRef != null) {
            androidx.compose.foundation.text.selection.i iVar = managerRef.manager;
            long a = iVar.a(composeView, newPosition);
            long a2 = iVar.a(composeView, previousPosition);
            iVar.o(flag);
            return iVar.t(a, a2, false, updateAffectingBuffer);
        }
        return true;
    }

    public final void invokeSelectAll() {
        androidx.compose.foundation.text.selection.g gVar = this.onSelectAll;
        if (gVar != null) {
            gVar.invoke();
        }
    }

    /**
     * Passes the arguments in the order flag, view, offset, calculator, boxing the flag and
     * wrapping the raw position in Offset2.
     */
    public final void notifyChange(Measurable2 composeView, long position, SelectionBoundsCalculator updateAffectingBuffer, boolean flag) {
        kotlin.jvm.functions.Function4 function4Dispatcher = this.onSelectionUpdate;
        if (function4Dispatcher != null) {
            function4Dispatcher.invoke(Boolean.valueOf(flag), composeView, new Offset2(position), updateAffectingBuffer);
        }
    }

    /**
     * Sorts only while isSorted is false and then sets it. Later calls return the list as it
     * stands, whatever view they pass, until isSorted is cleared. The live list is returned, not a
     * copy.
     */
    public final ArrayList getSortedItems(Measurable2 composeView) {
        if (!this.isSorted) {
            kotlin.collections.CollectionsKt.sortWith(this.items, new ComparatorAdapter(new LambdaDispatcher6(composeView, 13), 2));
            this.isSorted = true;
        }
        return this.items;
    }
}
