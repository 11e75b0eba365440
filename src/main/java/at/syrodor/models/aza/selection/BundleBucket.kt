/*
 * Holds a price bucket between two BigDecimal bounds, with its display text and one BundlePrice,
 * and copies it through an Android Parcel field by field in a fixed order.
 */
package at.syrodor.models.aza.selection

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class BundleBucket(
    val min: BigDecimal,
    val max: BigDecimal,
    val bucketText: String,
    val bundlePrices: BundlePrice,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(min)
        dest.writeSerializable(max)
        dest.writeString(bucketText)
        // Written inline with no class marker, so the reader must decode it with
        // BundlePrice.createFromParcel at this exact position.
        bundlePrices.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<BundleBucket> {
        override fun createFromParcel(parcel: Parcel) = BundleBucket(
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readString()!!,
            BundlePrice.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<out BundleBucket?> = arrayOfNulls(size)
    }
}
