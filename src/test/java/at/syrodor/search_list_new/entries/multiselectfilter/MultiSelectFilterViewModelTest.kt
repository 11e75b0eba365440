/*
 * Tests how MultiSelectFilterViewModel counts selections and what it hands back on apply. The
 * brand filter has two option groups, and "a" is selected in both of them. Actions go through
 * handleAction. applied() sends ApplyClick and returns the first effect. A fresh view model closes
 * with FilterUnchanged, while one where "b" was selected returns GoBackWithResult3 with the
 * updated groups. Clear then deselects everything.
 */
package at.syrodor.search_list_new.entries.multiselectfilter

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
import unnamed.FilterUnchanged
import unnamed.GoBackWithResult3
import unnamed.ImageLookup
import unnamed.ItemRenderer
import unnamed.MultiSelectFilterArguments
import unnamed.MultiSelectFilterOption2
import unnamed.MultiSelectFilterOptionGroupState
import unnamed.MultiSelectFilterOverviewState
import unnamed.MultiSelectFilterResult
import unnamed.MultiSelectFilterState
import unnamed.MultiSelectFilterStateHolder
import unnamed.ScopedHolder

@RunWith(RobolectricTestRunner::class)
class MultiSelectFilterViewModelTest {

    /**
     * Label and value are both the given string; the last two fields are null.
     */
    private fun option(value: String, selected: Boolean) = MultiSelectFilterOption2(value, value, selected, null, null)

    private val filter = MultiSelectFilterState(
        "brand", MultiSelectFilterOverviewState("Brand", null, null),
        listOf(
            MultiSelectFilterOptionGroupState(listOf(option("a", true), option("b", false)), "Top"),
            MultiSelectFilterOptionGroupState(listOf(option("a", true)), "All"),
        ),
        "brand", null,
    )

    /**
     * A signed-out user with no data: every getter returns null, authentication is false, and
     * neither flow emits.
     */
    private val users = object : UserCredentialRepository {
        override val dataContext = MutableSharedFlow<Boolean>()
        override val loginStateFlow = emptyFlow<Boolean>()
        override suspend fun getCurrentUserId(): String? = null
        override suspend fun getUserEmail(): String? = null
        override suspend fun getUserFirstName(): String? = null
        override suspend fun getUserLastName(): String? = null
        override suspend fun isUserAuthenticated() = false
    }

    private fun viewModel() = MultiSelectFilterViewModel(
        ScopedHolder(), SavedStateHandle(), MultiSelectFilterStateHolder(object : ImageLookup {
            // Any image lookup throws, so the test passes only if none of these options needs one.
            override fun lookup(image: unnamed.ImageModel) = error("no images")
        }),
        MultiSelectFilterArguments(filter, "parent", "key"), users, ItemRenderer { it },
    )

    /**
     * Starts collecting effects undispatched before ApplyClick is handled so the single effect is
     * caught; runBlocking lets the helper return it directly.
     */
    private fun MultiSelectFilterViewModel.applied() = runBlocking {
        val effect = async(start = CoroutineStart.UNDISPATCHED) { effects.first() }
        handleAction(MultiSelectFilterViewModel.Action.ButtonGroup.ApplyClick)
        effect.await()
    }

    @Test
    fun applyHandsBackOnlyAChangedSelectionAndCountsEachValueOnce() {
        // A value selected in two groups counts once; an unchanged selection closes with no result.
        val unchanged = viewModel()
        // "a" is selected in both groups but counts as 1.
        assertEquals(1, unchanged.optionsState.value.selectedOptionsCount)
        assertEquals(FilterUnchanged, unchanged.applied())

        val vm = viewModel()
        // Selecting "b" adds a second distinct value, so the count becomes 1 + 1 = 2.
        runBlocking { vm.handleAction(MultiSelectFilterViewModel.Action.FilterOptionSelect(option("b", false), true)) }
        assertEquals(2, vm.optionsState.value.selectedOptionsCount)
        val groups = vm.optionsState.value.filterOptionsGroups
        // The result is the original filter with only its option groups replaced by the current
        // ones, plus the "parent" value from the arguments.
        assertEquals(GoBackWithResult3(MultiSelectFilterResult(filter.copy(optionGroups = groups), "parent")), vm.applied())

        runBlocking { vm.handleAction(MultiSelectFilterViewModel.Action.ClearClick) }
        assertEquals(0, vm.optionsState.value.selectedOptionsCount)
        // Clear deselects all three options across both groups, including both copies of "a".
        assertEquals(listOf(false, false, false), vm.optionsState.value.filterOptionsGroups.flatMap { g -> g.options.map { it.isSelected } })
    }
}
