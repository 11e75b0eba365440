/*
 * Holds a job offer's attribute list and description list, and parcels them as two length-prefixed
 * runs. Each run is a count followed by the elements, each written by its own writeToParcel.
 * createFromParcel reads each count and builds that many elements through the element CREATOR, so
 * both sides must keep this order.
 */
package at.syrodor.models.addetail.dto.jobs

import android.os.Parcel
import android.os.Parcelable

class JobOfferInformation(
    private val jobAttributes: List<JobOfferAttribute>,
    private val jobDescriptions: List<JobOfferDescription>,
) : Parcelable {

    fun getJobAttributes() = jobAttributes
    fun getJobDescriptions() = jobDescriptions

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(jobAttributes.size)
        jobAttributes.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(jobDescriptions.size)
        jobDescriptions.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobOfferInformation> {
            override fun createFromParcel(parcel: Parcel): JobOfferInformation {
                val attributeCount = parcel.readInt()
                // The count presizes the list. An empty list writes 0 and reads back empty, while
                // a negative count would make ArrayList throw.
                val jobAttributes = ArrayList<JobOfferAttribute>(attributeCount)
                for (i in 0 until attributeCount) {
                    jobAttributes.add(JobOfferAttribute.CREATOR.createFromParcel(parcel))
                }
                // This count sits after every attribute's bytes, so it can only be read once the
                // first loop has finished.
                val descriptionCount = parcel.readInt()
                val jobDescription = ArrayList<JobOfferDescription>(descriptionCount)
                for (i in 0 until descriptionCount) {
                    jobDescription.add(JobOfferDescription.CREATOR.createFromParcel(parcel))
                }
                return JobOfferInformation(jobAttributes, jobDescription)
            }

            override fun newArray(size: Int) = arrayOfNulls<JobOfferInformation>(size)
        }
    }
}
