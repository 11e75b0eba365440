package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The user alert part of a push notification: the group its notifications stack in, how often the
 * search agent sends (an "INSTANT" one shows the ad's image) and that image.
 */
data class UserAlertData(
    val notificationGroupId: String?,
    val searchAgentFrequencyType: String?,
    val imageUrl: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notificationGroupId)
        parcel.writeString(searchAgentFrequencyType)
        parcel.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertData> = object : Parcelable.Creator<UserAlertData> {
            override fun createFromParcel(parcel: Parcel) = UserAlertData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<UserAlertData>(size)
        }
    }
}
