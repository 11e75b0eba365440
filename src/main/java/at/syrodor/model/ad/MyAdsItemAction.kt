/*
 * Pairs a context link with the ad it applies to so the pair can travel in a Parcel. Both parts
 * are written and read as Serializable, link first and ad second.
 */
package at.syrodor.model.ad

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.addetail.dto.AdDetail
import at.syrodor.model.common.ContextLink

class MyAdsItemAction(val link: ContextLink, val item: AdDetail) : Parcelable {
    /**
     * Only the link is shown; the ad detail is left out of the string.
     */
    override fun toString(): String {
        return link.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(link)
        dest.writeSerializable(item)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyAdsItemAction> {
            override fun createFromParcel(source: Parcel): MyAdsItemAction {
                // Reads link then ad, matching the order used in writeToParcel; a different order
                // would fail the casts.
                return MyAdsItemAction(source.readSerializable() as ContextLink, source.readSerializable() as AdDetail)
            }

            override fun newArray(size: Int): kotlin.Array<MyAdsItemAction?> {
                return kotlin.arrayOfNulls<MyAdsItemAction>(size)
            }
        }
    }
}
