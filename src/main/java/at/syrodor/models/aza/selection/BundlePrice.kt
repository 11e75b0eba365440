/*
 * Carries a product id, its BigDecimal price and the price text, and copies them through a Parcel
 * in the order id, price, text.
 */
package at.syrodor.models.aza.selection

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class BundlePrice(
    val productId: Long,
    val price: BigDecimal,
    val priceText: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
        dest.writeSerializable(price)
        dest.writeString(priceText)
    }

    companion object CREATOR : Parcelable.Creator<BundlePrice> {
        /**
         * Reads in write order, and the !! throws a NullPointerException if the text slot holds a
         * null string.
         */
        override fun createFromParcel(parcel: Parcel) = BundlePrice(
            parcel.readLong(),
            parcel.readSerializable() as BigDecimal,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<out BundlePrice?> = arrayOfNulls(size)
    }
}
