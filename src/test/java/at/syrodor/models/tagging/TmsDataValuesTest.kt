/*
 * Checks getForXitiClick. The chapters given come first, followed by values that the vertical_id
 * picks from the data map. In every case shown, exactly three values follow. They are null where a
 * key is missing, the vertical is unknown or there is no data.
 */
package at.syrodor.models.tagging

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class TmsDataValuesTest {
    private val data = mapOf(
        "vertical_id" to "3", "category_level_1" to "cars", "make_val" to "vw", "model_val" to "golf",
        "ad_type" to "sale", "region_level_2" to "vienna",
    )

    @Test
    fun clickChaptersAreFollowedByTheVerticalsData() {
        assertArrayEquals(arrayOf("list", "cars", "vw", "golf"), TmsDataValues(data).getForXitiClick("list"))
        assertArrayEquals(
            arrayOf("a", "sale", "vienna", null),
            TmsDataValues(data + ("vertical_id" to "2")).getForXitiClick("a"),
        )
        // With no data map, the three trailing slots are still present, all null.
        assertArrayEquals(arrayOf("a", "b", null, null, null), TmsDataValues(null).getForXitiClick("a", "b"))
        assertArrayEquals(
            arrayOf<String?>(null, null, null),
            TmsDataValues(data + ("vertical_id" to "4")).getForXitiClick(),
        )
    }
}
