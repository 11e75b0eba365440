/*
 * Checks MotorAttributes lookups: attribute lists are found by XML name ignoring case,
 * dependencies only by exact name, and a null or unknown name yields null.
 */
package at.syrodor.models.aza

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MotorAttributesTest {
    @Test
    fun listsAreFoundIgnoringCaseButDependenciesOnlyByExactName() {
        val fuel = AttributeNameValuePairList("FUEL", "Kraftstoff", arrayListOf())
        val dependency = DependencyContainer("MODEL", arrayListOf())
        val attributes = MotorAttributes(arrayListOf(fuel), arrayListOf(AttributeDependency("MAKE", arrayListOf(dependency))))

        // "fuel" finds the list named "FUEL" and returns its description.
        assertEquals("Kraftstoff", attributes.getDescriptionFromXmlName("fuel"))
        assertEquals(listOf(dependency), attributes.getDependencyOfAttribute("MAKE"))
        // The same name in lower case finds no dependency; this lookup is case-sensitive.
        assertNull(attributes.getDependencyOfAttribute("make"))
        // With a null attribute list the lookup returns null instead of failing.
        assertNull(MotorAttributes(null, arrayListOf()).getListFromXmlName("FUEL"))
        assertNull(attributes.getListFromXmlName("COLOR"))
    }
}
