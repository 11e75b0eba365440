/*
 * Pairs a ContextLink with the AdDetail it applies to so both can travel in one Parcelable. The
 * link is written as a Parcelable and the ad as a Serializable. The companion object named CREATOR
 * reads them back in that same order.
 */
package at.syrodor.models.profile.myads

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.model.common.ContextLink

class MyAdsItemAction(val link: ContextLink, val item: AdDetail) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(link, flags)
        dest.writeSerializable(item)
    }

    /**
     * Only the link is shown, so two actions on different ads can print the same text.
     */
    override fun toString() = link.toString()

    companion object CREATOR : Parcelable.Creator<MyAdsItemAction> {

        override fun createFromParcel(parcel: Parcel) = MyAdsItemAction(
                parcel.readParcelable(MyAdsItemAction::class.java.classLoader),
                parcel.readSerializable() as AdDetail
        )

        override fun newArray(size: Int): Array<MyAdsItemAction?> = arrayOfNulls(size)

    }

}
