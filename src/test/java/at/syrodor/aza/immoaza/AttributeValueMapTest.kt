/*
 * Checks AttributeValueMap's setters, which return true only when the stored value actually
 * changes, and how strings and option lists are stored.
 */
package at.syrodor.aza.immoaza

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AttributeValueMapTest {
    @Test
    fun stringsAreTrimmedBlankOnesRemovedAndOnlyRealChangesCount() {
        val flips = mutableListOf<Boolean>()
        val map = AttributeValueMap()
        // The listener receives a Boolean, and across the three edits below it is called only
        // once, with true.
        map.attributeValueMapChangedListener = unnamed.AttributeValueMapChangedListener { flips += it }
        map.remoteErrorKeys.add("title")

        assertTrue(map.setString("title", "  Flat  "))
        assertEquals("Flat", map.getString("title"))
        // A changed value clears that key's remote error.
        assertFalse("title" in map.remoteErrorKeys)
        // "Flat " trims to the stored Flat, so nothing changes.
        assertFalse(map.setString("title", "Flat "))
        // A blank string removes the key, which counts as a change.
        assertTrue(map.setString("title", "   "))
        assertNull(map.getString("title"))
        assertEquals(listOf(true), flips)
    }

    @Test
    fun singleOptionReplacesTheSelectionAndMultiOptionTogglesIt() {
        val map = AttributeValueMap()
        assertTrue(map.setSingleOptionValue("rooms", "2"))
        assertTrue(map.setSingleOptionValue("rooms", "3"))
        assertFalse(map.setSingleOptionValue("rooms", "3"))
        // A single option keeps only the latest value, and setting the same value again is no
        // change.
        assertEquals(listOf("3"), map.getReadOnlyOptionsList("rooms"))

        assertTrue(map.setMultiOptionValue("extras", "balcony", true))
        assertTrue(map.setMultiOptionValue("extras", "garden", true))
        assertFalse(map.setMultiOptionValue("extras", "garden", true))
        // Passing false removes balcony and leaves garden.
        assertTrue(map.setMultiOptionValue("extras", "balcony", false))
        assertEquals(listOf("garden"), map.getReadOnlyOptionsList("extras"))
        assertTrue(map.hasChanges)
    }
}
