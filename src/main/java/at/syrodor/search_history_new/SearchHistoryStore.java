package at.syrodor.search_history_new;

import android.content.Context;

import at.syrodor.R;

import com.uber.rxdogtag.r;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.k0;

import kotlinx.coroutines.flow.g0;

import unnamed.AppConfig;
import unnamed.DisplayableItem;
import unnamed.SearchHistoryMapper;
import unnamed.SearchHistoryState;
import unnamed.ToolbarAction;
import unnamed.ToolbarNavigation;
import unnamed.ToolbarState;
import unnamed.gs5;

public final class SearchHistoryStore implements SearchHistoryMapper {
    public final AppConfig contextProvider;
    public final DisplayableItem repository;
    public final g0 state;

    public SearchHistoryStore(AppConfig appConfig, DisplayableItem displayableItem) {
        this.contextProvider = appConfig;
        this.repository = displayableItem;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts empty, not loading and not in edit mode, with the non-edit navigation (3) and no
        // toolbar actions.
        this.state = gs5.e(new SearchHistoryState(false, false, emptyList, null, false, EmptySet.INSTANCE, null, false, null, new ToolbarState(new ToolbarNavigation(3), emptyList)));
    }

    public final void setLoading(boolean loading) {
        g0 stateFlow = this.state;
        Object value;
        // Retry until the compare-and-set wins against concurrent updates.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.k(value, SearchHistoryState.copy((SearchHistoryState) value, false, false, null, null, false, null, null, loading, null, null, 895)));
    }

    public final void setEditMode(boolean editMode) {
        g0 stateFlow = this.state;
        while (true) {
            Object value = stateFlow.getValue();
            SearchHistoryState current = (SearchHistoryState) value;
            // Leaving edit mode always clears the selection; entering keeps whatever was selected.
            Set selected = editMode ? current.selectedIds : EmptySet.INSTANCE;
            // Toolbar is rebuilt from the new flags so its actions match the new mode and
            // selection.
            if (stateFlow.k(value, SearchHistoryState.copy(current, false, false, null, null, editMode, selected, null, false, null, createToolbarState(editMode, !current.items.isEmpty(), !((Collection) selected).isEmpty(), current.isEditable), 463))) {
                return;
            }
        }
    }

    public final void setEditable(boolean editable) {
        g0 stateFlow = this.state;
        while (true) {
            Object value = stateFlow.getValue();
            SearchHistoryState current = (SearchHistoryState) value;
            // Same retry loop as setLoading: the update is recomputed from the latest value until
            // the compare-and-set succeeds.
            if (stateFlow.k(value, SearchHistoryState.copy(current, false, editable, null, null, false, null, null, false, null, createToolbarState(current.isEditMode, !current.items.isEmpty(), !current.selectedIds.isEmpty(), editable), 509))) {
                return;
            }
        }
    }

    public final void toggleSelection(String id) {
        id.getClass();
        g0 stateFlow = this.state;
        while (true) {
            Object value = stateFlow.getValue();
            SearchHistoryState current = (SearchHistoryState) value;
            Set selectedIds = current.selectedIds;
            // Present ids are removed and absent ones added, so calling twice with the same id
            // restores the selection.
            Set updated = selectedIds.contains(id) ? k0.r0(selectedIds, id) : k0.v0(selectedIds, id);
            if (stateFlow.k(value, SearchHistoryState.copy(current, false, false, null, null, false, updated, null, false, null, createToolbarState(current.isEditMode, !current.items.isEmpty(), !updated.isEmpty(), current.isEditable), 479))) {
                return;
            }
        }
    }

    /**
     * At most one action: confirm when editing with a selection and editable is false, enter bulk
     * delete when not editing with items, otherwise none.
     */
    public final ToolbarState createToolbarState(boolean editMode, boolean hasItems, boolean hasSelection, boolean editable) {
        Context context = this.contextProvider.context;
        List actions;
        if (editMode && hasSelection && !editable) {
            String string = context.getString(R.string.searchHistoryBulkDeleteDone);
            string.getClass();
            actions = r.M(new ToolbarAction(SearchHistoryViewModel$Action$Toolbar.BulkDeleteConfirm.INSTANCE, R.drawable.ic_tick, string));
        } else if (!editMode && hasItems) {
            String string2 = context.getString(R.string.searchHistoryBulkDeleteStart);
            string2.getClass();
            actions = r.M(new ToolbarAction(SearchHistoryViewModel$Action$Toolbar.BulkDeleteEnter.INSTANCE, R.drawable.ic_delete, string2));
        } else {
            actions = EmptyList.INSTANCE;
        }
        // Navigation style 2 in edit mode, 3 otherwise.
        return new ToolbarState(editMode ? new ToolbarNavigation(2) : new ToolbarNavigation(3), actions);
    }
}
