/*
 * Holds a seller's optional profile data, search result, context links and follower info, makes
 * them Parcelable, and resolves follow-related link URIs. Each field goes into the parcel as an
 * int flag (1 present, 0 absent), followed by that field's data when present. createFromParcel
 * reads the flags and fields in exactly the same order, so reordering one side alone misreads
 * every later field. The follow-status link comes from this object's own link list, while the
 * follow and unfollow links come from the list nested in sellerFollowerDTO.
 */
package at.syrodor.models.sellerprofile

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.common.findContextLinkUri
import at.syrodor.models.search.entities.SearchResultEntity

class SellerProfile(
        var sellerProfile: SellerProfileUserData? = null,
        var searchResult: SearchResultEntity? = null,
        var contextLinkList: ContextLinkList? = null,
        var sellerFollowerDTO: SellerFollower? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a profile with only contextLinkList set writes 0, 0, 1, the list's data,
        // then 0.
        if (sellerProfile != null) {
            parcel.writeInt(1)
            sellerProfile!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (searchResult != null) {
            parcel.writeInt(1)
            searchResult!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (contextLinkList != null) {
            parcel.writeInt(1)
            contextLinkList!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (sellerFollowerDTO != null) {
            parcel.writeInt(1)
            sellerFollowerDTO!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerProfile> = object : Parcelable.Creator<SellerProfile> {
            override fun createFromParcel(parcel: Parcel): SellerProfile {
                return SellerProfile(
                        if (parcel.readInt() != 0) SellerProfileUserData.CREATOR.createFromParcel(parcel) else null,
                        if (parcel.readInt() != 0) SearchResultEntity.CREATOR.createFromParcel(parcel) else null,
                        if (parcel.readInt() != 0) parcelableCreator<ContextLinkList>().createFromParcel(parcel) else null,
                        if (parcel.readInt() != 0) SellerFollower.CREATOR.createFromParcel(parcel) else null)
            }

            override fun newArray(size: Int): Array<SellerProfile?> {
                return arrayOfNulls(size)
            }
        }
    }

    //Gets Follow Status link
    fun getFollowStatusLink(): String? {
        // Yields null without a link list; otherwise the result is whatever getUri returns for the
        // "getFollowerStatus" key.
        return if (contextLinkList == null) {
            null
        } else contextLinkList!!.getUri("getFollowerStatus")
    }

    //Get Follow Link User
    fun getFollowUserLink(): String? {
        // Null is returned when either the follower object or its link list is missing; the
        // "followUser" key is looked up only when both exist.
        if (sellerFollowerDTO != null) {
            val contextLinkList = sellerFollowerDTO!!.contextLinkList
            if (contextLinkList != null) {
                return findContextLinkUri("followUser", contextLinkList)
            }
        }
        return null
    }

    // Get Unfollow User Link
    fun getUnFollowUserLink(): String? {
        // Follows the same null checks as getFollowUserLink, but looks up the "unfollowUser" key.
        if (sellerFollowerDTO != null) {
            val contextLinkList = sellerFollowerDTO!!.contextLinkList
            if (contextLinkList != null) {
                return findContextLinkUri("unfollowUser",
                        contextLinkList)
            }
        }
        return null
    }
}
