/*
 * Holds the header data of a private seller's profile: user data, a search result, the page's
 * context links and follower information, all optional. The read-only properties turn these into
 * link strings. Most of them look up a named key in contextLinkList, while follow and unfollow use
 * the follower's own links. Because the getters run on every call, they reflect whatever the
 * mutable fields hold at that moment. Parcelling writes each field behind a 0/1 marker and reads
 * them back in the same order.
 */
package at.syrodor.models.sellerprofile.entities

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.common.findContextLinkUri
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.sellerprofile.SellerFollower
import at.syrodor.models.sellerprofile.SellerProfileUserData

class SellerProfilePrivateHeaderEntity(
    var sellerProfile: SellerProfileUserData? = null,
    var searchResult: SearchResultEntity? = null,
    var contextLinkList: ContextLinkList? = null,
    @Suppress("MemberVisibilityCanBePrivate") var sellerFollowerDTO: SellerFollower? = null
) : SellerProfileHeaderEntity {
    val followUserLink: String?
        get() {
            val sellerFollower = sellerFollowerDTO
            // Returns null when there is no follower or the follower has no link list. Otherwise
            // it returns whatever findContextLinkUri gives for the followUser key.
            val links = sellerFollower?.contextLinkList ?: return null
            return findContextLinkUri("followUser", links)
        }

    val followStatusLink: String?
        get() = contextLinkList?.getUri("getFollowerStatus")

    val userReportingReasonsLink: String?
        get() = contextLinkList?.getUri("getUserReportingReasons")

    val reportLink: String?
        get() = contextLinkList?.getUri("reportUser")

    val userAlertOptionsLink: String?
        get() = contextLinkList?.getUri("searchAgentOptionsLink")

    val sellerProfileShare: String?
        get() = contextLinkList?.getUri("sellerProfileShare")

    val trustSignalsLink: String?
        get() = contextLinkList?.getUri("userProfileTrustSignals")

    val unFollowUserLink: String?
        get() {
            val sellerFollower = sellerFollowerDTO
            // Works like followUserLink but looks up unfollowUser in the same follower link list.
            val links = sellerFollower?.contextLinkList ?: return null
            return findContextLinkUri("unfollowUser", links)
        }

    val shareLink: String?
        get() = contextLinkList?.getUri("sellerProfileShare")

    @Suppress("UNUSED")
    override fun describeContents(): Int {
        return 0
    }

    @Suppress("UNUSED")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val sellerProfile = this.sellerProfile
        if (sellerProfile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sellerProfile.writeToParcel(parcel, flags)
        }
        val searchResult = this.searchResult
        if (searchResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            searchResult.writeToParcel(parcel, flags)
        }
        val contextLinkList = this.contextLinkList
        if (contextLinkList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // ContextLinkList writes itself here. It is read back through parcelize's
            // parcelableCreator, which obtains the class's CREATOR.
            contextLinkList.writeToParcel(parcel, flags)
        }
        val sellerFollowerDTO = this.sellerFollowerDTO
        if (sellerFollowerDTO == null) {
            parcel.writeInt(0)
            // The follower is the last field, so the early return after its 0 marker ends the
            // record.
            return
        }
        parcel.writeInt(1)
        sellerFollowerDTO.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<SellerProfilePrivateHeaderEntity> {
        /**
         * Arguments are evaluated in order, so each marker is read just before its value. The last
         * argument tests != 0 with its branches swapped, which decodes the same way as the others.
         */
        override fun createFromParcel(parcel: Parcel) = SellerProfilePrivateHeaderEntity(
            if (parcel.readInt() == 0) null else SellerProfileUserData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SearchResultEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<ContextLinkList>().createFromParcel(parcel),
            if (parcel.readInt() != 0) SellerFollower.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<SellerProfilePrivateHeaderEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerProfilePrivateHeaderEntity> = Creator()
    }
}
