/*
 * Checks TaggingUtils, which derives tracking values. It gives estate titles and chapters from a
 * category and a deal type, a site level from an id, and the ordered Piano properties for the paid
 * and free confirm pages.
 */
package unnamed

import at.syrodor.models.tracking.piano.WhPianoProperty
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.TaggingUtils.getSiteLevel

class TaggingUtilsTest {
    @Test
    fun estateChaptersComeOnlyForEstateTypesAndLandIsLeasedNotRented() {
        // Land with PACHT gives the "verpachten" chapter.
        assertEquals(Pair("Grundstück", "Grundstück verpachten"), TaggingUtils.getEstateTitles("GRUNDSTUECK", "PACHT"))
        // Land with MIETE keeps its title but gets no second chapter.
        assertEquals(Pair("Grundstück", null), TaggingUtils.getEstateTitles("GRUNDSTUECK", "MIETE"))
        // A category that is not an estate type gives no titles.
        assertEquals(Pair(null, null), TaggingUtils.getEstateTitles("BOOT", "KAUF"))
        // With 2 as the first argument, the estate chapters are produced.
        assertEquals(Pair("Haus", "Haus verkaufen"), TaggingUtils.getEstateChapters(2, "HAUS", "KAUF"))
        // With 20, there are none even for HAUS.
        assertEquals(Pair(null, null), TaggingUtils.getEstateChapters(20, "HAUS", "KAUF"))
        assertEquals("Auto&Motor", 26.getSiteLevel())
        // An id that is not known falls back to "Unclassified".
        assertEquals("Unclassified", 99.getSiteLevel())
    }

    @Test
    fun confirmPageCarriesEstateChaptersAndABundleOnlyWhenThereIsOne() {
        // The estate category and XML code come from this map of ad details.
        val details = hashMapOf<String, String?>("CATEGORY_ESTATE" to "WOHNUNG", "ESTATE_XML_CODE" to "MIETE")
        // List equality fixes the order of properties. The product id is a string, while
        // ad_type_id stays an Int.
        assertEquals(
            listOf(
                WhPianoProperty("page", "AI_E_Paid_Confirm"),
                WhPianoProperty("page_chapter1", "AI"),
                WhPianoProperty("site_level2", "Immobilien"),
                WhPianoProperty("page_chapter2", "Wohnung"),
                WhPianoProperty("page_chapter3", "Wohnung vermieten"),
                WhPianoProperty("product_id", "500"),
                WhPianoProperty("ad_type_id", 2),
                WhPianoProperty("bundle_id", "7"),
            ),
            TaggingUtils.getPaidConfirmProperties(2, 500, 7, true, details),
        )
        // This gives five entries against the eight above, with 67 and 0 as the first and third
        // arguments.
        assertEquals(5, TaggingUtils.getFreeConfirmProperties(67, 1, 0, false, details).size)
    }
}
