/*
 * Holds a recommendations widget: the shared fields plus an optional advert list and optional
 * pulse metadata, all moved through a Parcel by hand. The write order is type name, title, list
 * index, flagged context links, the serialized advert list, and flagged pulse metadata. The
 * CREATOR reads them back in that same order.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetModel
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.model.AdvertSummaryList
import at.syrodor.models.tracking.pulse.model.PulseMetaData

class FeedRecommendationsWidgetModel(
        override val type: FeedWidgetType,
        override val title: String?,
        override val listIndex: Int,
        override val contextLinkList: ContextLinkList?,
        val ads: AdvertSummaryList?,
        val pulseMetadata: PulseMetaData?
) : FeedWidgetModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(listIndex)
        if (contextLinkList != null) {
            dest.writeInt(1)
            contextLinkList.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // The advert list goes through Java serialization rather than Parcelable.
        // writeSerializable also records a null value, so no separate presence flag is written for
        // it.
        dest.writeSerializable(ads)
        // Pulse metadata is Parcelable, so it needs its own 1/0 flag to tell the reader whether it
        // is present.
        if (pulseMetadata != null) {
            dest.writeInt(1)
            pulseMetadata.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedRecommendationsWidgetModel> = object : Parcelable.Creator<FeedRecommendationsWidgetModel> {
            override fun createFromParcel(`in`: Parcel): FeedRecommendationsWidgetModel {
                // readSerializable returns null for a list written as null, which the nullable
                // cast accepts. The following flag read must stay after it to line up with the
                // writer.
                return FeedRecommendationsWidgetModel(
                        FeedWidgetType.valueOf(`in`.readString()!!),
                        `in`.readString(),
                        `in`.readInt(),
                        if (`in`.readInt() != 0) ContextLinkList.CREATOR.createFromParcel(`in`) else null,
                        `in`.readSerializable() as AdvertSummaryList?,
                        if (`in`.readInt() != 0) PulseMetaData.CREATOR.createFromParcel(`in`) else null)
            }

            override fun newArray(size: Int): Array<FeedRecommendationsWidgetModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
