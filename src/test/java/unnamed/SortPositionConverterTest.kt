/*
 * Checks SortPositionConverter. It matches the DTO's sort number to a SortPosition, copies the
 * other fields and turns null bookmarked or archived flags into false.
 */
package unnamed

import at.syrodor.models.rental.SortPosition
import org.junit.Assert.assertEquals
import org.junit.Test

class SortPositionConverterTest {
    /**
     * Only the sort number and the two flags vary.
     */
    private fun data(sortPosition: Int?, bookmarked: Boolean?, archived: Boolean?) =
        ExchangeLessorDataDto("c1", 4, "n", sortPosition, bookmarked, archived)

    @Test
    fun sortPositionIsMatchedByNumberAndFlagsDefaultToFalse() {
        val converter = SortPositionConverter()
        // The number 1 gives FAVORITE, true is kept and a null archived flag becomes false.
        assertEquals(
            ExchangeLessorDataModel("c1", 4, "n", SortPosition.FAVORITE, true, false),
            converter.transform(data(1, true, null)),
        )
        // The number -1 gives ARCHIVED.
        assertEquals(SortPosition.ARCHIVED, converter.transform(data(-1, null, true)).sortPosition)
        // A missing or unknown number falls back to the standard position.
        assertEquals(SortPosition.STANDARD, converter.transform(data(null, null, null)).sortPosition)
        assertEquals(SortPosition.STANDARD, converter.transform(data(7, false, false)).sortPosition)
    }
}
