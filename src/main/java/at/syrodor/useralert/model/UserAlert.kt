/*
 * Models a user alert read by Gson, with lookups over its notification channels and a hand-written
 * Parcelable form. The parcel carries no field names, so writeToParcel and
 * Creator.createFromParcel must visit the fields in exactly the same order. Each nullable number,
 * Boolean and channel list is written as a presence flag, 1 or 0, and the value follows only when
 * the flag is 1. newSinceLastSearch is marked transient, so Gson skips it, but it still goes
 * through the parcel.
 */
package at.syrodor.useralert.model

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import com.google.gson.annotations.SerializedName

data class UserAlert(
        val id: Int,
        var userId: Int?,
        val verticalId: Int?,
        val searchConfigId: Int?,
        val status: Int?,
        var description: String?,
        val verticalDescription: String?,
        val searchConfigDescription: String?,
        val userAlertChannelList: UserAlertChannelList?,
        val contextLinkList: ContextLinkList?,
        @SerializedName("editableTitle")
        val isTitleEditable: Boolean?,
        @Transient
        var newSinceLastSearch: Int? = null
) : Parcelable {

    /**
     * Returns the first channel with a matching id, or null when either list is null or no channel
     * matches.
     */
    fun getChannelById(id: String?): UserAlertChannel? {
        return userAlertChannelList?.userAlertChannel?.firstOrNull { id == it.id }
    }

    fun getMailChannel(): UserAlertChannel? {
        return getChannelById(CHANNEL_ID_EMAIL)
    }

    fun getPushChannel(): UserAlertChannel? {
        return getChannelById(CHANNEL_ID_PUSH)
    }

    fun getSelfLink(): String? {
        return contextLinkList?.selfLink
    }

    /**
     * True when at least one channel is activated; a null list or an empty channel list gives
     * false.
     */
    fun isActive(): Boolean {
        return userAlertChannelList?.userAlertChannel?.any {
            it.activated
        } ?: false
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)

            userId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            verticalId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            searchConfigId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            status?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeString(description)
            writeString(verticalDescription)
            writeString(searchConfigDescription)

            // The channel list writes its own fields after the flag, so createFromParcel must pass
            // the same parcel to UserAlertChannelList.CREATOR at this point.
            userAlertChannelList?.let {
                writeInt(1)
                it.writeToParcel(dest, 0)
            } ?: writeInt(0)

            writeSerializable(contextLinkList)


            isTitleEditable?.let {
                writeInt(1)
                // Two ints encode three states: 0 means null, 1 then 0 means false, and 1 then 1
                // means true.
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            newSinceLastSearch?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<UserAlert> {
        /**
         * Arguments are evaluated left to right, so each inline readInt consumes the presence flag
         * before the value. For example, a null userId is read as a single 0, and the next readInt
         * is already verticalId's flag.
         */
        override fun createFromParcel(parcel: Parcel) = UserAlert(
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) UserAlertChannelList.CREATOR.createFromParcel(parcel) as UserAlertChannelList else null,
                parcel.readSerializable() as ContextLinkList?,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int) = arrayOfNulls<UserAlert>(size)
    }

    companion object {
        const val CHANNEL_ID_EMAIL = "email"
        const val CHANNEL_ID_PUSH = "push"

        /**
         * JvmField exposes CREATOR as a static field, which is the form Android looks up when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlert> = Creator()
    }
}
