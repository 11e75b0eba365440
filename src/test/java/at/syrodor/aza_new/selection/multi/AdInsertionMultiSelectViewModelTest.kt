/*
 * Drives AdInsertionMultiSelectViewModel through handleAction and reads its state from the
 * SelectionStateHolder it writes to, not from the view model. The test searches, toggles an
 * option, searches for a term with no match, then confirms and takes the result from resultFlow.
 * The option offsets, the selected count across all groups and the visible count are checked after
 * each step.
 */
package at.syrodor.aza_new.selection.multi

import at.syrodor.aza_new.selection.multi.AdInsertionMultiSelectViewModel.Action
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdInsertionMultiSelectArguments
import unnamed.AdInsertionSelectGroupDto
import unnamed.AdInsertionSelectOptionDto
import unnamed.FilterDto
import unnamed.ScopedHolder
import unnamed.SelectionConfirmed
import unnamed.SelectionStateHolder

@RunWith(RobolectricTestRunner::class)
class AdInsertionMultiSelectViewModelTest {

    /**
     * Three options in two groups, with only Heating selected at the start.
     */
    private val arguments = AdInsertionMultiSelectArguments(
        title = "Equipment",
        fieldKey = "equipment",
        optionGroups = listOf(
            AdInsertionSelectGroupDto("Inside", listOf(
                AdInsertionSelectOptionDto("1", "Cabin light", false),
                AdInsertionSelectOptionDto("2", "Heating", true),
            )),
            AdInsertionSelectGroupDto("Outside", listOf(AdInsertionSelectOptionDto("3", "Tow bar", false))),
        ),
        filter = FilterDto("Search", "Nothing found", "No match", "Reset"),
    )

    @Test
    fun searchesTogglesAndConfirmsOverAllGroups() = runBlocking {
        val holder = SelectionStateHolder()
        val viewModel = AdInsertionMultiSelectViewModel(ScopedHolder(), holder, arguments)
        var state = holder.state.value
        // Offsets count the options before each group across all groups: Inside holds two, so
        // Outside starts at 2.
        assertEquals(listOf(0, 2), state.optionGroups.map { it.optionIndexOffset })
        assertEquals(1, state.selectedCount)
        assertEquals(3, state.visibleOptionCount)

        // The term is trimmed and matched regardless of case: "AB" matches inside "Cabin light"
        // and nothing else.
        viewModel.handleAction(Action.SearchTermChange(" AB "))
        state = holder.state.value
        assertEquals(listOf("Cabin light"), state.visibleOptionGroups.flatMap { it.options }.map { it.label })
        assertEquals(1, state.visibleOptionCount)
        assertFalse(state.isNoResultVisible)

        // A toggle made while filtered adds to the selection held over all groups: Heating and
        // Cabin light make 2.
        viewModel.handleAction(Action.OptionToggle("1", true))
        assertEquals(2, holder.state.value.selectedCount)

        // A term with no match shows the no-result state and leaves the selection as it is.
        viewModel.handleAction(Action.SearchTermChange("xyz"))
        assertTrue(holder.state.value.isNoResultVisible)

        // UNDISPATCHED starts collecting at once, so the event DoneClick sends is not missed.
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.resultFlow.first() }
        viewModel.handleAction(Action.DoneClick)
        // withTimeout fails the test after 5 seconds instead of hanging.
        val confirmed = withTimeout(5_000) { event.await() } as SelectionConfirmed
        assertEquals(arguments.resultKey, confirmed.resultKey)
        assertEquals("equipment", confirmed.result.fieldKey)
        // Both selected values come back, 1 before 2, though the last search hides every option.
        assertEquals(listOf("1", "2"), confirmed.result.values)
    }
}
