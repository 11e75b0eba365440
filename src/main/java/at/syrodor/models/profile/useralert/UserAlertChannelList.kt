/*
 * Wraps a nullable list of channels for parceling: it writes a presence flag, then the count, then
 * each channel's own layout, and the creator reads them back in that order.
 */
package at.syrodor.models.profile.useralert

import android.os.Parcel
import android.os.Parcelable

data class UserAlertChannelList(
        val userAlertChannel: ArrayList<UserAlertChannel>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, two channels write 1, then 2, then both channels; a null list writes only
        // 0, while an empty list writes 1 and then 0.
        userAlertChannel?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertChannelList> = object : Parcelable.Creator<UserAlertChannelList> {
            override fun createFromParcel(source: Parcel): UserAlertChannelList = UserAlertChannelList(
                    userAlertChannel = if (source.readInt() != 0) {
                        // The count read here sizes the list and sets how many channels the loop
                        // reads.
                        val size = source.readInt()
                        ArrayList<UserAlertChannel>(size).apply {
                            repeat(size) {
                                add(UserAlertChannel.CREATOR.createFromParcel(source))
                            }
                        }
                    } else {
                        null
                    }
            )

            override fun newArray(size: Int): Array<UserAlertChannelList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
