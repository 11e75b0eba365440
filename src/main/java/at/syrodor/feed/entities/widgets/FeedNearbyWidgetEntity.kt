/*
 * Turns a nearby feed widget into its list of feed items. The entity is built from the model with
 * no state, and `nearbyWidgetState` is filled in later. Each call to `getListItems` reads that
 * state and checks the location permission again, so the items it returns can change between
 * calls.
 */
package at.syrodor.feed.entities.widgets

import android.Manifest
import android.content.Context
import android.os.Parcelable
import at.syrodor.feed.entities.FeedWidgetEntity
import at.syrodor.feed.items.FeedButtonItem
import at.syrodor.feed.items.FeedHeaderItem
import at.syrodor.feed.items.FeedItem
import at.syrodor.feed.items.FeedNearbyItem
import at.syrodor.feed.items.HeaderType
import at.syrodor.feed.um.FeedNearbyWidgetState
import at.syrodor.feed.um.FeedNearbyWidgetState.Loaded
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.widgets.FeedNearbyWidgetModel
import core.android.commons.adapter.data.AdapterView
import core.android.utils.extensions.ColorResolver
import core.android.utils.extensions.PermissionUtils
import at.syrodor.feed.R
import at.syrodor.common_resources.R as CommonResourcesR
import kotlinx.android.parcel.Parcelize

@Parcelize
class FeedNearbyWidgetEntity(
    override val type: FeedWidgetType,
    override val title: String?,
    override val listIndex: Int,
    override val contextLinkList: ContextLinkList?,
    var nearbyWidgetState: FeedNearbyWidgetState?
) : FeedWidgetEntity, Parcelable {

    companion object {
        /**
         * Sets the state to null here, so the widget has no search link and no "show all" button
         * until someone assigns `nearbyWidgetState`.
         */
        fun fromModel(model: FeedNearbyWidgetModel): FeedNearbyWidgetEntity = FeedNearbyWidgetEntity(
            type = model.type,
            title = model.title,
            listIndex = model.listIndex,
            contextLinkList = model.contextLinkList,
            nearbyWidgetState = null
        )
    }

    override fun getListItems(context: Context): List<FeedItem<out AdapterView>> {

        // `nearbyWidgetState` is a mutable property, so Kotlin cannot smart-cast it and the code
        // casts it explicitly. Any state that is not `Loaded`, including null, gives no search
        // URL.
        val searchUrl: String? = if (nearbyWidgetState is Loaded) {
            (nearbyWidgetState as Loaded).nearbyWidgetData.contextLinkList?.getUri("search")
        } else {
            null
        }
        // The permission is checked on each call, so granting or revoking it changes the result
        // the next time this runs.
        val hasLocationPermission: Boolean = PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        // The header always gets `searchUrl`, even when the button is left out because the
        // location permission is missing.
        val headerItem: FeedItem<out AdapterView> = FeedHeaderItem(
            type, title, icon = R.raw.icon_nearme, tintColor = CommonResourcesR.color.wh_cyanblue,
            headerType = HeaderType.HEADER_NEARBY, searchUrl = searchUrl
        )
        // The nearby item always gets the raw state and the permission flag, so it decides for
        // itself what to show for null or unloaded state.
        val nearbyItem: FeedItem<out AdapterView> = FeedNearbyItem(type, nearbyWidgetState, hasLocationPermission)

        // The button needs both a granted permission and a search URI. For example, a loaded state
        // without permission yields two items, header then nearby.
        return if (hasLocationPermission && searchUrl != null) {
            listOf<FeedItem<out AdapterView>>(
                headerItem,
                nearbyItem,
                FeedButtonItem(type, ColorResolver.resolveString(context, R.string.feed_search_show_all), searchUrl)
            )
        } else {
            listOf<FeedItem<out AdapterView>>(headerItem, nearbyItem)
        }
    }
}
