/*
 * Writes two SearchConfigGroupState values into one Parcel and reads them back under Robolectric.
 * It checks that the options keep their order, that an empty option list stays empty, and that
 * reading uses up exactly the bytes that were written.
 */
package unnamed

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchConfigGroupStateParcelTest {
    @Test
    fun groupIsReadBackWithItsOptionsInOrderAndNothingLeftOver() {
        val group = SearchConfigGroupState(
            "segment", "Segment",
            listOf(SearchConfigOptionState("1", "Cars", "/cars"), SearchConfigOptionState("2", "Bikes", "/bikes")),
        )
        // The parcel is recycled in the finally block, even when an assertion fails.
        val parcel = Parcel.obtain()
        try {
            group.writeToParcel(parcel, 0)
            // A second group is written after the first, so a read of the first that takes too
            // many or too few bytes would break the second.
            SearchConfigGroupState("empty", "Empty", emptyList()).writeToParcel(parcel, 0)
            // The read position has to be rewound before reading.
            parcel.setDataPosition(0)
            assertEquals(group, SearchConfigGroupState.CREATOR.createFromParcel(parcel))
            assertEquals(emptyList<SearchConfigOptionState>(), SearchConfigGroupState.CREATOR.createFromParcel(parcel).options)
            // When the end position equals the data size, no bytes were left unread.
            assertEquals(parcel.dataSize(), parcel.dataPosition())
        } finally {
            parcel.recycle()
        }
    }
}
