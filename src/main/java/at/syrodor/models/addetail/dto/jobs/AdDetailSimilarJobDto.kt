/*
 * Carries one similar-job entry and flattens it into an Android Parcel and back. writeToParcel
 * writes the fields in a fixed order. The private Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so both sides must change together.
 */
package at.syrodor.models.addetail.dto.jobs

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLink

class AdDetailSimilarJobDto(
    val id: Long,
    val title: String,
    val location: String?,
    val employmentType: String?,
    val imageUrl: String?,
    val contextLinks: List<ContextLink>
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(location)
        dest.writeString(employmentType)
        dest.writeString(imageUrl)
        // The count goes first so the reader knows how many links follow. writeParcelable also
        // records each link's class, which lets readParcelable find its creator.
        dest.writeInt(contextLinks.size)
        with(dest) { contextLinks.forEach { writeParcelable(it, flags) } }
    }

    @Suppress("UNCHECKED_CAST")
    private constructor(input: Parcel) : this(
        id = input.readLong(),
        title = input.readString()!!,
        location = input.readString(),
        employmentType = input.readString(),
        imageUrl = input.readString(),
        contextLinks = input.readInt().let { size ->
            ArrayList<ContextLink?>(size).apply {
                repeat(size) {
                    add(input.readParcelable<ContextLink>(AdDetailSimilarJobDto::class.java.classLoader))
                }
            }
        } as List<ContextLink>
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailSimilarJobDto> = object : Parcelable.Creator<AdDetailSimilarJobDto> {
            override fun createFromParcel(source: Parcel): AdDetailSimilarJobDto =
                AdDetailSimilarJobDto(source)
            override fun newArray(size: Int): Array<AdDetailSimilarJobDto?> = arrayOfNulls(size)
        }
    }
}
