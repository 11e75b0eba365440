/*
 * Carries the header data for a private seller profile: optional user data, a search result,
 * context links and follower state. Three of these parts use a 0/1 presence int followed by their
 * own parcel data. The searchResult part goes through Java serialization with writeSerializable,
 * which handles null on its own. Creator.createFromParcel reads the parts in write order and
 * rebuilds ContextLinkList through the parcelize creator returned by parcelableCreator.
 */
package at.syrodor.models.sellerprofile

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.search.SearchResultDto

class SellerProfilePrivateHeaderModel(
    var sellerProfile: SellerProfileUserData? = null,
    var searchResult: SearchResultDto? = null,
    var contextLinkList: ContextLinkList? = null,
    var sellerFollowerDTO: SellerFollower? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (sellerProfile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sellerProfile!!.writeToParcel(dest, flags)
        }
        // Java serialization requires SearchResultDto to be Serializable, and no presence marker
        // is needed because readSerializable returns null for a stored null.
        dest.writeSerializable(searchResult)
        if (contextLinkList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contextLinkList!!.writeToParcel(dest, flags)
        }

        if (sellerFollowerDTO == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sellerFollowerDTO!!.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<SellerProfilePrivateHeaderModel?> {
        override fun createFromParcel(parcel: Parcel): SellerProfilePrivateHeaderModel {
            // The order of the arguments matters here: each expression consumes parcel data, so
            // they must run in the same order as writeToParcel.
            return SellerProfilePrivateHeaderModel(
                if (parcel.readInt() == 0) null else SellerProfileUserData.CREATOR.createFromParcel(
                    parcel
                ), parcel.readSerializable() as SearchResultDto?,
                if (parcel.readInt() == 0) null else parcelableCreator<ContextLinkList>().createFromParcel(
                    parcel
                ), if (parcel.readInt() == 0) null else SellerFollower.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SellerProfilePrivateHeaderModel?> {
            return arrayOfNulls<SellerProfilePrivateHeaderModel>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<at.syrodor.models.sellerprofile.SellerProfilePrivateHeaderModel?> =
            Creator()
    }
}
