/*
 * Holds the similar-ads widget data: an image-search URL, an optional user type, optional pulse
 * metadata and the common widget fields. It writes all of this to a Parcel and reads it back. Each
 * nullable field that is not a string is preceded by a 1 or 0 presence int. createFromParcel must
 * read the fields in exactly the order writeToParcel writes them.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.tracking.pulse.model.PulseMetaData

data class AdDetailSimilarAdsWidget(
    val similarImageSearchUrl: String?,
    val userType: UserType?,
    val pulseMetadata: PulseMetaData?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(similarImageSearchUrl)
        // The enum is stored by its name. When reading, UserType.valueOf must find a constant with
        // exactly that name, or it throws IllegalArgumentException.
        userType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)

        // After flag 1, PulseMetaData writes its own fields inline. The reader hands the same
        // parcel position to PulseMetaData.CREATOR, so both sides depend on the layout that
        // PulseMetaData uses.
        pulseMetadata?.let {
            dest.writeInt(1)
            pulseMetadata.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(type)
        dest.writeString(title)
        // This uses the same flag-then-value encoding as the user type and the metadata. Null
        // writes 0 alone, and an index of 5 writes 1 and then 5.
        listIndex?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    companion object CREATOR : Parcelable.Creator<AdDetailSimilarAdsWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailSimilarAdsWidget {
            return AdDetailSimilarAdsWidget(
                similarImageSearchUrl = parcel.readString(),
                userType = if (parcel.readInt() == 0) null else UserType.valueOf(parcel.readString()!!),
                pulseMetadata = if (parcel.readInt() == 0) null else PulseMetaData.CREATOR.createFromParcel(parcel),
                type = parcel.readString(),
                title = parcel.readString(),
                listIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                contextLinkList = ContextLinkList.CREATOR.createFromParcel(parcel),
                separatorType = parcel.readString(),
                padding = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdDetailSimilarAdsWidget?> {
            return arrayOfNulls(size)
        }
    }
}
