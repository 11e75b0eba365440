/*
 * Models an alert that Gson fills from JSON and that passes between Android components as a
 * Parcelable with a hand-written layout. writeToParcel and CREATOR must handle the same fields in
 * the same order. Each nullable value is preceded by an int flag of 1, meaning the value follows,
 * or 0, meaning nothing follows. mailChannel and pushChannel look up channels through findChannel
 * using the companion's id constants.
 */
package at.syrodor.models.profile.useralert

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

data class UserAlert(
        val id: Long,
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

    override fun describeContents() = 0

    /**
     * Returns the first channel whose id equals channelId, or null when either list level is null
     * or nothing matches.
     */
    fun findChannel(channelId: String?): UserAlertChannel? {
        userAlertChannelList?.userAlertChannel?.forEach {
            if (channelId == it.id) {
                return it
            }
        }
        return null
    }

    val mailChannel: UserAlertChannel?
        get() = findChannel(CHANNEL_ID_EMAIL)

    val pushChannel: UserAlertChannel?
        get() = findChannel(CHANNEL_ID_PUSH)

    val selfLink: String?
        get() = contextLinkList?.selfLink

    ///// Parcelable
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A userId of 42 writes 1 then 42, while a null userId writes only 0.
        dest.writeLong(id)

        userId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        verticalId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        searchConfigId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        status?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        // writeString accepts null itself, so these strings need no presence flag.
        dest.writeString(description)
        dest.writeString(verticalDescription)
        dest.writeString(searchConfigDescription)

        // The nested object writes its own layout right after the flag.
        userAlertChannelList?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)

        contextLinkList?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)

        // True, false and null stay distinct: flag 1 followed by 1 or 0, or flag 0 alone.
        isTitleEditable?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)

        newSinceLastSearch?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    /**
     * False when the channel list is missing, is empty, or has no activated channel.
     */
    val isActive: Boolean
        get() = userAlertChannelList?.userAlertChannel?.any { it.activated } ?: false

    companion object {

        const val CHANNEL_ID_EMAIL = "email"
        const val CHANNEL_ID_PUSH = "push"

        @JvmField
        val CREATOR: Parcelable.Creator<UserAlert> = object : Parcelable.Creator<UserAlert> {
            // Each flag is read before its value, and a zero flag consumes nothing more, so a
            // field read out of order would shift every later read.
            override fun createFromParcel(source: Parcel): UserAlert = UserAlert(
                    id = source.readLong(),
                    userId = if (source.readInt() != 0) source.readInt() else null,
                    verticalId = if (source.readInt() != 0) source.readInt() else null,
                    searchConfigId = if (source.readInt() != 0) source.readInt() else null,
                    status = if (source.readInt() != 0) source.readInt() else null,
                    description = source.readString(),
                    verticalDescription = source.readString(),
                    searchConfigDescription = source.readString(),
                    userAlertChannelList = if (source.readInt() != 0) UserAlertChannelList.CREATOR.createFromParcel(source) else null,
                    contextLinkList = if (source.readInt() != 0) parcelableCreator<ContextLinkList>().createFromParcel(source) else null,
                    isTitleEditable = if (source.readInt() != 0) source.readInt() != 0 else null,
                    newSinceLastSearch = if (source.readInt() != 0) source.readInt() else null
            )

            override fun newArray(size: Int): Array<UserAlert?> {
                return arrayOfNulls(size)
            }
        }
    }
}
