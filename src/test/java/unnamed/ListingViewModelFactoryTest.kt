/*
 * Checks that ListingViewModelFactory turns an ad insertion step into a page. The step's spacing
 * becomes the page's vertical spacing. Each group becomes a plain or an expandable state whose
 * components come from the repository's mapComponent.
 */
package unnamed

import at.syrodor.designsystem.theme.SpacingEnum
import at.syrodor.models_new.aza.AdInsertionGroupStyleModelType
import at.syrodor.models_new.common.widget.SpacingModelType
import org.junit.Assert.assertEquals
import org.junit.Test

class ListingViewModelFactoryTest {

    /**
     * A minimal bill item that carries only an id, so the fake repository can turn it into a state
     * that names it.
     */
    private class Component(val id: String) : AdInsertionBillItem

    private val divider = Component("d1")
    private val hidden = Component("d2")

    // Maps each component to a divider state of its id, so the test sees which components went where.
    private val factory = ListingViewModelFactory(object : ListingRepository {
        override fun mapComponent(component: AdInsertionBillItem, values: Map<*, *>): AdFormComponent =
            AdInsertionHorizontalDividerState((component as Component).id)
    })

    @Test
    fun groupsMapToPlainOrCollapsedExpandableStatesWithTheirComponents() {
        val plain = AdInsertionGroupModel(
            "g1", "T", null, null, null, null, arrayListOf(divider), SpacingModelType.M, null, null,
            AdInsertionGroupStyleModelType.PLAIN, null,
        )
        // This group's style is also PLAIN, yet the expandable model makes it an expandable group;
        // the model's list holds the second component.
        val expandable = AdInsertionGroupModel(
            "g2", "E", null, null, null, null, arrayListOf(divider), null, null, null,
            AdInsertionGroupStyleModelType.PLAIN, AdInsertionGroupExpandableModel(arrayListOf(hidden), "none", true),
        )

        // The values map is empty, and the fake repository ignores it.
        val page = factory.map(AdInsertionStepContent(SpacingModelType.S, arrayListOf(plain, expandable)), emptyMap<Any, Any>())

        assertEquals(SpacingEnum.S, page.verticalSpacing)
        val (first, second) = page.groups
        assertEquals(listOf(AdInsertionHorizontalDividerState("d1")), (first as AdInsertionPlainGroupState).components)
        second as AdInsertionExpandableGroupState
        assertEquals(listOf(AdInsertionHorizontalDividerState("d1")), second.components)
        // The components of the expandable model land in collapsed, while the group's own
        // components stay visible.
        assertEquals(listOf(AdInsertionHorizontalDividerState("d2")), second.collapsed)
        // The true flag and the "none" placeholder come from the expandable model, and the group
        // starts collapsed.
        assertEquals(listOf(true, "none", false), listOf(second.hideEmptyValues, second.emptyPlaceholder, second.isExpanded))
    }
}
