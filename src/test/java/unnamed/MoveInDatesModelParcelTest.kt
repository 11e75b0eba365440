/*
 * Checks that MoveInDatesModel survives a parcel round trip with its nullable flag set to true,
 * false and null, and that reading consumes exactly what was written.
 */
package unnamed

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoveInDatesModelParcelTest {
    @Test
    fun nullTrueAndFalseFlagsAreReadBackAsWrittenWithNothingLeftOver() {
        val dates = MoveInDatesModel("2026-01-01", null, null, true)
        val open = MoveInDatesModel(null, false, "2026-06-30", null)
        val parcel = Parcel.obtain()
        try {
            dates.writeToParcel(parcel, 0)
            open.writeToParcel(parcel, 0)
            // Both models share one parcel, so if the first read took the wrong length, the second
            // read would be corrupted.
            parcel.setDataPosition(0)
            assertEquals(dates, MoveInDatesModel.CREATOR.createFromParcel(parcel))
            assertEquals(open, MoveInDatesModel.CREATOR.createFromParcel(parcel))
            // Reading ends exactly at the end of the written data.
            assertEquals(parcel.dataSize(), parcel.dataPosition())
        } finally {
            parcel.recycle()
        }
    }
}
