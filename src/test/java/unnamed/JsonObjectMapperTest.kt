/*
 * Checks that JsonObjectMapper turns a string map into a JSON object that keeps the map's key
 * order, writes each value as a JSON string, and writes an empty value as JSON null.
 */
package unnamed

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonObjectMapperTest {
    @Test
    fun valuesBecomeStringsInTheMapsOrderAndAnEmptyOneBecomesNull() {
        val json = JsonObjectMapper().map(linkedMapOf("b" to "2", "a" to "", "c" to "x")) as kotlinx.serialization.json.JsonObject

        assertEquals(listOf("b", "a", "c"), json.keys.toList())
        assertEquals(JsonPrimitive("2"), json["b"])
        assertEquals(JsonNull, json["a"])
    }
}
