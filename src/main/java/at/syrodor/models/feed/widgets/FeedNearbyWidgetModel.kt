/*
 * A feed widget with only the shared fields (type, title, list index and optional context links),
 * flattened into a Parcel and rebuilt from it. createFromParcel reads values in exactly the order
 * writeToParcel wrote them.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetModel
import at.syrodor.models.feed.FeedWidgetType

class FeedNearbyWidgetModel(
        override val type: FeedWidgetType,
        override val title: String?,
        override val listIndex: Int,
        override val contextLinkList: ContextLinkList?
) : FeedWidgetModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(listIndex)
        // The int written here tells the reader whether a ContextLinkList follows (1) or whether
        // the field is null (0).
        if (contextLinkList != null) {
            dest.writeInt(1)
            contextLinkList.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedNearbyWidgetModel> = object : Parcelable.Creator<FeedNearbyWidgetModel> {
            override fun createFromParcel(`in`: Parcel): FeedNearbyWidgetModel {
                // The type was stored by name, so valueOf restores it. The `!!` holds because
                // writeToParcel always writes a non-null name first.
                return FeedNearbyWidgetModel(
                        FeedWidgetType.valueOf(`in`.readString()!!),
                        `in`.readString(),
                        `in`.readInt(),
                        if (`in`.readInt() != 0) ContextLinkList.CREATOR.createFromParcel(`in`) else null
                )
            }

            // Returns an array of the requested size with every slot null, for callers that need a
            // typed array of this model.
            override fun newArray(size: Int): Array<FeedNearbyWidgetModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
