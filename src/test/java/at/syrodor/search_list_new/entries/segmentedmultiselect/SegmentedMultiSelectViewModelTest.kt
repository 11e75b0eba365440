/*
 * Tests SegmentedMultiSelectViewModel's segment choice, counting, chip deselection and apply
 * result. The make filter has a Cars segment and a Vans segment; only Vans is marked selected, and
 * "a" is selected in both. Actions go through handleAction. applied() sends ApplyClick and returns
 * the first item from effectChannel. An untouched view model yields Dismiss, while one with a new
 * selection yields GoBackWithResult4 with the current segments.
 */
package at.syrodor.search_list_new.entries.segmentedmultiselect

import androidx.lifecycle.SavedStateHandle
import at.syrodor.data.repositories.user.UserCredentialRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Dismiss
import unnamed.FilterMapper2
import unnamed.GoBackWithResult4
import unnamed.ImageLookup
import unnamed.ResourceProvider
import unnamed.ScopedHolder
import unnamed.SegmentedMultiSelectArguments
import unnamed.SegmentedMultiSelectFilterOverviewState
import unnamed.SegmentedMultiSelectFilterSegmentState
import unnamed.SegmentedMultiSelectFilterState
import unnamed.SegmentedMultiSelectResult
import unnamed.SegmentedMultiSelectStateHolder
import unnamed.SegmentedMultiSelectableFilterOptionState

@RunWith(RobolectricTestRunner::class)
class SegmentedMultiSelectViewModelTest {

    /**
     * Value, label and the fifth field all take the given string; the fourth and sixth fields are
     * null.
     */
    private fun option(value: String, selected: Boolean) =
        SegmentedMultiSelectableFilterOptionState(value, value, selected, null, value, null)

    /**
     * Cars holds a selected "a" and an unselected "b", and Vans holds a selected "a" and an
     * unselected "c"; the boolean after each title marks Vans as the selected segment.
     */
    private val filter = SegmentedMultiSelectFilterState(
        "make", SegmentedMultiSelectFilterOverviewState("Make", null, null),
        listOf(
            SegmentedMultiSelectFilterSegmentState("Cars", false, "car", listOf(option("a", true), option("b", false))),
            SegmentedMultiSelectFilterSegmentState("Vans", true, "van", listOf(option("a", true), option("c", false))),
        ),
    )

    private val users = object : UserCredentialRepository {
        override val dataContext = MutableSharedFlow<Boolean>()
        override val loginStateFlow = emptyFlow<Boolean>()
        override suspend fun getCurrentUserId(): String? = null
        override suspend fun getUserEmail(): String? = null
        override suspend fun getUserFirstName(): String? = null
        override suspend fun getUserLastName(): String? = null
        override suspend fun isUserAuthenticated() = false
    }

    /**
     * The state holder reads texts through a ResourceProvider over the Robolectric application,
     * and its image lookup throws; the mapper returns each item unchanged.
     */
    private fun viewModel() = SegmentedMultiSelectViewModel(
        ScopedHolder(), SavedStateHandle(),
        SegmentedMultiSelectStateHolder(ResourceProvider(RuntimeEnvironment.getApplication()), object : ImageLookup {
            override fun lookup(image: unnamed.ImageModel) = error("no images")
        }),
        SegmentedMultiSelectArguments(filter), users, object : FilterMapper2 {
            override fun transform(item: Any?): Any? = item
        },
    )

    /**
     * Collects undispatched before ApplyClick is handled, so the one effect cannot be missed.
     */
    private fun SegmentedMultiSelectViewModel.applied() = runBlocking {
        val effect = async(start = CoroutineStart.UNDISPATCHED) { effectChannel.first() }
        handleAction(ApplyClick)
        effect.await()
    }

    @Test
    fun selectionsCountEachValueOnceAndApplyHandsBackOnlyAChange() {
        val unchanged = viewModel()
        // The selected segment is shown first; "a" is selected in both segments and counts once.
        assertEquals(1, unchanged.uiState.value.selectedSegmentIndex)
        assertEquals(1, unchanged.uiState.value.selectedOptionsCount)
        // The button text comes from the app's resources through ResourceProvider.
        assertEquals("Apply", unchanged.uiState.value.applyButton.text)
        assertEquals(Dismiss, unchanged.applied())

        val vm = viewModel()
        // Selecting "c" in Vans lists it before the existing "a"; each value appears once, so the
        // count of 2 covers "a" and "c".
        runBlocking { vm.handleAction(OptionSelect(option("c", false), true)) }
        assertEquals(listOf("c", "a"), vm.uiState.value.selectedOptions.map { it.value })
        assertEquals(2, vm.uiState.value.selectedOptionsCount)
        // The result is the filter with only its segments replaced by the current ones.
        assertEquals(GoBackWithResult4(SegmentedMultiSelectResult(filter.copy(segments = vm.uiState.value.segments))), vm.applied())

        // Deselecting a chip clears its value in every segment, not only the shown one.
        runBlocking { vm.handleAction(ChipDeselect("a")) }
        // Flattened in order as Cars a, b then Vans a, c, which leaves only "c" selected and a
        // count of 1.
        assertEquals(listOf(false, false, false, true), vm.uiState.value.segments.flatMap { s -> s.options.map { it.isSelected } })
        assertEquals(1, vm.uiState.value.selectedOptionsCount)
        // Clear empties both the count and the list of selected chips.
        runBlocking { vm.handleAction(ClearClick) }
        assertEquals(0, vm.uiState.value.selectedOptionsCount)
        assertEquals(emptyList<Any>(), vm.uiState.value.selectedOptions)
    }
}
