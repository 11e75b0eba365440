/*
 * Builds the feed items for a recommendations widget from a model's ads and context links.
 * `getListItems` first adds a recommendations item when ads exist, and only then puts a header in
 * front. The widget therefore yields either a header plus the recommendations, or nothing at all.
 */
package at.syrodor.feed.entities.widgets

import android.content.Context
import android.os.Parcelable
import at.syrodor.feed.entities.FeedWidgetEntity
import at.syrodor.feed.items.FeedHeaderItem
import at.syrodor.feed.items.FeedItem
import at.syrodor.feed.items.FeedRecommendationsItem
import at.syrodor.feed.items.HeaderType
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.widgets.FeedRecommendationsWidgetModel
import at.syrodor.models.model.AdvertSummaryList
import at.syrodor.models.tracking.pulse.model.PulseMetaData
import core.android.commons.adapter.data.AdapterView
import core.android.utils.extensions.ColorResolver
import at.syrodor.feed.R
import at.syrodor.common_resources.R as CommonResourcesR
import kotlinx.android.parcel.Parcelize

@Parcelize
class FeedRecommendationsWidgetEntity(
    override val type: FeedWidgetType,
    override val title: String?,
    override val listIndex: Int,
    override val contextLinkList: ContextLinkList?,
    val ads: AdvertSummaryList?,
    val pulseMetadata: PulseMetaData?
) : FeedWidgetEntity, Parcelable {

    companion object {
        fun fromModel(model: FeedRecommendationsWidgetModel): FeedRecommendationsWidgetEntity =
            FeedRecommendationsWidgetEntity(
                type = model.type,
                title = model.title,
                listIndex = model.listIndex,
                contextLinkList = model.contextLinkList,
                ads = model.ads,
                pulseMetadata = model.pulseMetadata
            )
    }

    override fun getListItems(context: Context): List<FeedItem<out AdapterView>> {
        val items = mutableListOf<FeedItem<out AdapterView>>()
        // The same "search" context link is shared by the recommendations item and the header.
        val searchUrl = contextLinkList?.getContext("search")?.uri
        // Null ads, a null summary list or an empty summary list all skip the item, which leaves
        // the list empty. The item receives the whole `ads` object, not the filtered list.
        ads?.advertSummary?.takeIf { it.isNotEmpty() }?.let { advertList ->
            items.add(
                FeedRecommendationsItem(
                    type = type,
                    advertSummaryList = ads,
                    title = ColorResolver.resolveString(context, R.string.feed_recommendations_title),
                    searchLink = searchUrl
                )
            )
        }
        // This check ensures the header is only added together with content, so an empty widget
        // shows no orphan header.
        if (items.isNotEmpty()) {
            // Inserting at index 0 puts the header above the recommendations item that was already
            // added.
            items.add(
                0,
                FeedHeaderItem(
                    type = type, title = title, icon = R.raw.icon_recommendation,
                    headerType = HeaderType.HEADER_RECOMMENDATIONS,
                    tintColor = CommonResourcesR.color.wh_cyanblue,
                    searchUrl = searchUrl
                )
            )
        }
        return items
    }
}
