/*
 * Gson with these two deserializers must read numbers sent as JSON strings, giving null instead of
 * failing when the text is not a number of that type.
 */
package at.syrodor.network

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NumberDeserializersTest {
    private val gson = GsonBuilder()
        .registerTypeAdapter(Double::class.javaObjectType, BadDoubleDeserializer())
        .registerTypeAdapter(Int::class.javaObjectType, IntDeserializer())
        .create()

    @Test
    fun readsNumbersGivenAsTextAndDropsUnreadableOnes() {
        // A comma is accepted as the decimal separator.
        assertEquals(1.5, gson.fromJson("\"1,5\"", Double::class.javaObjectType)!!, 0.0)
        assertNull(gson.fromJson("\"n/a\"", Double::class.javaObjectType))
        assertEquals(7, gson.fromJson("\"7\"", Int::class.javaObjectType))
        // Not cut to 7: a fraction is not an Int.
        assertNull(gson.fromJson("\"7.5\"", Int::class.javaObjectType))
    }
}
