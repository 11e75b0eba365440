/*
 * Describes one top job advert and flattens it into an Android Parcel and back by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. A 1/0
 * presence flag comes before the nullable id and contextLinks. The strings go through writeString
 * and readString, which carry null themselves.
 */
package at.syrodor.models.jobs.searchentry

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class TopJobAdvert(
    val id: Long?,
    val title: String?,
    val location: String,
    val lastReorderDate: String?,
    val employmentType: String?,
    val imageUrl: String?,
    val contextLinks: ContextLinkList?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopJobAdvert> {
            override fun createFromParcel(parcel: Parcel): TopJobAdvert {
                // Reads the fields back in write order. location is asserted non-null because
                // writeToParcel writes the non-null property. contextLinks uses ContextLinkList's
                // creator to match it.writeToParcel.
                return TopJobAdvert(
                    parcel.readInt().let { if (it != 0) parcel.readLong() else null },
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it != 0) parcelableCreator<ContextLinkList>().createFromParcel(parcel) else null },
                )
            }

            override fun newArray(size: Int): Array<TopJobAdvert?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For id = 42 this writes 1 then 42. For null it writes only 0, and the reader then skips
        // readLong.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(location)
        parcel.writeString(lastReorderDate)
        parcel.writeString(employmentType)
        parcel.writeString(imageUrl)
        contextLinks?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }
}
