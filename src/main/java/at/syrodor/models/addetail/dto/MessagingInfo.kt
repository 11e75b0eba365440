/*
 * Bundles optional ad details with required seller details for messaging and parcels them in
 * sequence: the ad comes first behind a presence marker, then the seller.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.messaging.Ad

class MessagingInfo(val adInfo: Ad?, val sellerInfo: MessagingSellerInfo) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (adInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            adInfo.writeToParcel(this, flags)
        }
        // Seller info has no marker because it is non-null. Its strings follow directly after the
        // ad data, so the reader must consume the ad first.
        sellerInfo.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessagingInfo> =
            object : Parcelable.Creator<MessagingInfo> {
                override fun createFromParcel(parcel: Parcel) = MessagingInfo(
                    if (parcel.readInt() == 0) null else Ad.CREATOR.createFromParcel(parcel),
                    MessagingSellerInfo.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<MessagingInfo?> = arrayOfNulls(size)
            }
    }
}
