/*
 * Bundles an optional messaging ad with the seller's details into one Parcel, the ad first and the
 * seller after it.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.messaging.Ad

class MessagingInfo(val adInfo: Ad?, val sellerInfo: MessagingSellerInfo) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessagingInfo> {
            override fun createFromParcel(parcel: Parcel): MessagingInfo {
                // The seller is read with MessagingSellerInfo's CREATOR directly, so its data must
                // come right after the serialized ad.
                return MessagingInfo(parcel.readSerializable() as Ad?, MessagingSellerInfo.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<MessagingInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(adInfo)
        // The seller is written inline with no class marker, which is why the reader calls the
        // CREATOR itself rather than a generic parcelable read.
        sellerInfo.writeToParcel(dest, 0)
    }
}
