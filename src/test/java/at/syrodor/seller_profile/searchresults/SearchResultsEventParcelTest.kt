/*
 * Checks that search-result events and a paged seller-profile state survive being written to an
 * Android Parcel and read back, each through its own CREATOR. A shared helper writes the value,
 * rewinds, reads it back and also requires that the read consumed exactly the bytes written. A
 * creator whose reader takes fewer or more fields than its writer therefore fails even when the
 * checked property happens to match. Robolectric supplies a working Parcel on the JVM.
 */
package at.syrodor.seller_profile.searchresults

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.sellerprofile.SellerFollower
import at.syrodor.seller_profile.um.SellerProfileResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EmptyParcelableMarker
import unnamed.SellerFollowerResult

@RunWith(RobolectricTestRunner::class)
class SearchResultsEventParcelTest {
    /**
     * T follows the creator passed in, so each call returns the event's own type. The value needs
     * only to be Parcelable, because writing asks nothing more of it.
     */
    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // After writing, the position sits at the end of the data; without this rewind the
            // creator would start reading past everything written.
            parcel.setDataPosition(0)
            // A data size equal to the final position means every written byte was consumed, which
            // catches a writer and reader that disagree on field count or order.
            return creator.createFromParcel(parcel).also { assertEquals(parcel.dataSize(), parcel.dataPosition()) }
        } finally {
            // Recycling in finally returns the parcel to the pool even when the creator or the
            // size assertion throws.
            parcel.recycle()
        }
    }

    @Test
    fun eachEventIsReadBackByItsOwnCreator() {
        assertEquals("gone", roundTrip(SearchResultsEvent.ErrorEvent(ErrorMessage("Oops", "gone")), SearchResultsEvent.ErrorEvent.CREATOR).errorMessage.message)
        assertEquals(true, roundTrip(SearchResultsEvent.DialogEvent(true), SearchResultsEvent.DialogEvent.CREATOR).showDialog)
        assertEquals(false, roundTrip(SearchResultsEvent.DialogEvent(false), SearchResultsEvent.DialogEvent.CREATOR).showDialog)
        val result = roundTrip(SearchResultsEvent.ResultEvent(SellerFollowerResult(SellerFollower(true, emptyList())), true), SearchResultsEvent.ResultEvent.CREATOR)
        assertEquals(true, result.result.follower.following)
        assertEquals(true, result.isStateAfterLogin)
        // assertSame requires the creator to hand back that very object, not merely an equal one.
        assertSame(EmptyParcelableMarker, roundTrip(EmptyParcelableMarker, EmptyParcelableMarker.CREATOR))
    }

    @Test
    fun pagedListStateIsReadBackWithItsRows() {
        val source = object : PositionalDataSource<SearchListItem>() {
            override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<SearchListItem>) =
                callback.onResult(listOf(SearchListItem("a1"), SearchListItem("a2")), 0, 2)
            override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<SearchListItem>) = callback.onResult(emptyList())
        }
        @Suppress("DEPRECATION")
        val paged = PagedList.Builder(source, 10).setFetchExecutor { it.run() }.setNotifyExecutor { it.run() }.build()
        val state = roundTrip(SellerProfileResultState.PagingDataLoaded(paged), SellerProfileResultState.PagingDataLoaded.CREATOR)
        // The !! is needed because the creator's type makes the result nullable; rows must come
        // back in loaded order, compared by adId.
        assertEquals(listOf("a1", "a2"), state!!.dataList.map { it.adId })
    }
}
