/*
 * Holds a sold-reason list and writes it to, and rebuilds it from, an Android Parcel.
 * writeToParcel and createFromParcel must handle the same sequence of values, and each list size
 * or presence flag comes before the items it describes. A change to one method needs the matching
 * change in the other.
 */
package at.syrodor.models.profile.myads

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.tagging.TaggingDataForAdId

import com.google.gson.annotations.SerializedName

/**
 * Parcel field order here must match createFromParcel exactly; the JSON key for reasons is
 * "soldReasons", mapped by the SerializedName annotation.
 */
data class SoldReasonListDto(override val actionHeader: String?,
                             override val header: String?,
                             override val footer: String?,
                             override val acceptButtonText: String?,
                             @SerializedName("soldReasons")
                             override val reasons: List<SoldReasonDto>,
                             override val taggingDataForAds: List<@JvmSuppressWildcards TaggingDataForAdId>?,
                             override val banner: ReasonBannerDto?
) : ReasonListDto(), Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionHeader);
        parcel.writeString(header)
        parcel.writeString(footer)
        parcel.writeString(acceptButtonText)
        // The size goes first so the reader knows how many SoldReasonDto entries to build; an
        // empty list writes only 0.
        parcel.writeInt(reasons.size)
        for (reason in reasons) {
            reason.writeToParcel(parcel, flags)
        }
        val taggingData = taggingDataForAds
        // A leading 0 or 1 keeps null and empty apart: null writes 0, while an empty list writes 1
        // and then 0.
        if (taggingData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taggingData.size)
            for (tagging in taggingData) {
                parcel.writeSerializable(tagging)
            }
        }
        // The banner uses the same presence scheme: 1 followed by the banner's own fields, or a
        // lone 0.
        val hasBanner = banner != null;
        parcel.writeInt(if (hasBanner) 1 else 0)
        if (hasBanner) {
            banner!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SoldReasonListDto> {
        override fun createFromParcel(parcel: Parcel): SoldReasonListDto {
            // Kotlin evaluates arguments left to right, so the reads follow writeToParcel's order.
            // The tagging argument reads its flag first and reads a size only when the flag is
            // nonzero.
            return SoldReasonListDto(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    List(parcel.readInt()) { SoldReasonDto.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readSerializable() as TaggingDataForAdId },
                    if (parcel.readInt() != 0) ReasonBannerDto.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<SoldReasonListDto?> {
            return arrayOfNulls(size)
        }
    }
}
