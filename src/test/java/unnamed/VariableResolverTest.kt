/*
 * Checks how resolveString turns a TextModel2 in the value map into its text, giving null for a
 * blank text, a missing key or a null map.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VariableResolverTest {
    private val resolver = VariableResolver(object : TextFormatter {
        // Any call to this formatter fails the test, so no text value may reach it.
        override fun format(value: String, parameters: Map<String, Any?>?): String? = error("only a fields model is formatted")
    })

    @Test
    fun aTextValueShowsItsTextAndBlankOrMissingValuesShowNothing() {
        val values = mapOf("title" to TextModel2("Sofa"), "note" to TextModel2("  "))

        assertEquals("Sofa", resolver.resolveString("title", values))
        assertNull(resolver.resolveString("note", values))
        assertNull(resolver.resolveString("price", values))
        assertNull(resolver.resolveString("title", null))
    }
}
