/*
 * Parcels a fallback ad-detail widget in a fixed order: two strings, an optional list index, the
 * embedded ContextLinkList written in place, then two more strings. CREATOR must read them in
 * exactly that order.
 */
package at.syrodor.models.addetail.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

class UnknownWidgetDto(override val type: String?, override val title: String?, override val listIndex: Int?, override val contextLinkList: ContextLinkList, override val separatorType: String?, override val padding: String?) :
    AdDetailWidget {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        // Example: a listIndex of 0 writes 1 then 0 and reads back as 0, not null. Only a missing
        // index writes the single 0.
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listIndex)
        }
        // Written inline without a class header, so the reader must call ContextLinkList's creator
        // directly, which createFromParcel does through parcelableCreator.
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnknownWidgetDto> {
            override fun createFromParcel(parcel: Parcel): UnknownWidgetDto {
                // a leading 0 marks a null "listIndex", otherwise the value follows
                return UnknownWidgetDto(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcelableCreator<ContextLinkList>().createFromParcel(parcel), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<UnknownWidgetDto>(size)
        }
    }
}
