/*
 * Tests ResultMapper2, which turns a NavigationHeaderModel into a NavigationHeaderState using an
 * icon mapper written in the test. Also tests ImageSizeMapper, which turns image size types into
 * Float sizes.
 */
package unnamed

import at.syrodor.models_new.common.widget.ImageSizeModelType
import org.junit.Assert.assertEquals
import org.junit.Test

class HeaderAndSizeMappersTest {
    private data class Action(override val title: String) : Titled

    @Test
    fun headerActionsKeepTheirOrderAndGetTheirIconsMapped() {
        val iconMapper = object : ExtensionHandle {
            // Copies the url and alt text into an ImageConfig, so the urls asserted below show
            // that each action's icon went through this mapper.
            override fun transform(item: Any?): Any = ImageConfig((item as ImageModel).url, false, item.altText, null, null)
        }
        val share = Action("share")
        val save = Action("save")
        // The actions are listed as b then a, so any sorting by url would show up as a changed
        // order.
        val model = NavigationHeaderModel(
            "Title",
            arrayListOf(NavigationHeaderActionModel(ImageModel("b.svg", "b", null), save), NavigationHeaderActionModel(ImageModel("a.svg", "a", null), share)),
            null,
        )
        val state = ResultMapper2(iconMapper).transform(model) as NavigationHeaderState
        assertEquals("Title", state.title)
        assertEquals(listOf("b.svg", "a.svg"), state.actions.map { it.icon.url })
        assertEquals(listOf(save, share), state.actions.map { it.action })
        // An empty action list maps to an empty list of actions.
        assertEquals(emptyList<NavigationHeaderActionState>(), (ResultMapper2(iconMapper).transform(NavigationHeaderModel("", arrayListOf(), null)) as NavigationHeaderState).actions)
    }

    @Test
    fun iconSizesComeFromIconSizeAndIllustrationSizesFromIllustrationSize() {
        val mapper = ImageSizeMapper()
        // ICON_MEDIUM maps to 24 and ILLUSTRATION_MEDIUM to 96.
        assertEquals(24f, mapper.transform(ImageSizeModelType.ICON_MEDIUM))
        assertEquals(96f, mapper.transform(ImageSizeModelType.ILLUSTRATION_MEDIUM))
        val sizes = ImageSizeModelType.entries.map { mapper.transform(it) as Float }
        // Splits the entries after the sixth. The first six, and the rest, must each map to sizes
        // that ascend in declaration order, which ties the enum's order to the mapper.
        assertEquals(sizes.take(6).sorted(), sizes.take(6))
        assertEquals(sizes.drop(6).sorted(), sizes.drop(6))
    }
}
