/*
 * Checks AttributeValueFilter.filterValue, which returns whether a filter matches a value together
 * with the match groups, and how it treats accents, case, spaces, ampersands and apostrophes.
 */
package at.syrodor.adapter_commonattribute

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AttributeValueFilterTest {

    @Test
    fun matchesIgnoringAccentsAndCaseAndGathersTheMatchedCharacters() {
        val (matching, groups) = AttributeValueFilter.filterValue("Crème Brûlée", "CREME bru")
        assertTrue(matching)
        // The groups hold only the matched letters, lower-cased and without accents or the
        // filter's space, so joined they read cremebru.
        assertEquals("cremebru", groups.joinToString("") { it!!.value })

        val (notMatching, _) = AttributeValueFilter.filterValue("Crème Brûlée", "creme pie")
        assertFalse(notMatching)
        // A filter that is only a space matches any value.
        assertTrue(AttributeValueFilter.filterValue("anything", " ").first)
    }

    @Test
    fun ampersandAndSpelledOutAndStandForEachOther() {
        assertTrue(AttributeValueFilter.filterValue("Rock & Roll", "rock and roll").first)
        assertTrue(AttributeValueFilter.filterValue("Rock und Roll", "rock&roll").first)
        // Here the filter's "&" does not match the value's "and", which has no spaces around it in
        // Rockandroll.
        assertFalse(AttributeValueFilter.filterValue("Rockandroll", "rock & roll").first)
    }

    @Test
    fun apostropheInTheFilterIsOptional() {
        assertTrue(AttributeValueFilter.filterValue("Oneil", "o'neil").first)
        assertTrue(AttributeValueFilter.filterValue("O'Neil", "o'neil").first)
        // The apostrophe may be left out, but the letters around it must still match.
        assertFalse(AttributeValueFilter.filterValue("Oneil", "o'nail").first)
    }
}
