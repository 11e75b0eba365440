/*
 * Carries an optional advert list and an optional context link list across a Parcel; writeToParcel
 * and createFromParcel must keep the same field order, or each field is read back as the other.
 */
package at.syrodor.network_usecases.feed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.model.AdvertSummaryList

data class FeedNearbyWidgetData(val ads: AdvertSummaryList?, val contextLinkList: ContextLinkList?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null values are written as null markers, so a field that was null comes back null.
        dest.writeSerializable(ads)
        dest.writeParcelable(contextLinkList, flags)
    }

    companion object CREATOR : Parcelable.Creator<FeedNearbyWidgetData> {
        override fun createFromParcel(parcel: Parcel) = FeedNearbyWidgetData(
                parcel.readSerializable() as AdvertSummaryList?,
                parcel.readParcelable(FeedNearbyWidgetData::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<FeedNearbyWidgetData?> {
            return arrayOfNulls(size)
        }
    }
}
