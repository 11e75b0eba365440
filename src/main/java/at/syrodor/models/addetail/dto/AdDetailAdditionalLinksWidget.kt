/*
 * Converts a links widget to and from an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and the Creator reads them back in that same order, so any change to one side must
 * be made to the other. The nullable list index is sent as a presence flag, followed by the value
 * when there is one. The Android framework finds the CREATOR field by name when it rebuilds this
 * type from a parcel.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

class AdDetailAdditionalLinksWidget(override val type: String?, override val title: String?, override val listIndex: Int?,
    override val contextLinkList: ContextLinkList, override val separatorType: String?, override val padding: String?) : AdDetailWidget {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(title)
        // Writing only a 0 flag stands for null. For example, index 5 is written as 1 then 5, and
        // the Creator reads the 1 and then the 5.
        if (listIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(listIndex)
        }
        // The nested list writes its fields inline here, and its own CREATOR must read back
        // exactly those bytes before separatorType is read.
        contextLinkList.writeToParcel(out, flags)
        out.writeString(separatorType)
        out.writeString(padding)
    }

    class Creator : Parcelable.Creator<AdDetailAdditionalLinksWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailAdditionalLinksWidget {
            return AdDetailAdditionalLinksWidget(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
                ContextLinkList.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AdDetailAdditionalLinksWidget?> {
            return arrayOfNulls<AdDetailAdditionalLinksWidget>(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AdDetailAdditionalLinksWidget> = Creator()
    }
}
