/*
 * Turns an optional list of alert channels into Parcel data and rebuilds it. writeToParcel writes
 * a presence flag, then a count, then each channel. ParcelCreator reads the same values in the
 * same order, so any change to one side must be made to the other.
 */
package at.syrodor.useralert.model

import android.os.Parcel
import android.os.Parcelable

data class UserAlertChannelList(val userAlertChannel: ArrayList<UserAlertChannel>?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only a 0 flag. An empty list writes 1 and then a size of 0, so it
        // comes back as an empty list and not as null.
        if (userAlertChannel != null) {
            parcel.writeInt(1)
            parcel.writeInt(userAlertChannel.size)
            userAlertChannel.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class ParcelCreator : Parcelable.Creator<UserAlertChannelList> {
        override fun createFromParcel(parcel: Parcel): UserAlertChannelList {
            var userAlertList: ArrayList<UserAlertChannel>? = null
            // Example: a parcel holding 1, 2 and two channels yields a two-element list, while a
            // parcel holding just 0 leaves userAlertList null.
            if (parcel.readInt() != 0) {
                var listSize = parcel.readInt()
                userAlertList = ArrayList<UserAlertChannel>(listSize).apply {
                    while (listSize != 0) {
                        add(UserAlertChannel.CREATOR.createFromParcel(parcel))
                        listSize--
                    }
                }
            }
            return UserAlertChannelList(userAlertList)
        }

        override fun newArray(size: Int): Array<UserAlertChannelList?> = arrayOfNulls(size)
    }

    companion object {
		@JvmField val CREATOR: Parcelable.Creator<UserAlertChannelList> = ParcelCreator()
    }
}
