/*
 * Round-trips the delete-reason and sold-reason Parcelables and checks that the reader consumes
 * exactly the bytes the writer produced. Nested reasons, tagging data and the banner must come
 * back in their written order.
 */
package at.syrodor.models.profile.myads

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tagging.TaggingDataForAdId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SoldReasonsResultData

@RunWith(RobolectricTestRunner::class)
class ReasonParcelsTest {
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            // After reading, the position must equal the data size, so the reader consumed every
            // byte written, no more and no less.
            return creator.createFromParcel(parcel).also { assertEquals(parcel.dataSize(), parcel.dataPosition()) }
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun deleteReasonsKeepReasonsTaggingAndBannerInOrder() {
        // A reason with all fields null sits next to a full one, so null handling inside the list
        // is covered.
        val list = DeleteReasonListDto(
            "Delete", "Why?", null, "OK",
            mutableListOf(DeleteReasonDto(1, "sold elsewhere", true), DeleteReasonDto(null, null, false)),
            listOf(TaggingDataForAdId(7L, null)),
            ReasonBannerDto(ReasonBannerImageDto(null, "https://example.org/b.png"), "Tip", null),
        )

        val back = roundTrip(list, DeleteReasonListDto.CREATOR)

        // Tagging data is left out of this equality and is checked separately, by adId only.
        assertEquals(list.copy(taggingDataForAds = null), back.copy(taggingDataForAds = null))
        assertEquals(listOf(7L), back.taggingDataForAds!!.map { it.adId })
    }

    @Test
    fun soldReasonsResultWithoutAListKeepsItsUrlsAndAd() {
        // The list is null while both URLs and the ad id are set.
        val data = SoldReasonsResultData(null, "https://example.org/reason", "https://example.org/sold", 42L)

        assertEquals(data, roundTrip(data, SoldReasonsResultData.CREATOR))
    }
}
