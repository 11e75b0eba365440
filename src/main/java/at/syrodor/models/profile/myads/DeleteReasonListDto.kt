/*
 * Holds the texts, selectable delete reasons, optional tagging data and optional banner shown for
 * deleting an ad, and carries them across Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one field order, and any change to one must be mirrored in the
 * other. Each reason is embedded with DeleteReasonDto's own parcel layout and read back through
 * its CREATOR. The banner likewise uses ReasonBannerDto's layout.
 */
package at.syrodor.models.profile.myads

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tagging.TaggingDataForAdId
import com.google.gson.annotations.SerializedName

data class DeleteReasonListDto(
    override val actionHeader: String?,
    override val header: String?,
    override var footer: String?,
    override val acceptButtonText: String?,
    @SerializedName("deleteReasons")
    override val reasons: MutableList<DeleteReasonDto>,
    override val taggingDataForAds: List<TaggingDataForAdId>?,
    override val banner: ReasonBannerDto?
) : ReasonListDto() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeleteReasonListDto> {

            override fun createFromParcel(source: Parcel): DeleteReasonListDto {
                val actionHeader = source.readString()
                val header = source.readString()
                val footer = source.readString()
                val acceptButtonText = source.readString()
                // The count precedes the reasons, so exactly that many reason bodies are read. A
                // count of 0 yields an empty list.
                val reasonCount = source.readInt()
                val reasons = ArrayList<DeleteReasonDto>(reasonCount)
                repeat(reasonCount) {
                    // Reasons are written by calling writeToParcel directly rather than
                    // writeParcelable, so there is no class name to read back and the CREATOR is
                    // called directly.
                    reasons.add(DeleteReasonDto.CREATOR.createFromParcel(source))
                }
                // A leading 0 marks a missing tagging list
                val taggingDataForAds: ArrayList<TaggingDataForAdId>?
                if (source.readInt() == 0) {
                    taggingDataForAds = null
                } else {
                    val taggingCount = source.readInt()
                    taggingDataForAds = ArrayList(taggingCount)
                    repeat(taggingCount) {
                        // Each element was written with writeSerializable, so it is read back as a
                        // Serializable and cast.
                        taggingDataForAds.add(source.readSerializable() as TaggingDataForAdId)
                    }
                }
                // A nonzero flag means a banner body follows. A 0 flag means there is no banner
                // and nothing follows it.
                val banner = if (source.readInt() != 0) ReasonBannerDto.CREATOR.createFromParcel(source) else null
                return DeleteReasonListDto(
                    actionHeader,
                    header,
                    footer,
                    acceptButtonText,
                    reasons,
                    taggingDataForAds,
                    banner
                )
            }

            override fun newArray(size: Int): Array<DeleteReasonListDto?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actionHeader)
        dest.writeString(header)
        dest.writeString(footer)
        dest.writeString(acceptButtonText)
        // Example: two reasons, no tagging data and a banner write 2, both reason bodies, 0, 1 and
        // then the banner fields.
        dest.writeInt(reasons.size)
        for (reason in reasons) {
            reason.writeToParcel(dest, flags)
        }
        val taggingData = taggingDataForAds
        // A missing list writes only its 0 flag. A present list, even an empty one, writes 1 and
        // then its size, so null and empty stay distinct.
        if (taggingData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(taggingData.size)
            for (tagging in taggingData) {
                dest.writeSerializable(tagging)
            }
        }
        val reasonBanner = banner
        if (reasonBanner == null) {
            dest.writeInt(0)
            // Returning here means the banner body is skipped, which matches the read side, which
            // reads no banner after a 0.
            return
        }
        dest.writeInt(1)
        reasonBanner.writeToParcel(dest, flags)
    }

}
