/*
 * Converts a content-card widget into feed list items and carries its widget fields through a
 * Parcel. The cards in contentCards are assigned on the instance after construction and are not
 * parceled. getListItems therefore returns an empty list until they are set, including on an
 * instance rebuilt by CREATOR. writeToParcel and createFromParcel must keep the same field order,
 * and create copies the same four fields from a model.
 */
package at.syrodor.feed.entities.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.feed.entities.FeedWidgetEntity
import at.syrodor.feed.items.FeedContentCardItem
import at.syrodor.feed.items.FeedItem
import at.syrodor.feed.items.FeedSeparatorItemFat
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.widgets.FeedContentCardWidgetModel
import com.appboy.models.cards.BannerImageCard

class FeedContentCardWidgetEntity(
    override val type: FeedWidgetType,
    override val title: String?,
    override val listIndex: Int,
    override val contextLinkList: ContextLinkList?)
    : FeedWidgetEntity {

    /**
     * Not written by writeToParcel, so a parceled copy starts with this back at null.
     */
    @Transient
    var contentCards: List<BannerImageCard>? = null

    override fun getListItems(context: Context): List<FeedItem<*>> {
        val feedItems: MutableList<FeedItem<*>> = mutableListOf()
        // A null or empty card list yields an empty item list.
        contentCards?.let {
            // sort desc
            val contentCards: List<BannerImageCard> = it.sortedByDescending { card -> card.updated }
                // Each card except the last is followed by a fat separator, so three cards give
                // card, separator, card, separator, card, and one card gives only the card.
                contentCards.forEachIndexed { index, card ->
                    feedItems += FeedContentCardItem(type, card)

                    // avoid margin at am end
                    if (contentCards.size > 1 && index != contentCards.lastIndex) {
                        feedItems += FeedSeparatorItemFat(type)
                    }
                }
        }
        return feedItems
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(listIndex)
        dest.writeParcelable(contextLinkList, flags)
    }

    class FeedContentCardWidgetCreator : Parcelable.Creator<FeedContentCardWidgetEntity> {
        /**
         * Reads in the order writeToParcel writes. A null type name fails the !! and an unknown
         * name makes valueOf throw.
         */
        override fun createFromParcel(`in`: Parcel) =
            FeedContentCardWidgetEntity(
                FeedWidgetType.valueOf(`in`.readString()!!),
                `in`.readString(),
                `in`.readInt(),
                `in`.readParcelable<ContextLinkList>(FeedContentCardWidgetEntity::class.java.classLoader))

        override fun newArray(size: Int): Array<FeedContentCardWidgetEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedContentCardWidgetEntity> = FeedContentCardWidgetCreator()

        fun create(model: FeedContentCardWidgetModel) =
            FeedContentCardWidgetEntity(model.type, model.title, model.listIndex, model.contextLinkList)
    }
}
