/*
 * Pairs the shared feed widget fields with a required seller info object and moves them through a
 * Parcel. writeToParcel writes the type name, title and list index, then a flagged optional
 * context link list, and the seller info last. The CREATOR must keep that exact order.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetModel
import at.syrodor.models.feed.FeedWidgetType

class FeedMyAdsWidgetModel(
        override val type: FeedWidgetType,
        override val title: String?,
        override val listIndex: Int,
        override val contextLinkList: ContextLinkList?,
        val sellerInfo: FeedMyAdsInfoModel
) : FeedWidgetModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(listIndex)
        // Writing 1 or 0 before the context links lets createFromParcel decide whether to parse a
        // ContextLinkList or use null.
        if (contextLinkList != null) {
            dest.writeInt(1)
            contextLinkList.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // sellerInfo cannot be null, so it is written with no presence flag and read back
        // unconditionally as the final value.
        sellerInfo.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedMyAdsWidgetModel> = object : Parcelable.Creator<FeedMyAdsWidgetModel> {
            override fun createFromParcel(`in`: Parcel): FeedMyAdsWidgetModel {
                // Each read takes the next value in write order. The type name is turned back into
                // a constant with valueOf, which throws for an unknown name.
                return FeedMyAdsWidgetModel(
                        FeedWidgetType.valueOf(`in`.readString()!!),
                        `in`.readString(),
                        `in`.readInt(),
                        if (`in`.readInt() != 0) ContextLinkList.CREATOR.createFromParcel(`in`) else null,
                        FeedMyAdsInfoModel.CREATOR.createFromParcel(`in`)
                )
            }

            override fun newArray(size: Int): Array<FeedMyAdsWidgetModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
