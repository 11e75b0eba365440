/*
 * An alert record holding ids, descriptions, links, flags and a list of delivery channels, which
 * Android components pass between each other through hand-written Parcelable code. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in exactly the same order. Each nullable
 * number, the channel list, contextLinkList and followingUser are preceded by a presence int (0
 * absent, 1 present), booleans go as 1/0 ints, and strings are written directly. Channels are
 * looked up by id, and an id of 0 marks an alert built by create that has no stored id yet.
 */
package at.syrodor.models.profile.useralert.entities

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

/**
 * The var properties (userId, description, userAlertChannelList, advertCount, selfLink,
 * updateLink, deleteLink) can change after construction, and the data-class equals, hashCode and
 * copy cover every constructor property.
 */
data class UserAlertEntity(
    val id: Long,
    var userId: Int? = null,
    val verticalId: Int? = null,
    val searchConfigId: Int? = null,
    val status: Int? = null,
    var description: String?,
    val frequencyDescription: String? = null,
    val searchConfigDescription: String? = null,
    var userAlertChannelList: List<UserAlertChannelEntity>? = null,
    val isSeller: Boolean,
    val isTitleEditable: Boolean = true,
    val isActive: Boolean = false,
    var advertCount: Int? = null,
    val contextLinkList: ContextLinkList? = null,
    var selfLink: String?,
    var updateLink: String? = null,
    var deleteLink: String? = null,
    val advertCountLink: String? = null,
    val searchLink: String? = null,
    val sellerProfileLink: String? = null,
    val furtherAdsLink: String? = null,
    val newSellerProfileLink: String? = null,
    val sellerProfilePictureLink: String? = null,
    val isSellerSearchAgent: Boolean = false,
    val isJobsCompanyFollowAgent: Boolean = false,
    val subTitle: String? = null,
    val followingUser: Boolean? = null,
    val searchParametersDescription: String? = null
) : Parcelable {

    /**
     * Returns the first channel whose id equals channelId. If there are duplicate ids, later ones
     * are never returned, and a null list or no match gives null.
     */
    fun findChannel(channelId: String): UserAlertChannelEntity? = userAlertChannelList
        ?.find { channelId == it.id }

    fun getMailChannel(): UserAlertChannelEntity? = findChannel(CHANNEL_ID_EMAIL)

    fun getPushChannel(): UserAlertChannelEntity? = findChannel(CHANNEL_ID_PUSH)

    /**
     * True only for id 0, such as an alert from create; any other id, including one read back from
     * a parcel, gives false.
     */
    val isNew: Boolean
        get() = id == 0L

    companion object {
        const val CHANNEL_ID_PUSH = "push"
        const val CHANNEL_ID_EMAIL = "email"

        // Builds an alert that has not been saved yet (id 0)
        fun create(
            selfLink: String?,
            description: String?,
            verticalId: Int?,
            isSeller: Boolean = false,
            isSellerSearchAgent: Boolean = false,
            isJobsCompanyFollowAgent: Boolean = false
        ) = UserAlertEntity(
            id = 0L,
            verticalId = verticalId,
            description = description,
            isSeller = isSeller,
            selfLink = selfLink,
            isSellerSearchAgent = isSellerSearchAgent,
            isJobsCompanyFollowAgent = isJobsCompanyFollowAgent
        )

        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertEntity> = object : Parcelable.Creator<UserAlertEntity> {
            // Each `if (parcel.readInt() != 0) parcel.readInt() else null` consumes the marker and
            // then the value only when present. For example, userId 42 is stored as 1, 42 and a
            // null userId as a single 0, so the next read lands on verticalId's marker.
            override fun createFromParcel(parcel: Parcel) = UserAlertEntity(
                id = parcel.readLong(),
                userId = if (parcel.readInt() != 0) parcel.readInt() else null,
                verticalId = if (parcel.readInt() != 0) parcel.readInt() else null,
                searchConfigId = if (parcel.readInt() != 0) parcel.readInt() else null,
                status = if (parcel.readInt() != 0) parcel.readInt() else null,
                description = parcel.readString(),
                frequencyDescription = parcel.readString(),
                searchConfigDescription = parcel.readString(),
                userAlertChannelList = if (parcel.readInt() != 0) {
                    // The size follows the marker. A present but empty list is written as 1, 0 and
                    // comes back as an empty list, not null.
                    val size = parcel.readInt()
                    ArrayList<UserAlertChannelEntity>(size).apply {
                        // Each channel is read by UserAlertChannelEntity.CREATOR, so this depends
                        // on that class reading exactly what its writeToParcel, called in the loop
                        // below, writes.
                        repeat(size) { add(UserAlertChannelEntity.CREATOR.createFromParcel(parcel)) }
                    }
                } else null,
                isSeller = parcel.readInt() != 0,
                isTitleEditable = parcel.readInt() != 0,
                isActive = parcel.readInt() != 0,
                advertCount = if (parcel.readInt() != 0) parcel.readInt() else null,
                contextLinkList = if (parcel.readInt() != 0) parcelableCreator<ContextLinkList>().createFromParcel(parcel) else null,
                selfLink = parcel.readString(),
                updateLink = parcel.readString(),
                deleteLink = parcel.readString(),
                advertCountLink = parcel.readString(),
                searchLink = parcel.readString(),
                sellerProfileLink = parcel.readString(),
                furtherAdsLink = parcel.readString(),
                newSellerProfileLink = parcel.readString(),
                sellerProfilePictureLink = parcel.readString(),
                isSellerSearchAgent = parcel.readInt() != 0,
                isJobsCompanyFollowAgent = parcel.readInt() != 0,
                subTitle = parcel.readString(),
                followingUser = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                searchParametersDescription = parcel.readString()
            )

            // Returns an array of nulls of the requested length.
            override fun newArray(size: Int): Array<UserAlertEntity?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a 0/1 presence marker
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeLong(id)
        // A local copy of the var property lets Kotlin smart-cast it to non-null. The val
        // properties below (verticalId, searchConfigId, status) need no copy.
        val userId = userId
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userId)
        }
        if (verticalId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(verticalId)
        }
        if (searchConfigId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(searchConfigId)
        }
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        dest.writeString(description)
        dest.writeString(frequencyDescription)
        dest.writeString(searchConfigDescription)
        // Copied locally for the same smart-cast reason as userId.
        val userAlertChannelList = userAlertChannelList
        if (userAlertChannelList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userAlertChannelList.size)
            for (channel in userAlertChannelList) {
                // Channels are written back to back with no per-item marker; the count written
                // above tells the reader how many to read.
                channel.writeToParcel(dest, flags)
            }
        }
        // The reader treats any non-zero int as true.
        dest.writeInt(if (isSeller) 1 else 0)
        dest.writeInt(if (isTitleEditable) 1 else 0)
        dest.writeInt(if (isActive) 1 else 0)
        // Copied locally so it can be smart-cast, like userId.
        val advertCount = advertCount
        if (advertCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(advertCount)
        }
        // The marker is written even when contextLinkList is null. The reader checks it before
        // calling parcelableCreator<ContextLinkList>(), so nothing more follows for null.
        dest.writeInt(if (contextLinkList != null) 1 else 0)
        contextLinkList?.writeToParcel(dest, flags)
        dest.writeString(selfLink)
        dest.writeString(updateLink)
        dest.writeString(deleteLink)
        dest.writeString(advertCountLink)
        dest.writeString(searchLink)
        dest.writeString(sellerProfileLink)
        dest.writeString(furtherAdsLink)
        dest.writeString(newSellerProfileLink)
        dest.writeString(sellerProfilePictureLink)
        dest.writeInt(if (isSellerSearchAgent) 1 else 0)
        dest.writeInt(if (isJobsCompanyFollowAgent) 1 else 0)
        dest.writeString(subTitle)
        // Three states are kept apart: null writes 0, true writes 1, 1 and false writes 1, 0. The
        // reader maps these back the same way.
        if (followingUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (followingUser) 1 else 0)
        }
        // This is the last field, so a new property must be added at the same position here and in
        // createFromParcel.
        dest.writeString(searchParametersDescription)
    }

}
