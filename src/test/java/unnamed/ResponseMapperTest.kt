/*
 * Checks that ResponseMapper builds a FilterContainerState from a FilterContainerModel using three
 * injected transformers. Filters go through the first transformer and the apply, cancel and open
 * actions through the second. The reset action goes through the third. Each stub leaves a visible
 * mark in its output, so the expected state shows which transformer handled each part, and that
 * group and filter order is kept.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ResponseMapperTest {
    /**
     * A minimal filter model that carries only an id.
     */
    private class Filter(override val id: String) : FilterModel

    @Test
    fun groupsKeepTheirOrderAndEachPartGoesThroughItsOwnMapper() {
        // Each mapped filter keeps only its id, so the expected states differ only in that id.
        val filterMapper = ItemTransformer { TextFilterState((it as Filter).id, "", "", "q", null) }
        val actionMapper = object : ScrollDelegate {
            // The appended "!" marks a title that went through the action transformer.
            override fun transform(item: Any?): Any = SimpleActionState((item as SimpleActionModel).title + "!", null)
        }
        val resetMapper = object : ObservableListener {
            // The appended "?reset" marks the URL that went through the reset transformer.
            override fun transform(item: Any?): Any = (item as ResetAllActionModel).let { ResetAllActionState(it.title, null, it.url + "?reset") }
        }
        val model = FilterContainerModel(
            "Filter", null,
            listOf(FilterGroupModel(listOf(Filter("b"), Filter("a")), "Price"), FilterGroupModel(emptyList(), null)),
            MetaModel("https://base", null, null),
            SimpleActionModel("Apply", null),
            ResetAllActionModel("Reset", null, "https://reset"),
            SimpleActionModel("Cancel", null),
            SimpleActionModel("Open", null),
            null,
        )

        // The cast is needed to compare against the concrete state type.
        val state = ResponseMapper(filterMapper, actionMapper, resetMapper).transform(model) as FilterContainerState

        // The expected list comes from arrayListOf, but list equality compares only the elements
        // in order.
        assertEquals(
            FilterContainerState(
                "Filter", null,
                arrayListOf(
                    FilterGroupState(arrayListOf(TextFilterState("b", "", "", "q", null), TextFilterState("a", "", "", "q", null)), "Price"),
                    FilterGroupState(arrayListOf<Any>(), null),
                ),
                FilterContainerMeta("https://base", null, null),
                SimpleActionState("Apply!", null),
                ResetAllActionState("Reset", null, "https://reset?reset"),
                SimpleActionState("Cancel!", null),
                SimpleActionState("Open!", null),
            ),
            state,
        )
    }
}
