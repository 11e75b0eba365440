package at.syrodor.network_usecases.jobsapplication

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.jobs.application.JobsApplication

/**
 * Both properties are var, so a holder may replace the URL or the application after construction.
 */
data class JobsApplicationRequestData(var url: String, var jobsApplicationData: JobsApplication) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.url)
        parcel.writeSerializable(this.jobsApplicationData)
    }

    companion object CREATOR : Parcelable.Creator<JobsApplicationRequestData> {
        override fun createFromParcel(parcel: Parcel): JobsApplicationRequestData {
            return JobsApplicationRequestData(parcel.readString()!!, parcel.readSerializable() as JobsApplication)
        }

        override fun newArray(size: Int): Array<JobsApplicationRequestData?> = arrayOfNulls(size)
    }
}
