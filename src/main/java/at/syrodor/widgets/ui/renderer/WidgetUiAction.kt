/*
 * Declares the widget UI actions, all WidgetActions through WidgetUiAction. Each concrete action
 * also implements one WidgetRender type, either directly or through its nested group interface, so
 * members of SortAction, for instance, are also WidgetRenderBase.
 */
package at.syrodor.widgets.ui.renderer

import unnamed.FavoriteAdsApi
import unnamed.FilterBubble
import unnamed.TaggingDataModel
import unnamed.VisibilityTrackingData
import unnamed.WidgetAction

interface WidgetUiAction : WidgetAction {

    /**
     * SortingButtonClick is a data object, so it is a single shared instance; menu selections
     * carry a FavoriteAdsApi value.
     */
    interface SortAction : WidgetUiAction, WidgetRenderBase {
        data object SortingButtonClick : SortAction

        data class SortingMenuAction(
            val action: FavoriteAdsApi
        ) : SortAction
    }

    /**
     * Add, Remove and FetchFolders have identical fields, so only the class type tells the
     * favorites operations apart.
     */
    interface FavoritesAction : WidgetUiAction, WidgetRenderExtended {
        data class Add(
            val adId: String,
            val url: String,
            val taggingData: TaggingDataModel?,
        ) : FavoritesAction

        data class Remove(
            val adId: String,
            val url: String,
            val taggingData: TaggingDataModel?,
        ) : FavoritesAction

        data class FetchFolders(
            val adId: String,
            val url: String,
            val taggingData: TaggingDataModel?,
        ) : FavoritesAction
    }

    /**
     * Quartile changes pass tracking data plus a list of Int values; ImpressionTracking takes a
     * mutable ArrayList of URLs.
     */
    interface NativeAdvertisementAction : WidgetUiAction, WidgetRenderObserver {
        data class VisibilityQuartileChanged(
            val visibilityTrackingData: VisibilityTrackingData,
            val above: List<Int>,
        ): NativeAdvertisementAction

        data class ImpressionTracking(
            val urls: ArrayList<String>
        ): NativeAdvertisementAction
    }

    data class RemoveBadgeCounter(
        val widgetId: String
    ): WidgetUiAction, WidgetRenderable

    data class RequestLocation(
        val taggingData: TaggingDataModel?,
    ): WidgetUiAction, WidgetRenderable

    /**
     * Wraps a CreateSearchAgent navigation action, whereas unfollowing carries its delete URL,
     * confirmation flag and seller name directly.
     */
    data class FollowSellerAction(
        val createSearchAgentAction:WidgetNavigationAction.CreateSearchAgent
    ): WidgetUiAction, WidgetRenderBase

    data class UnfollowSellerAction(
        val title: String,
        val deleteUrl: String,
        val taggingData: TaggingDataModel?,
        val showConfirmationDialog: Boolean,
        val sellerName: String
    ): WidgetUiAction, WidgetRenderBase

    data class FilterBubbleClickAction(
        val bubble: FilterBubble
    ): WidgetUiAction, WidgetRenderBase

    data class ResetAllClickAction(
        val resetUrl: String,
        val taggingData: TaggingDataModel?,
    ): WidgetUiAction, WidgetRenderBase

    /**
     * Hiding needs only an optional feature id, while deletion also takes a delete URL and a list
     * of widget ids.
     */
    interface WidgetHeaderAction: WidgetUiAction, WidgetRenderable {
        data class HideClick(
            val featureId: String?,
            val taggingData: TaggingDataModel?,
        ): WidgetHeaderAction

        data class DeleteClick(
            val widgetIds: List<String>,
            val featureId: String?,
            val deleteUrl: String,
            val taggingData: TaggingDataModel?,
        ): WidgetHeaderAction
    }

    /**
     * Row swipes name one widget, and grid swipes name both container and item;
     * AdRowFirstImageSwipe carries only tagging data.
     */
    interface AdRowAction: WidgetUiAction, WidgetRenderExtended {

        data class AdRowImageSwipe(
            val widgetId: String,
            val imagePosition: Int
        ) : AdRowAction

        data class GridAdImageSwipe(
            val gridContainerId: String,
            val gridAdItemId: String,
            val imagePosition: Int
        ) : AdRowAction

        data class AdRowFirstImageSwipe(
            val taggingData: TaggingDataModel?
        ) : AdRowAction
    }
}
