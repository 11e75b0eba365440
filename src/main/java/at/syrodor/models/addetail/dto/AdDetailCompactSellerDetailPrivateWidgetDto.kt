/*
 * Describes a compact seller block for a private seller on the ad detail screen and carries it
 * through an Android Parcel in a fixed field order shared by writeToParcel and the companion
 * CREATOR. Beyond the stored strings, its getters pull the seller's picture, profile and
 * further-ads links out of contextLinkList by fixed keys. They turn link entries into TextViewLink
 * values.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.addetail.viewmodel.TextViewLink
import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

data class AdDetailCompactSellerDetailPrivateWidgetDto(
    val payliveryRating: String?,
    val address: String?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget, Parcelable {

    companion object CREATOR : Parcelable.Creator<AdDetailCompactSellerDetailPrivateWidgetDto> {
        override fun createFromParcel(parcel: Parcel): AdDetailCompactSellerDetailPrivateWidgetDto {
            // The two seller strings come first here because writeToParcel writes them before the
            // shared widget fields.
            return AdDetailCompactSellerDetailPrivateWidgetDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdDetailCompactSellerDetailPrivateWidgetDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payliveryRating)
        dest.writeString(address)
        dest.writeString(type)
        dest.writeString(title)
        // presence flag, then the value if present
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listIndex)
        }
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    fun getUserProfilePictureUri(): String? {
        return contextLinkList.getUri("userPicture")
    }

    fun getUserProfileUri(): TextViewLink? {
        // This returns null when no entry exists for the key. Otherwise the entry's description
        // and uri become the link, and a missing uri is passed as an empty string rather than
        // null.
        return contextLinkList.getContext("sellerProfile.profile")?.let {
            TextViewLink(
                it.description,
                it.uri ?: ""
            )
        }
    }

    fun getUserFurtherAdsUri(): TextViewLink? {
        // This uses the same mapping as getUserProfileUri, keyed by furtherAds instead.
        return contextLinkList.getContext("furtherAds")?.let {
            TextViewLink(
                it.description,
                it.uri ?: ""
            )
        }
    }
}
