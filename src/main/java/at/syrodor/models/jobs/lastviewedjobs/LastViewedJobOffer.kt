/*
 * A recently viewed job offer that Android can parcel, with every field nullable. The non-string
 * fields, id and contextLinks, are each preceded by a presence flag. The four strings are written
 * directly, since a Parcel string already carries null.
 */
package at.syrodor.models.jobs.lastviewedjobs

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class LastViewedJobOffer(
    val id: Long?,
    val title: String?,
    val location: String?,
    val employmentType: String?,
    val imageUrl: String?,
    val contextLinks: ContextLinkList?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        parcel.writeString(location)
        parcel.writeString(employmentType)
        parcel.writeString(imageUrl)
        if (contextLinks == null) {
            parcel.writeInt(0)
            // contextLinks is the last field, so returning after its 0 flag ends the record.
            return
        }
        parcel.writeInt(1)
        // The nested list is written inline, without a class name, so the reader must ask
        // ContextLinkList's creator for it directly.
        contextLinks.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<LastViewedJobOffer> {
        override fun createFromParcel(parcel: Parcel): LastViewedJobOffer {
            return LastViewedJobOffer(
                id = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                title = parcel.readString(),
                location = parcel.readString(),
                employmentType = parcel.readString(),
                imageUrl = parcel.readString(),
                contextLinks = parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<ContextLinkList>().createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<LastViewedJobOffer?> {
            return arrayOfNulls(size)
        }
    }
}
