/*
 * Checks how TaggingData reads its named values. The xiti_SCV value is split into a map, some keys
 * are renamed, and pairs with empty values are dropped. Plain names such as oewa are looked up
 * directly. Without names, lookups give null and the map is empty. The runner is Robolectric
 * because the value is parsed with Uri.
 */
package at.syrodor.models.tagging

import at.syrodor.model.common.NameValuePair
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// under Robolectric: the site custom variables are read with android.net.Uri
@RunWith(RobolectricTestRunner::class)
class TaggingDataTest {
    /**
     * Builds TaggingData whose TaggingNames hold the given name/value pairs in order.
     */
    private fun taggingData(vararg pairs: Pair<String, String>) = TaggingData(
        taggingNames = TaggingNames().apply {
            nameValuePair = ArrayList(pairs.map { (name, value) -> NameValuePair().also { it.name = name; it.value = value } })
        },
    )

    @Test
    fun siteCustomVariablesAreRenamedAndEmptyOnesDropped() {
        // x3 has an empty value and is missing from the expected map. foo has no rename and keeps
        // its own key.
        val data = taggingData("oewa" to "RedCont", "xiti_SCV" to "&x6=42&x2=cars&foo=1&x3=")

        assertEquals(mapOf("ad_id" to "42", "category" to "cars", "foo" to "1"), data.xitiSiteCustomMapVariables)
        assertEquals("RedCont", data.oewaTag)
        // No pair supplies a Google ad content url, so it is null.
        assertNull(data.googleAdContentUrl)
    }

    @Test
    fun missingNamesGiveNothing() {
        val data = TaggingData()

        assertNull(data.findNamedValue("oewa"))
        assertEquals(emptyMap<String, String>(), data.xitiSiteCustomMapVariables)
    }
}
