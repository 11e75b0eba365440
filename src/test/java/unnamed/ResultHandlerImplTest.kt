/*
 * Checks ResultHandlerImpl across a loading cycle. The constructor lambda maps each filter model
 * into a widget. showLoading raises isLoading, and updateFilterContainer then clears both loading
 * flags. It also takes the result list URL from the container's meta, the button group's tagging
 * data from the container, and maps each group's filters through the lambda.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ResultHandlerImplTest {

    @Test
    fun aNewContainerEndsTheLoadingAndSetsTheResultListUrlAndTagging() {
        val tagging = TaggingDataModel(null, emptyList(), null, null, null, null, null, null)
        val container = FilterContainerModel(
            "Filters", null, listOf(FilterGroupModel(listOf(DefaultToggleFilterModel("new", "New only", true, "c", "n")), null)),
            MetaModel("https://example.org/search?c=n", null, null),
            SimpleActionModel("Apply", null), ResetAllActionModel("Reset", null, "https://example.org/search"),
            SimpleActionModel("Cancel", null), SimpleActionModel("Open", null), tagging,
        )
        // Each filter becomes its id string, so the expected widgets are plain strings.
        val handler = ResultHandlerImpl { model -> (model as FilterModel).id }

        // Loading is shown first so the test can prove that the update ends it.
        handler.showLoading()
        assertEquals(true, handler.state.value.isLoading)
        handler.updateFilterContainer(container)

        val state = handler.state.value
        assertEquals(listOf(false, false), listOf(state.isLoading, state.isReloading))
        // The URL comes from the meta and not from the reset action's URL.
        assertEquals("https://example.org/search?c=n", state.resultList.url)
        assertEquals(tagging, state.buttonGroupState.taggingData)
        // The group's null title is kept.
        assertEquals(listOf(FilterGroupState(arrayListOf("new"), null)), state.filterWidgets)
    }
}
