/*
 * A titled group of last viewed offers, with optional tagging data and context links, that Android
 * can parcel. The list is written as a presence flag, then its size, then each offer's body
 * inline. Reading repeats LastViewedJobOffer.CREATOR that many times, so each item's layout must
 * stay in step with that class's writeToParcel.
 */
package at.syrodor.models.jobs.lastviewedjobs

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.jobs.searchentry.StartPageTaggingData
import java.util.ArrayList

data class LastViewedJobOfferData(
    val title: String?,
    val lastViewedJobs: List<LastViewedJobOffer>?,
    val taggingData: StartPageTaggingData?,
    val contextLinks: ContextLinkList?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A null list and an empty list differ on the wire: null writes 0, empty writes 1 then 0
        // and reads back as an empty list.
        if (lastViewedJobs == null) {
            parcel.writeInt(0)
        } else {
            // Presence flag, then the size, then each entry
            parcel.writeInt(1)
            parcel.writeInt(lastViewedJobs.size)
            for (job in lastViewedJobs) {
                // Items carry no per-item flag or class name, which is why the reader calls
                // LastViewedJobOffer.CREATOR directly.
                job.writeToParcel(parcel, flags)
            }
        }
        if (taggingData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            taggingData.writeToParcel(parcel, flags)
        }
        if (contextLinks == null) {
            parcel.writeInt(0)
            // contextLinks comes last, so returning right after its 0 flag ends the record.
            return
        }
        parcel.writeInt(1)
        contextLinks.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<LastViewedJobOfferData> {
        override fun createFromParcel(parcel: Parcel): LastViewedJobOfferData {
            return LastViewedJobOfferData(
                title = parcel.readString(),
                lastViewedJobs = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is preallocated from the stored size.
                    val jobs = ArrayList<LastViewedJobOffer>(size)
                    // With size 2, two offers are read back in the order they were written.
                    repeat(size) {
                        jobs.add(LastViewedJobOffer.CREATOR.createFromParcel(parcel))
                    }
                    jobs
                },
                taggingData = parcel.readInt().takeIf { it != 0 }?.let {
                    StartPageTaggingData.CREATOR.createFromParcel(parcel) },
                contextLinks = parcel.readInt().takeIf { it != 0 }?.let {
                    parcelableCreator<ContextLinkList>().createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<LastViewedJobOfferData?> {
            return arrayOfNulls(size)
        }
    }
}
