/*
 * Writes each UserAlertResult subtype to a Parcel and reads it back through that subtype's own
 * CREATOR, checking that the payload survives.
 */
package at.syrodor.network_usecasemodels.useralert

import android.os.Parcel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.useralert.UserAlertDeleteResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserAlertResultParcelTest {
    private fun roundTrip(value: UserAlertResult, creator: android.os.Parcelable.Creator<*>): Any? {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Reading starts at the current position, and writing left it at the end, so the
            // parcel must be rewound first.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            // Recycled in finally so the pooled parcel goes back even when reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun eachResultIsReadBackByItsOwnCreator() {
        val success = roundTrip(UserAlertResult.Success(UserAlertDeleteResult(42L)), UserAlertResult.Success.CREATOR)
        assertEquals(UserAlertDeleteResult(42L), (success as UserAlertResult.Success).result)
        val error = roundTrip(UserAlertResult.Error(ErrorMessage("Oops", "gone")), UserAlertResult.Error.CREATOR)
        // The first ErrorMessage argument is the title.
        assertEquals("Oops", (error as UserAlertResult.Error).errorMessage.title)
    }
}
