/*
 * Carries an advertising slot of the ad detail screen so Android can pass it between components as
 * a Parcel. writeToParcel writes the eight fields in declaration order, and the CREATOR companion
 * reads them back in that same order, so both sides must change together.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailAdvertisingWidget(
    val positionName: String?,
    val renderSlot: String?,
    override val type: String?,
    val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(positionName)
        dest.writeString(renderSlot)
        dest.writeString(type)
        dest.writeString(title)
        // A nullable Int has no parcel form, so a 1/0 presence flag goes first: a listIndex of 5
        // writes 1 then 5, while null writes only 0.
        dest.writeInt(if (listIndex != null) 1 else 0)
        listIndex?.let { dest.writeInt(it) }
        dest.writeSerializable(contextLinkList)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AdDetailAdvertisingWidget> {

        /**
         * Reads in strict write order, and the listIndex flag decides whether a second readInt
         * follows.
         */
        override fun createFromParcel(parcel: Parcel) = AdDetailAdvertisingWidget(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readSerializable() as ContextLinkList,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AdDetailAdvertisingWidget?>(size)
    }
}
