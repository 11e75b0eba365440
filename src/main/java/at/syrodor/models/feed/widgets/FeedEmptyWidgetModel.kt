/*
 * Carries a feed widget for an empty state, with an SVG image URL and a message title and body,
 * and converts it to and from an Android Parcel. The parcel holds the type name, title, list
 * index, a 0/1 link-list flag with the link list when present, and then the three message strings.
 * The CREATOR must read them back in exactly this order.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetModel
import at.syrodor.models.feed.FeedWidgetType

class FeedEmptyWidgetModel(
    override val type: FeedWidgetType,
    override val title: String?,
    override val listIndex: Int,
    override val contextLinkList: ContextLinkList?,
    val imageUrlSvg: String?,
    val messageTitle: String?,
    val messageBody: String?
) : FeedWidgetModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(listIndex)
        @Suppress("USELESS_CAST")
        when (val thisRef = contextLinkList) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                thisRef.writeToParcel(dest, 0)
            }
        }
        // These three strings follow the optional link list, so any new field must be added at the
        // same spot in createFromParcel.
        dest.writeString(imageUrlSvg)
        dest.writeString(messageTitle)
        dest.writeString(messageBody)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedEmptyWidgetModel> = object : Parcelable.Creator<FeedEmptyWidgetModel> {
            override fun createFromParcel(source: Parcel): FeedEmptyWidgetModel = FeedEmptyWidgetModel(
                FeedWidgetType.valueOf(source.readString()!!),
                source.readString(),
                source.readInt(),
                if (source.readInt() != 0) ContextLinkList.CREATOR.createFromParcel(source) else null,
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<FeedEmptyWidgetModel?> = arrayOfNulls(size)
        }
    }
}
