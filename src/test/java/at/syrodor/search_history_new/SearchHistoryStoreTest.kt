/*
 * Exercises SearchHistoryStore's edit-mode state: selection toggling, a navigation icon that
 * follows edit mode, and a banner shown while loading. It also checks which actions
 * createToolbarState offers for each combination of edit mode, items, selection and a running
 * request. The store is built over the Robolectric application's AppConfig and a DisplayableItem
 * that returns its input unchanged.
 */
package at.syrodor.search_history_new

import at.syrodor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppConfig
import unnamed.DisplayableItem
import unnamed.ToolbarAction

@RunWith(RobolectricTestRunner::class)
class SearchHistoryStoreTest {
    private val store = SearchHistoryStore(AppConfig(RuntimeEnvironment.getApplication()), DisplayableItem { it })

    /**
     * Reduces the toolbar state to its action types so each case compares plain lists; the cast
     * fails if an action is not a ToolbarAction.
     */
    private fun actionTypes(editMode: Boolean, hasItems: Boolean, hasSelection: Boolean, refreshing: Boolean) =
        store.createToolbarState(editMode, hasItems, hasSelection, refreshing).actions.map { (it as ToolbarAction).type }

    @Test
    fun selectionTogglesAndLeavingEditModeClearsIt() {
        store.setEditMode(true)
        store.toggleSelection("a")
        store.toggleSelection("b")
        // Toggling "a" a second time removes it again, leaving only "b".
        store.toggleSelection("a")
        assertEquals(setOf("b"), store.state.value.selectedIds)
        assertEquals(R.drawable.abc_ic_clear_material, store.state.value.toolbar.navigation.icon)
        // Loading shows the banner but leaves the selection as it was.
        store.setLoading(true)
        assertTrue(store.state.value.showBanner)
        assertEquals(setOf("b"), store.state.value.selectedIds)
        store.setEditMode(false)
        assertTrue(store.state.value.selectedIds.isEmpty())
        assertFalse(store.state.value.editMode)
        assertEquals(R.drawable.ic_arrow_back_black_24, store.state.value.toolbar.navigation.icon)
    }

    @Test
    fun toolbarOffersConfirmOnlyForASelectionWithNoRequestRunningAndEnterOnlyOutsideEditMode() {
        assertEquals(listOf(SearchHistoryViewModel.Action.Toolbar.BulkDeleteConfirm), actionTypes(true, true, true, false))
        // A running request hides the confirm action even when a selection exists.
        assertTrue(actionTypes(true, true, true, true).isEmpty())
        assertTrue(actionTypes(true, true, false, false).isEmpty())
        assertEquals(listOf(SearchHistoryViewModel.Action.Toolbar.BulkDeleteEnter), actionTypes(false, true, false, false))
        // Outside edit mode, the enter action needs at least one item.
        assertTrue(actionTypes(false, false, false, false).isEmpty())
    }
}
