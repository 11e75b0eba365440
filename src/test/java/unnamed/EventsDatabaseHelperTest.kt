/*
 * Checks insert in EventsDatabaseHelper against a Robolectric SQLite database: a row without an id
 * is added under a new one, and a row with an id replaces the stored row.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EventsDatabaseHelperTest {
    @Test
    fun aNewRowIsInsertedAndARowWithAnIdIsUpdatedInPlace() {
        val helper = EventsDatabaseHelper(RuntimeEnvironment.getApplication(), null, null, 1)
        helper.insert(MessageRow("first", 10L, null, false))
        helper.insert(MessageRow("second", 20L, null, false))
        // Id 1 is the first row's id, so that row is updated in place: its flag becomes 1 and no
        // third row appears.
        helper.insert(MessageRow("first", 10L, 1L, true))

        // Reads every row ordered by _id, taking the first four projection columns as a long, a
        // string, a long and an int.
        val rows = helper.readableDatabase.query("events", MessageRow.projection, null, null, null, null, "_id").use { c ->
            generateSequence { if (c.moveToNext()) listOf(c.getLong(0), c.getString(1), c.getLong(2), c.getInt(3)) else null }.toList()
        }
        // The true flag is read back as 1 and the false one as 0.
        assertEquals(listOf(listOf(1L, "first", 10L, 1), listOf(2L, "second", 20L, 0)), rows)
        helper.close()
    }
}
