package at.syrodor.seller_profile.searchresults

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchResultsEventParcelTest {
    private fun <T> roundTrip(event: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            event.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun errorAndDialogEventsReadBackWhatTheyWrote() {
        val error = roundTrip(SearchResultsEvent.ErrorEvent(ErrorMessage("Title", "Text")), SearchResultsEvent.ErrorEvent.CREATOR)
        assertEquals("Title", error.errorMessage.title)
        assertEquals(
            listOf(true, false),
            listOf(true, false).map { roundTrip(SearchResultsEvent.DialogEvent(it), SearchResultsEvent.DialogEvent.CREATOR).showDialog },
        )
    }
}
