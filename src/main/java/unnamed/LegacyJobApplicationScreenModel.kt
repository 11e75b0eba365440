/*
 * Parcelable data holder for a job listing's title, ad id, application links, optional tagging
 * data and ad URL.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.tagging.TaggingData

data class LegacyJobApplicationScreenModel(
    val jobTitle: String,
    val jobAdId: String,
    val jobsApplyLink: String,
    val jobsApplyAttachmentLink: String,
    val taggingData: TaggingData?,
    val adUrl: String
) : Parcelable {
    public override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order, with taggingData as a Serializable, so the creator
     * must read them back in exactly this order and form.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.jobTitle)
        parcel.writeString(this.jobAdId)
        parcel.writeString(this.jobsApplyLink)
        parcel.writeString(this.jobsApplyAttachmentLink)
        parcel.writeSerializable(this.taggingData)
        parcel.writeString(this.adUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyJobApplicationScreenModel> =
            TypedParcelCreator(21) as Parcelable.Creator<LegacyJobApplicationScreenModel>
    }
}
