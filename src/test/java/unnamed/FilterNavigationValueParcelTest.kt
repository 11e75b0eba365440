/*
 * Writes a ChildrenNavigationValue followed by a NestedNavigatorNavigationStrategy into one Parcel
 * and reads both back, using Robolectric for a working Parcel. Nested children lists must survive
 * parcelling. The value's reader must also stop exactly where its writer stopped, or the strategy
 * written after it reads wrongly.
 */
package unnamed

import android.os.Parcel
import at.syrodor.models.search.navigators.TextNavigatorValueWithChildren
import at.syrodor.models.search.navigators.UrlParameter
import at.syrodor.screenmodels.filter.NestedNavigatorNavigationStrategy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterNavigationValueParcelTest {
    @Test
    fun childrenAndStrategyAreReadBackAsWritten() {
        val grandChild = TextNavigatorValueWithChildren("Java", listOf(UrlParameter("field", "7")), true, 3L, null, emptyList(), emptyList())
        // child holds grandChild as its own child, and both are also in the top-level list, so
        // grandChild is written twice.
        val child = TextNavigatorValueWithChildren("IT", listOf(UrlParameter("field", "1")), false, 12L, "u", listOf(grandChild), emptyList())
        val parcel = Parcel.obtain()
        try {
            FilterNavigationValue.ChildrenNavigationValue(listOf(child, grandChild)).writeToParcel(parcel, 0)
            NestedNavigatorNavigationStrategy.BACK_NAVIGATION.writeToParcel(parcel, 0)
            // Rewinds before reading, because the reads must follow the write order from the
            // start.
            parcel.setDataPosition(0)
            val read = FilterNavigationValue.ChildrenNavigationValue.CREATOR.createFromParcel(parcel).childrenValues
            assertEquals(listOf("IT", "Java"), read.map { it!!.label })
            // The grandchild nested under IT comes back as that child's single child.
            assertEquals("Java", read[0]!!.children.single().label)
            assertEquals(true, read[1]!!.isSelected)
            // Reading the strategy after the value only works if the value consumed exactly the
            // bytes it wrote.
            assertEquals(NestedNavigatorNavigationStrategy.BACK_NAVIGATION, NestedNavigatorNavigationStrategy.CREATOR.createFromParcel(parcel))
        } finally {
            // Recycling in finally returns the Parcel even when an assertion fails.
            parcel.recycle()
        }
    }
}
