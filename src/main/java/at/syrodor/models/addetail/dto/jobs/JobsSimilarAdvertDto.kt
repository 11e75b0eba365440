/*
 * Hand-written Parcelable for one similar job advert. writeToParcel emits, in a fixed order, the
 * id, the title, three nullable strings and then a count-prefixed list of ContextLink parcelables.
 * CREATOR reads these back in exactly that order, so the two methods must change together.
 */
package at.syrodor.models.addetail.dto.jobs

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.model.common.ContextLink

class JobsSimilarAdvertDto(
        val id: Long,
        val title: String,
        val location: String?,
        val employmentType: String?,
        val imageUrl: String?,
        val contextLinks: List<ContextLink>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<JobsSimilarAdvertDto> {
        override fun createFromParcel(parcel: Parcel): JobsSimilarAdvertDto {
            // The title is read with !!, so a parcel that holds a null title throws a
            // NullPointerException on restore.
            return JobsSimilarAdvertDto(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { size ->
                        ArrayList<ContextLink>(size).apply {
                            repeat(size) {
                                // Each link is resolved with this class's class loader, and a null
                                // entry throws.
                                add(parcel.readParcelable<ContextLink>(JobsSimilarAdvertDto::class.java.classLoader)!!)
                            }
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<JobsSimilarAdvertDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(id)
            writeString(title)
            writeString(location)
            writeString(employmentType)
            writeString(imageUrl)
            // The count comes first so that createFromParcel can presize the list and knows how
            // many links to read.
            writeInt(contextLinks.size)
            for (contextLink in contextLinks) {
                writeParcelable(contextLink, flags)
            }
        }
    }
}
