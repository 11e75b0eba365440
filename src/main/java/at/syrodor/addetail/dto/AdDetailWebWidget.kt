/*
 * Carries a web-view widget's title and layout data across Android parcels. writeToParcel and
 * WebWidgetCreator use the warranty widget's field order without its two description strings, so
 * any reordering must be made on both sides.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailWebWidget(
        override val type: String?,
        val title: String?,
        override val listIndex: Int?,
        override val contextLinkList: ContextLinkList,
        override val separatorType: String?,
        override val padding: String?
) : AdDetailWidget, Parcelable {

    /**
     * The order is type, title, the listIndex flag and value, contextLinkList, separatorType and
     * padding, and createFromParcel reads exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        // presence flag, followed by the value only when present
        if (listIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AdDetailWebWidget> = WebWidgetCreator()
    }

    class WebWidgetCreator : Parcelable.Creator<AdDetailWebWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailWebWidget {
            return AdDetailWebWidget(
                    type = parcel.readString(),
                    title = parcel.readString(),
                    listIndex = if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    contextLinkList = parcel.readSerializable() as ContextLinkList,
                    separatorType = parcel.readString(),
                    padding = parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the given size, which the framework fills when it reads
         * arrays of this parcelable.
         */
        override fun newArray(size: Int): Array<AdDetailWebWidget?> {
            return arrayOfNulls(size)
        }
    }
}
