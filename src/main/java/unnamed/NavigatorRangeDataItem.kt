/*
 * Parcelable holder for a range navigator's label, URL info, quick toggle, range and reset link,
 * plus an alternative label and range, written to a Parcel and rebuilt from it field by field.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.filter.QuickToggleInfo
import at.syrodor.models.filter.RangeInfo
import at.syrodor.models.filter.RangeNavigatorUrlInfo

data class NavigatorRangeDataItem(
    val label: String? = null,
    val urlInfo: RangeNavigatorUrlInfo? = null,
    val quickToggleInfo: QuickToggleInfo? = null,
    val rangeInfo: RangeInfo? = null,
    val resetLink: String? = null,
    val alternativeLabel: String?,
    val alternativeRangeInfo: RangeInfo?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in declaration order, strings via writeString and model objects via
     * writeSerializable; createFromParcel must read them in this exact order with matching calls,
     * or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeSerializable(urlInfo)
        dest.writeSerializable(quickToggleInfo)
        dest.writeSerializable(rangeInfo)
        dest.writeString(resetLink)
        dest.writeString(alternativeLabel)
        dest.writeSerializable(alternativeRangeInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigatorRangeDataItem> = object : Parcelable.Creator<NavigatorRangeDataItem> {
            // Arguments are positional, so every parameter is supplied, including the defaulted
            // ones, and null entries come back as null.
            override fun createFromParcel(parcel: Parcel): NavigatorRangeDataItem = NavigatorRangeDataItem(
                parcel.readString(),
                parcel.readSerializable() as RangeNavigatorUrlInfo?,
                parcel.readSerializable() as QuickToggleInfo?,
                parcel.readSerializable() as RangeInfo?,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as RangeInfo?,
            )

            override fun newArray(size: Int): Array<NavigatorRangeDataItem?> = arrayOfNulls(size)
        }
    }
}
