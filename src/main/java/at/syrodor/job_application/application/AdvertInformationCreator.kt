package at.syrodor.job_application.application

import android.os.Parcel
import android.os.Parcelable

/**
 * Rebuilds an advert information from a parcel, reading title then contact person, the order
 * AdvertInformation.writeToParcel writes them in. Both must have been written non-null.
 */
class AdvertInformationCreator : Parcelable.Creator<ApplicationState.AdvertInformation> {
    override fun createFromParcel(parcel: Parcel): ApplicationState.AdvertInformation =
        ApplicationState.AdvertInformation(parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<ApplicationState.AdvertInformation?> = arrayOfNulls(size)
}
