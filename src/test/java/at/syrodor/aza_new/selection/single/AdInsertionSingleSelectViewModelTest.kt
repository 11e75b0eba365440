/*
 * Drives AdInsertionSingleSelectViewModel through handleAction and reads its state from the
 * ListStateStore it writes to. The test checks the initial offsets and colour parsing, searches
 * twice, then selects an option and takes the result event from viewEventFlow. Offsets are
 * recounted over the visible groups after a search.
 */
package at.syrodor.aza_new.selection.single

import at.syrodor.aza_new.selection.single.AdInsertionSingleSelectViewModel.Action
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdInsertionSingleSelectArguments
import unnamed.Filter
import unnamed.ListStateStore
import unnamed.OptionGroup3
import unnamed.ScopedHolder
import unnamed.SingleSelectEvent
import unnamed.SingleSelectOption

@RunWith(RobolectricTestRunner::class)
class AdInsertionSingleSelectViewModelTest {

    /**
     * Other is the only option whose last value is true, and it stays visible for every term in
     * this test.
     */
    private val arguments = AdInsertionSingleSelectArguments(
        title = "Colour",
        fieldKey = "colour",
        optionGroups = listOf(
            OptionGroup3("Popular", listOf(SingleSelectOption("b", "Blue", false, listOf("#0000FF", "not a colour"), null)), true),
            OptionGroup3("All", listOf(
                SingleSelectOption("r", "Red", true, listOf("#FF0000"), false),
                SingleSelectOption("g", "Green", false, emptyList(), false),
                SingleSelectOption("o", "Other", false, emptyList(), true),
            ), false),
        ),
        selectedValue = "r",
        resultKey = "key.colour",
        filter = Filter("Search", "Nothing found", "No match", "Reset"),
        dismissAfterSelection = true,
    )

    @Test
    fun searchKeepsOtherAndSkipsExcludedGroupsAndSelectionSendsTheResult() = runBlocking {
        val store = ListStateStore()
        val viewModel = AdInsertionSingleSelectViewModel(arguments, store, ScopedHolder())
        var state = store.state.value
        // Offsets count the options before each group: Popular holds one, so All starts at 1.
        assertEquals(listOf(0, 1), state.optionGroups.map { it.optionIndexOffset })
        // Blue keeps only the colour it can read; "not a colour" is dropped.
        assertEquals(1, state.optionGroups[0].options[0].colors.size)

        // " gre " is trimmed and matches Green; Other stays, and Popular drops out, so All is the
        // only visible group and its offset is recounted from 0.
        viewModel.handleAction(Action.SearchTermChange(" gre "))
        state = store.state.value
        assertEquals(listOf("Green", "Other"), state.visibleOptionGroups.flatMap { it.options }.map { it.label })
        assertEquals(listOf(0), state.visibleOptionGroups.map { it.optionIndexOffset })
        assertEquals(2, state.visibleOptionCount)

        // A term with no match still leaves Other visible.
        viewModel.handleAction(Action.SearchTermChange("zzz"))
        assertEquals(listOf("Other"), store.state.value.visibleOptionGroups.flatMap { it.options }.map { it.label })

        // UNDISPATCHED starts collecting at once, so the event the selection sends is not missed.
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.viewEventFlow.first() }
        // The result goes under the arguments' resultKey, and dismissAfterSelection makes it ask
        // for the bottom sheets to close.
        viewModel.handleAction(Action.OptionSelect("o"))
        val result = withTimeout(5_000) { event.await() } as SingleSelectEvent.ResultEvent
        assertEquals("key.colour", result.modalResultKey)
        assertEquals("o", result.result.value)
        assertTrue(result.result.dismissBottomSheets)
        // The selection moves to Other, away from Red, which started selected.
        assertEquals(listOf(true), store.state.value.visibleOptionGroups.flatMap { it.options }.map { it.isSelected })
    }
}
