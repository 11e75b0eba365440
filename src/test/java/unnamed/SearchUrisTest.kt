/*
 * Checks the Uri extensions for the search URL. addSearchParameters replaces the base URL's
 * keyword, category and attribute tree parameters depending on whether a suggestion was chosen,
 * and keeps the other parameters. replaceQueryParameter removes every earlier value of a name
 * before setting the new one, and adds the name if it was missing.
 */
package unnamed

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchUrisTest {
    /**
     * Each search parameter occurs here once, so a value that is left behind would show up as a
     * second entry.
     */
    private val base = Uri.parse("https://example.org/search?rows=30&keyword=old&chosenCategoryId=1&ATTRIBUTE_TREE=2")

    @Test
    fun selectedSuggestionAndTypedKeywordReplaceTheBaseUrlsSearchParameters() {
        // The chosen suggestion "Bike" sets the keyword, category 7 and tree "3", and the typed
        // "bi" is kept as typedKeyword.
        val selected = base.addSearchParameters("Bike", 7, "3", "bi", true)
        assertEquals("30", selected.getQueryParameter("rows"))
        // A one-item list shows that "old" was removed and not kept next to the new value.
        assertEquals(listOf("Bike"), selected.getQueryParameters("keyword"))
        assertEquals("Bike" to "bi", selected.getQueryParameter("chosenKeyword") to selected.getQueryParameter("typedKeyword"))
        assertEquals(listOf("7"), selected.getQueryParameters("chosenCategoryId"))
        assertEquals(listOf("3"), selected.getQueryParameters("ATTRIBUTE_TREE"))
        // a typed search searches the typed text and drops the old suggestion and tree
        val typed = base.addSearchParameters("Bike", 7, null, " car ", false)
        // The typed text is used as it is, spaces included.
        assertEquals(" car ", typed.getQueryParameter("keyword"))
        assertNull(typed.getQueryParameter("chosenKeyword"))
        assertNull(typed.getQueryParameter("chosenCategoryId"))
        assertNull(typed.getQueryParameter("ATTRIBUTE_TREE"))
        // a blank keyword is left out
        assertNull(base.addSearchParameters(null, null, null, " ", false).getQueryParameter("keyword"))
    }

    @Test
    fun aReplacedParameterKeepsOnlyTheNewValue() {
        // "page" occurs twice here, and both values must be removed.
        val url = Uri.parse("https://example.org/list?page=4&rows=30&page=5").replaceQueryParameter("page", "1")
        assertEquals(listOf("1"), url.getQueryParameters("page"))
        assertEquals("30", url.getQueryParameter("rows"))
        // The base URL has no "page" at all, so the parameter is added.
        assertEquals("1", base.replaceQueryParameter("page", "1").getQueryParameter("page"))
    }
}
