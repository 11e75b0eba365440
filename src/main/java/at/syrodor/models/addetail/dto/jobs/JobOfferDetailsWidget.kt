/*
 * Holds a job-offer widget's display fields and parcels them in and out of a Parcel. A Parcel
 * stores no field names, so writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order. ContextLinkList and JobOfferInformation write their bytes inline at
 * their position in that sequence.
 */
package at.syrodor.models.addetail.dto.jobs

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.AdDetailWidget
import at.syrodor.models.common.ContextLinkList

data class JobOfferDetailsWidget(
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
    val jobOfferInformation: JobOfferInformation
) : AdDetailWidget {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(title)
        // a presence flag precedes the nullable list index
        if (listIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(listIndex)
        }
        // Nested objects write straight into this Parcel, so the reader has to call their CREATOR
        // at the matching point.
        contextLinkList.writeToParcel(out, flags)
        out.writeString(separatorType)
        out.writeString(padding)
        jobOfferInformation.writeToParcel(out, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobOfferDetailsWidget> {

            // Kotlin evaluates the arguments left to right, so the reads keep the write order. The
            // second readInt runs only when the flag is nonzero, so a null index takes up just the
            // one flag int.
            override fun createFromParcel(parcel: Parcel) =
                JobOfferDetailsWidget(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    ContextLinkList.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    JobOfferInformation.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int) = arrayOfNulls<JobOfferDetailsWidget>(size)
        }
    }
}
