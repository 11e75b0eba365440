/*
 * Groups a titled list of BundleBucket entries and copies it through a Parcel as the title, a
 * count, then each bucket in list order.
 */
package at.syrodor.models.aza.selection

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class BundleOption(
    val title: String,
    val buckets: List<BundleBucket>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The count tells createFromParcel how many buckets follow, so an empty list writes 0 and
        // reads back as an empty list.
        dest.writeInt(buckets.size)
        buckets.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<BundleOption> {
        override fun createFromParcel(parcel: Parcel) = BundleOption(
            parcel.readString()!!,
            buckets = ArrayList<BundleBucket>().apply {
                repeat(parcel.readInt()) { add(BundleBucket.createFromParcel(parcel)) }
            }
        )

        override fun newArray(size: Int): Array<out BundleOption?> = arrayOfNulls(size)
    }
}
