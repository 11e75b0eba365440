/*
 * Sends MessagingInfo through a Parcel and back, and checks that the ad's fields, its list
 * included, and the seller's uuid and name survive, with or without an ad.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import at.syrodor.models.messaging.Ad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagingInfoParcelTest {

    private fun roundTrip(info: MessagingInfo): MessagingInfo {
        val parcel = Parcel.obtain()
        try {
            info.writeToParcel(parcel, 0)
            // Rewinds the parcel so createFromParcel reads from the start of what was written. The
            // recycle in finally returns the parcel even when reading throws.
            parcel.setDataPosition(0)
            return MessagingInfo.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun theAdTravelsSerializedAndTheSellerInlineWithOrWithoutAnAd() {
        val ad = Ad(name = "Bike", price = "120", id = "42", integrationNames = arrayListOf("chat"), ownerId = "u1")
        val copy = roundTrip(MessagingInfo(ad, MessagingSellerInfo("uuid-1", "Anna")))
        assertEquals("Bike", copy.adInfo?.name)
        assertEquals(listOf("chat"), copy.adInfo?.integrationNames)
        assertEquals("u1", copy.adInfo?.ownerId)
        assertEquals("uuid-1", copy.sellerInfo.userUuid)
        assertEquals("Anna", copy.sellerInfo.userName)

        // A null ad and a null seller uuid both come back as null.
        val noAd = roundTrip(MessagingInfo(null, MessagingSellerInfo(null, "Bob")))
        assertNull(noAd.adInfo)
        assertNull(noAd.sellerInfo.userUuid)
        assertEquals("Bob", noAd.sellerInfo.userName)
    }
}
