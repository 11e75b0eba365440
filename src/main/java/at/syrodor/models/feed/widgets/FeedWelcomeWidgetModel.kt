/*
 * Carries the data of a feed welcome widget and writes it into an Android Parcel so it can be
 * passed between components. writeToParcel writes the fields in a fixed order, and CREATOR reads
 * them back in that same order. The type is stored as its enum name, and the optional link list is
 * preceded by a 1/0 presence flag. A change to either side must be mirrored in the other.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetModel
import at.syrodor.models.feed.FeedWidgetType

class FeedWelcomeWidgetModel(override val type: FeedWidgetType,
                             override val title: String?,
                             override val listIndex: Int,
                             override val contextLinkList: ContextLinkList?,
                             val imageUrl: String?,
                             val text: String?) : FeedWidgetModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(listIndex)
        // A 1 is written before the link list's own data, and a lone 0 stands for null, so the
        // reader knows whether a list follows.
        contextLinkList?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        dest.writeString(imageUrl)
        dest.writeString(text)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FeedWelcomeWidgetModel> = object : Parcelable.Creator<FeedWelcomeWidgetModel> {

            override fun createFromParcel(parcel: Parcel): FeedWelcomeWidgetModel {
                return FeedWelcomeWidgetModel(
                        FeedWidgetType.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt().takeIf { it != 0 }?.let {
                            ContextLinkList.CREATOR.createFromParcel(parcel)
                        },
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FeedWelcomeWidgetModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
