/*
 * Holds the search history screen state in a MutableStateFlow and updates it atomically. Each
 * setter reads the current SearchHistoryState, builds a copy with its own field replaced, and
 * retries compareAndSet until no concurrent update has slipped in between. Setters that touch edit
 * mode, the editable flag or the selection also rebuild the toolbar through createToolbarState.
 * That method reads its labels from the Context that contextProvider supplies.
 */
package at.syrodor.search_history_new;

import android.content.Context;

import at.syrodor.R;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AppConfig;
import unnamed.DisplayableItem;
import unnamed.SearchHistoryState;
import unnamed.ToolbarAction;
import unnamed.ToolbarNavigation;
import unnamed.ToolbarState;

public final class SearchHistoryStore {
    public final AppConfig contextProvider;
    public final DisplayableItem repository;
    public final MutableStateFlow<SearchHistoryState> state;

    public SearchHistoryStore(AppConfig appConfig, DisplayableItem displayableItem) {
        this.contextProvider = appConfig;
        this.repository = displayableItem;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts empty, not loading and not in edit mode, with the non-edit navigation and no
        // toolbar actions.
        this.state = StateFlowKt.MutableStateFlow(new SearchHistoryState(false, false, emptyList, null, false, EmptySet.INSTANCE, null, false, null, new ToolbarState(backNavigation(), emptyList)));
    }

    /**
     * Only the flag passed in changes. The toolbar is copied unchanged because none of
     * createToolbarState's inputs change here.
     */
    public final void setLoading(boolean loading) {
        MutableStateFlow<SearchHistoryState> stateFlow = this.state;
        SearchHistoryState value;
        // Retry until the compare-and-set wins against concurrent updates.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, new SearchHistoryState(value.getLoading(), value.getRefreshing(), value.getSearches(), value.getError(), value.getEditMode(), value.getSelectedIds(), value.getHandledItemId(), loading, value.getBulkDeleteUrl(), value.getToolbar())));
    }

    /**
     * Leaving edit mode clears the selection, so a later entry starts with nothing selected, while
     * entering keeps the current set. For example, leaving with two ids selected and a non-empty
     * list gives an empty selection and the BulkDeleteEnter action.
     */
    public final void setEditMode(boolean editMode) {
        MutableStateFlow<SearchHistoryState> stateFlow = this.state;
        while (true) {
            SearchHistoryState current = stateFlow.getValue();
            Set<String> selected = editMode ? current.getSelectedIds() : EmptySet.INSTANCE;
            if (stateFlow.compareAndSet(current, new SearchHistoryState(current.getLoading(), current.getRefreshing(), current.getSearches(), current.getError(), editMode, selected, current.getHandledItemId(), current.getShowBanner(), current.getBulkDeleteUrl(), createToolbarState(editMode, !current.getSearches().isEmpty(), !selected.isEmpty(), current.getRefreshing())))) {
                return;
            }
        }
    }

    /**
     * The flag is stored in the second constructor slot, which the other setters read back through
     * getRefreshing and pass to createToolbarState as its editable argument.
     */
    public final void setEditable(boolean editable) {
        MutableStateFlow<SearchHistoryState> stateFlow = this.state;
        while (true) {
            SearchHistoryState current = stateFlow.getValue();
            if (stateFlow.compareAndSet(current, new SearchHistoryState(current.getLoading(), editable, current.getSearches(), current.getError(), current.getEditMode(), current.getSelectedIds(), current.getHandledItemId(), current.getShowBanner(), current.getBulkDeleteUrl(), createToolbarState(current.getEditMode(), !current.getSearches().isEmpty(), !current.getSelectedIds().isEmpty(), editable)))) {
                return;
            }
        }
    }

    /**
     * An id already in the set is removed, otherwise it is added. SetsKt returns a new set, so the
     * snapshot used in compareAndSet is never altered.
     */
    public final void toggleSelection(String id) {
        id.getClass();
        MutableStateFlow<SearchHistoryState> stateFlow = this.state;
        while (true) {
            SearchHistoryState current = stateFlow.getValue();
            Set<String> selectedIds = current.getSelectedIds();
            // Removing the last selected id in edit mode makes hasSelection false, so the rebuilt
            // toolbar loses its confirm action.
            Set<String> updated = selectedIds.contains(id) ? SetsKt.minus(selectedIds, id) : SetsKt.plus(selectedIds, id);
            if (stateFlow.compareAndSet(current, new SearchHistoryState(current.getLoading(), current.getRefreshing(), current.getSearches(), current.getError(), current.getEditMode(), updated, current.getHandledItemId(), current.getShowBanner(), current.getBulkDeleteUrl(), createToolbarState(current.getEditMode(), !current.getSearches().isEmpty(), !updated.isEmpty(), current.getRefreshing())))) {
                return;
            }
        }
    }

    /**
     * The confirm action appears only in edit mode with a selection and editable false, and the
     * enter action only outside edit mode with items; any other case gets no actions. For example,
     * editMode true, hasSelection true and editable true yields an empty list.
     */
    public final ToolbarState createToolbarState(boolean editMode, boolean hasItems, boolean hasSelection, boolean editable) {
        Context context = this.contextProvider.getContext();
        List actions;
        if (editMode && hasSelection && !editable) {
            String string = context.getString(R.string.searchHistoryBulkDeleteDone);
            string.getClass();
            actions = CollectionsKt.listOf(new ToolbarAction(SearchHistoryViewModel.Action.Toolbar.BulkDeleteConfirm.INSTANCE, R.drawable.ic_tick, string));
        } else if (!editMode && hasItems) {
            String string2 = context.getString(R.string.searchHistoryBulkDeleteStart);
            string2.getClass();
            actions = CollectionsKt.listOf(new ToolbarAction(SearchHistoryViewModel.Action.Toolbar.BulkDeleteEnter.INSTANCE, R.drawable.ic_delete, string2));
        } else {
            actions = EmptyList.INSTANCE;
        }
        // Edit mode closes the selection, otherwise the arrow goes back.
        return new ToolbarState(editMode ? new ToolbarNavigation(R.drawable.abc_ic_clear_material, R.string.general_close) : backNavigation(), actions);
    }

    /**
     * Used for the initial state and every time createToolbarState runs outside edit mode.
     */
    private static ToolbarNavigation backNavigation() {
        return new ToolbarNavigation(R.drawable.ic_arrow_back_black_24, R.string.abc_action_bar_up_description);
    }
}
