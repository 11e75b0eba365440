/*
 * Checks ZonedDateTimeSerializer: it writes a time as an ISO instant in UTC, reads an offset time
 * back as the same instant and reads an empty string as the current time.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ZonedDateTimeSerializerTest {
    @Suppress("UNCHECKED_CAST")
    private val serializer = ListSerializer(ZonedDateTimeSerializer() as kotlinx.serialization.KSerializer<ZonedDateTime>)

    @Test
    fun writesInstantsInUtcAndReadsEmptyAsNow() {
        val time = ZonedDateTime.parse("2024-03-05T10:15:30+01:00")
        assertEquals("[\"2024-03-05T09:15:30Z\"]", Json.encodeToString(serializer, listOf(time)))
        assertEquals(time.toInstant(), Json.decodeFromString(serializer, "[\"2024-03-05T10:15:30+01:00\"]")[0].toInstant())

        val before = ZonedDateTime.now()
        val read = Json.decodeFromString(serializer, "[\"\"]")[0]
        // The empty string reads as a time between the two clock readings, both bounds included.
        assertTrue(!read.isBefore(before) && !read.isAfter(ZonedDateTime.now()))
    }
}
