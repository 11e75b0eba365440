/*
 * Holds the texts and sold-reason choices for a sold dialog, parsed from JSON with the reasons
 * taken from soldReasons, and flattens them into a Parcel. writeToParcel writes four strings, then
 * a reason count followed by each SoldReason's own parcel form, then an optional tagging list. The
 * creator reads everything back in exactly that order and hands each reason to SoldReason.CREATOR.
 */
package at.syrodor.model.ad

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tagging.TaggingDataForAdId
import com.google.gson.annotations.SerializedName

data class SoldReasonList (
        override val actionHeader: String?,

        override val header: String?,

        override val footer: String?,

        override val acceptButtonText: String?,

        @SerializedName("soldReasons")
        override val reasons: List<SoldReason>,

        override val taggingDataForAds: List<TaggingDataForAdId>?
) : ReasonList() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionHeader)
        parcel.writeString(header)
        parcel.writeString(footer)
        parcel.writeString(acceptButtonText)
        // The count tells the reader how many reason records follow, since each record has a
        // variable length.
        parcel.writeInt(reasons.size)
        reasons.forEach { it.writeToParcel(parcel, 0) }
        // Presence flag, then size: a list of 2 writes 1, 2 and two serialized entries, while null
        // writes only 0.
        taggingDataForAds?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { parcel.writeSerializable(it) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<SoldReasonList> = SoldReasonListCreator()
    }

    class SoldReasonListCreator : Parcelable.Creator<SoldReasonList> {
        override fun createFromParcel(parcel: Parcel): SoldReasonList {
            // IntRange(1, n) runs n times and not at all when n is 0, since 1..0 is empty.
            return SoldReasonList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                IntRange(1, parcel.readInt())
                    .map { SoldReason.CREATOR.createFromParcel(parcel) }
                    .toList()
                    .toMutableList(),
                if (parcel.readInt() != 0) IntRange(1, parcel.readInt())
                    .map { parcel.readSerializable() as TaggingDataForAdId }
                    .toList()
                    .toMutableList() else null
            )
        }

        override fun newArray(size: Int): Array<SoldReasonList?> {
            return arrayOfNulls(size)
        }
    }
}
