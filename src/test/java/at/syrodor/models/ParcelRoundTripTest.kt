/*
 * Round-trips several Parcelable models through a Parcel and their CREATORs, checking that null,
 * empty and filled lists stay distinct. It also checks that a nullable number stays null, that a
 * BigDecimal keeps its scale, and that a nested Parcelize model reads back. The generic roundTrip
 * ties the value's type to its creator, so each result comes back typed.
 */
package at.syrodor.models

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.model.upselling.UpsellingProduct
import at.syrodor.models.bulkchange.BulkChangeResponseData
import at.syrodor.models_new.common.widget.ColorModelType
import java.math.BigDecimal
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContactDataTextFieldInfo
import unnamed.ImageModel
import unnamed.LocalImageModel

@RunWith(RobolectricTestRunner::class)
class ParcelRoundTripTest {
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Rewinds so the creator reads from the first byte written.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun bulkChangeResultKeepsNullAndFilledLists() {
        // The first list is null and the other two are filled, so a reader that turns null into an
        // empty list fails equality.
        val data = BulkChangeResponseData(null, listOf(7L, 8L), listOf(1L))
        assertEquals(data, roundTrip(data, BulkChangeResponseData.CREATOR))
        // Empty and null swap places here: listOf(3L) first, null second and emptyList third.
        val other = BulkChangeResponseData(listOf(3L), null, emptyList())
        assertEquals(other, roundTrip(other, BulkChangeResponseData.CREATOR))
    }

    @Test
    fun contactDataFieldKeepsAMissingMinimumApartFromAGivenOne() {
        // The fifth argument is null here and 2 in the second case; the round trip must keep "no
        // value" apart from a number.
        val optional = ContactDataTextFieldInfo("", "Phone", "+43", true, null, null, 20, "[0-9+]*", "digits only", fieldId = "phone")
        assertEquals(optional, roundTrip(optional, ContactDataTextFieldInfo.CREATOR))
        val required = ContactDataTextFieldInfo("Ann", "Name", "", false, 2, "too short", 50, null, null, false, "name")
        assertEquals(required, roundTrip(required, ContactDataTextFieldInfo.CREATOR))
    }

    @Test
    fun upsellingProductKeepsThePriceScaleAndFlags() {
        // BigDecimal("9.90") has scale 2; writing it as a double would come back as 9.9.
        val product = UpsellingProduct(4, 30, "Top", BigDecimal("9.90"), true, false, URI.create("https://img/x.png"), "12.00")
        val copy = roundTrip(product, UpsellingProduct.CREATOR)
        // toPlainString shows the scale, so "9.90" proves the trailing zero survived.
        assertEquals("9.90", copy.price.toPlainString())
        assertEquals(listOf(4, 30, true, false), listOf(copy.productId, copy.duration, copy.active, copy.selected))
        assertEquals("12.00", copy.insteadOfPrice)
        assertEquals(URI.create("https://img/x.png"), copy.productImageLink)
    }

    @Test
    fun imageModelReadsBackTheLocalImageThatParcelizeWrites() {
        // Covers a local image with a colour enum, one with a null colour, and no local image at
        // all.
        val withLocal = ImageModel("https://img/1", "alt", LocalImageModel("ic_star", ColorModelType.MAIN_PRIMARY))
        assertEquals(withLocal, roundTrip(withLocal, ImageModel.CREATOR))
        val plain = ImageModel(null, null, LocalImageModel("ic_star", null))
        assertEquals(plain, roundTrip(plain, ImageModel.CREATOR))
        val none = ImageModel("u", null, null)
        assertEquals(none, roundTrip(none, ImageModel.CREATOR))
    }
}
