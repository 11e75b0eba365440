/*
 * Parcelable holder for a range filter entry: a label, URL info, quick-toggle info, range info, a
 * reset link, and an alternative label and range. writeToParcel writes the seven fields and the
 * nested creator reads them back in the same order, so adding or moving a field means changing
 * both methods together.
 */
package at.syrodor.filter.items

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.filter.QuickToggleInfo
import at.syrodor.models.filter.RangeInfo
import at.syrodor.models.filter.RangeNavigatorUrlInfo

/**
 * Unlike the first five parameters, the alternative label and range have no default, so every
 * caller must pass them, even as null.
 */
data class NavigatorRangeDataItem(val label : String? = null,
                             val urlInfo : RangeNavigatorUrlInfo? = null,
                             val quickToggleInfo : QuickToggleInfo? = null,
                             val rangeInfo : RangeInfo? = null,
                             val resetLink:String? = null,
                                  val alternativeLabel: String?, val alternativeRangeInfo: RangeInfo?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // Nullable Serializable fields are written as they are; the reader's nullable casts accept
        // a null back.
        dest.writeSerializable(urlInfo)
        dest.writeSerializable(quickToggleInfo)
        dest.writeSerializable(rangeInfo)
        dest.writeString(resetLink)
        dest.writeString(alternativeLabel)
        dest.writeSerializable(alternativeRangeInfo)
    }

    class NavigatorRangeDataItemCreator : Parcelable.Creator<NavigatorRangeDataItem> {
        override fun createFromParcel(source: Parcel): NavigatorRangeDataItem {
            val label = source.readString()
            // Read order mirrors writeToParcel exactly: one string, three serializables, two
            // strings, one serializable.
            val urlInfo = source.readSerializable() as RangeNavigatorUrlInfo?
            val quickToggleInfo = source.readSerializable() as QuickToggleInfo?
            val rangeInfo = source.readSerializable() as RangeInfo?
            val resetLink = source.readString()
            val alternativeLabel = source.readString()
            val alternativeRangeInfo = source.readSerializable() as RangeInfo?
            return NavigatorRangeDataItem(label, urlInfo, quickToggleInfo, rangeInfo, resetLink, alternativeLabel, alternativeRangeInfo)
        }

        override fun newArray(size: Int): Array<NavigatorRangeDataItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigatorRangeDataItem> = NavigatorRangeDataItemCreator()
    }
}
