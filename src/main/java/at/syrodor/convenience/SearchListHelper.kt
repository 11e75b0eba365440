/*
 * Helpers for a search result list. They choose the screen config and layout for the list and set
 * the RecyclerView's layout manager. They also rewrite the list of Parcelable items built from a
 * SearchResult by inserting a new-content separator, a rating view and advert placeholders at
 * fixed indices. The inject functions change the passed list in place, so the order in which they
 * run shifts where later inserts land. The favourite helpers act only on AdvertSummaryIadItem
 * entries that carry the matching URL.
 */
package at.syrodor.convenience

import android.content.Context
import android.os.Parcelable
import android.widget.TextView

import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.model.vertical.Vertical
import at.syrodor.search.list.PagingRecyclerView
import at.syrodor.search.list.SearchListAdapter
import at.syrodor.search.list.config.BapListConfig
import at.syrodor.search.list.config.DeepEntryListConfig
import at.syrodor.search.list.config.FavoritesListConfig
import at.syrodor.search.list.config.ImmoListConfig
import at.syrodor.search.list.config.JobsListConfig
import at.syrodor.search.list.config.MoreAdsListConfig
import at.syrodor.search.list.config.MotorListConfig
import at.syrodor.search.list.config.SearchHistoryConfig
import at.syrodor.search.list.config.SearchListScreenConfig
import at.syrodor.search.list.config.SimilarImagesConfig
import at.syrodor.search.list.config.TrendsSearchConfig
import at.syrodor.search.list.config.UserAlertListConfig
import at.syrodor.search.list.config.WindowshopperConfig
import at.syrodor.search.model.SearchResult
import at.syrodor.search.viewmodel.AdvertItem
import at.syrodor.search.viewmodel.AdvertSummaryIadItem
import at.syrodor.search.viewmodel.AdvertSummaryListItem
import at.syrodor.search.viewmodel.NewContentSeparatorItem
import at.syrodor.search.viewmodel.RatingViewItem

import core.app.favorite.FavoriteToggleController
import core.app.user.UserDetailsStore
import core.app.search.list.GridSpanSizeLookup
import core.app.advertising.RenderSlot
import core.app.util.ApnAdvert
import core.app.util.DistanceFormatter
import core.app.util.ResourceHelper

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

/**
 * Items of any other type, or with a null defavoriteUrl, are ignored without any call to the
 * controller.
 */
fun handleDefavorite(item: AdvertSummaryListItem, favoriteToggleController: FavoriteToggleController) {
    if (item !is AdvertSummaryIadItem) return
    item.defavoriteUrl?.let {
        favoriteToggleController.defavorite(item.adId, it)
    }
}

/**
 * Same guard as handleDefavorite, but it requires favoriteFoldersUrl to be present.
 */
fun handleFavoriteFolders(item: AdvertSummaryListItem, favoriteToggleController: FavoriteToggleController) {
    if (item !is AdvertSummaryIadItem) return
    item.favoriteFoldersUrl?.let {
        favoriteToggleController.updateFavoriteFolders(item.adId, it)
    }
}

/**
 * Returns true only when a separator was inserted. With no last-viewed timestamp, the list is left
 * unchanged and the result is false.
 */
fun injectNewContentSeparator(result: SearchResult, resultList: MutableList<Parcelable>) : Boolean {
    result.lastUserAlertViewedTimeStamp?.run {
        val lastUserAlertViewedTimeStamp = this

        // find place
        var position = -1
        // The separator goes before the first dated summary older than the timestamp. With a
        // timestamp of 100 and item times 300, 200 and 50, position becomes 2, just before the
        // item with time 50. Items dated -1 are skipped.
        for ((index, item) in resultList.withIndex()) {
            if (item !is AdvertSummaryIadItem) continue
            val time = item.time
            if (time == -1L) continue

            if (time < lastUserAlertViewedTimeStamp) {
                position = index
                break
            } else if (result.advertSummarys != null && index == result.advertSummarys.lastIndex && result.nextLink == null) {
                if (time >= lastUserAlertViewedTimeStamp) {
                    position = index + 1
                    break
                }
            }
        }

        // If an advert or rating item sits just before the chosen slot, the separator moves in
        // front of it. A position of 3 with an AdvertItem at index 2 becomes 2.
        if (position > 0 && (resultList[position - 1] is AdvertItem || resultList[position - 1] is RatingViewItem))
            position--

        if (position >= 0) {
            resultList.add(position, NewContentSeparatorItem())
            return true
        }
    }
    return false
}

/**
 * Inserts at index 2, after the first two entries, and only when more than two rows came back.
 */
fun injectRatingView(result: SearchResult, resultList: MutableList<Parcelable>) {
    if (result.rowsReturned > 2) {
        resultList.add(2, RatingViewItem(16))
    }
}

fun injectApnAdverts(
    result: SearchResult,
    resultList: MutableList<Parcelable>,
    isAuto: Boolean,
    hideAds: Boolean,
    testAllApnAdverts: Boolean
) {
    // A missing page number counts as 0, which puts it on the even branch below.
    val pageRequested = result.pageRequested?.toInt() ?: 0
    val querySearchId = result.taggingData?.googleAdContentUrl

    val additionalParameters = result.advertisingParameters
    val rowsReturned = result.rowsReturned.toInt()

    // Returns before any insert, so hidden ads leave the list untouched even though the values
    // above were read.
    if (hideAds) return

    if (isAuto) {
        // The test variant is the normal set without the slot at position 2.
        if (testAllApnAdverts) {
            injectAdverts(additionalParameters, querySearchId, result, resultList,
                ApnAdvert(10, RenderSlot("apn-result-list-2"), rowsReturned >= 15),
                ApnAdvert(16, RenderSlot("apn-topic-worlds")),
                ApnAdvert(24, RenderSlot("apn-result-list-3")))
        } else {
            injectAdverts(additionalParameters, querySearchId, result, resultList,
                ApnAdvert(2, RenderSlot("apn-result-list-1")),
                ApnAdvert(10, RenderSlot("apn-result-list-2"), rowsReturned >= 15),
                ApnAdvert(16, RenderSlot("apn-topic-worlds")),
                ApnAdvert(24, RenderSlot("apn-result-list-3")))
        }
    } else {
        // Pages alternate slot sets by parity. Even pages use indices 5, 13 and 21, and odd pages
        // use 4, 12 and 20, with the slot at 4 given rowsReturned >= 9 as its third argument.
        if (pageRequested % 2 == 0) {
            injectAdverts(additionalParameters, querySearchId, result, resultList,
                ApnAdvert(5, RenderSlot("apn-scrolling-position-1")),
                ApnAdvert(13, RenderSlot("apn-topic-worlds")),
                ApnAdvert(21, RenderSlot("apn-scrolling-position-2")))
        } else {
            injectAdverts(additionalParameters, querySearchId, result, resultList,
                ApnAdvert(4, RenderSlot("apn-result-list-2"), rowsReturned >= 9),
                ApnAdvert(12, RenderSlot("apn-topic-worlds")),
                ApnAdvert(20, RenderSlot("apn-scrolling-position-2")))
        }
    }
}

/**
 * REGULAR_LIST picks its config by vertical and throws IllegalArgumentException for any other id.
 * The other configs take verticalId unchecked. This when has no else branch, so a new Config
 * constant breaks the build here until it is handled.
 */
fun determineConfig2(listConfig: SearchListScreenConfig.Config, verticalId: Int, context: Context, userDetailsStore: UserDetailsStore, configuration: AppConfiguration?): SearchListScreenConfig {
    val config: SearchListScreenConfig = when (listConfig) {
        SearchListScreenConfig.Config.REGULAR_LIST -> when {
            verticalId == Vertical.AUTO -> {
                MotorListConfig(context)
            }
            verticalId == Vertical.IMMOBILIEN -> {
                ImmoListConfig(context)
            }
            verticalId == Vertical.JOBS -> {
                JobsListConfig(context)
            }
            verticalId == Vertical.MARKTPLATZ -> {
                //configuration could be null
                BapListConfig(context, userDetailsStore, configuration)
            }
            else -> throw IllegalArgumentException("Unknown verticalId $verticalId in determineConfig()")
        }
        SearchListScreenConfig.Config.FAVORITES -> FavoritesListConfig(context)
        SearchListScreenConfig.Config.MORE_ADS -> MoreAdsListConfig(context, verticalId)
        SearchListScreenConfig.Config.SEARCH_HISTORY -> SearchHistoryConfig(context, verticalId)
        SearchListScreenConfig.Config.USER_ALERT -> UserAlertListConfig(context, verticalId)
        SearchListScreenConfig.Config.SIMILAR_IMAGES -> SimilarImagesConfig(context, verticalId)
        SearchListScreenConfig.Config.WINDOWSHOPPER -> WindowshopperConfig(context, verticalId)
        SearchListScreenConfig.Config.TRENDS -> TrendsSearchConfig(context, verticalId)
        SearchListScreenConfig.Config.DEEP_ENTRY -> DeepEntryListConfig(context, verticalId)
    }
    return config
}

/**
 * Layout mode 1 picks between two layouts by hasDistance. Every other mode, 0 and 2 included,
 * shares one layout, although getViewType gives modes 0 and 2 different view types.
 */
fun resolveLayoutId(layoutMode: Int, hasDistance: Boolean): Int {
    when (layoutMode) {
        1 -> {
            return if (hasDistance) 2131755139 else 2131755078
        }
        else -> return 2131755081
    }
}

fun setupLayoutManager(
        view: PagingRecyclerView?,
        layoutMode: Int,
        adapter: SearchListAdapter?,
        context: Context
) {
    // The adapter is told the mode before the manager changes, and this still happens when view is
    // null.
    adapter?.setLayoutMode(layoutMode)
    if (layoutMode == 2) {
        // The grid and its span lookup read the same integer resource, so the lookup sizes items
        // against the grid's real span count.
        val gridLayoutManager = NpaGridLayoutManager(context, ResourceHelper.getInteger(2131361841))
        gridLayoutManager.spanSizeLookup = GridSpanSizeLookup(adapter, ResourceHelper.getInteger(2131361841))
        view?.setLayoutManager(gridLayoutManager)
    } else {
        view?.setLayoutManager(NpaLinearLayoutManager(context))
    }
}

/**
 * An empty list always gives false; otherwise skipAds is returned as is, so (true, 0) gives false
 * and (true, 5) gives true.
 */
fun shouldShow(skipAds: Boolean, size: Int): Boolean {
    return if (size == 0) false else skipAds
}

fun showDistance(distance: Int?, adapter: SearchListAdapter?, distanceHeader: TextView, context: Context) {
    // A null or negative distance, or a null result from findDistance, leaves the header text
    // unchanged.
    distance?.takeIf { it >= 0 }?.let {
        adapter?.findDistance(it)
    }?.let {
        // The distance found is rounded up before formatting, so 2.3 is shown as 3.
        distanceHeader.text = context.getString(
                2131820987, DistanceFormatter.format(Math.ceil(it).toInt()))
    }
}

/**
 * Mode 0 maps to view type 0, and mode 1 maps to 3 with a distance or 2 without one. Every other
 * mode maps to 1.
 */
fun getViewType(layoutMode: Int, hasDistance: Boolean): Int {
    return when (layoutMode) {
        0 -> 0
        1 -> if (hasDistance) 3 else 2
        else -> 1
    }
}


fun injectAdverts(param: HashMap<String, Array<String>>, querySearchId: String?, result: SearchResult, resultlist: MutableList<Parcelable>, vararg adverts: ApnAdvert) {
    // filter adverts for conditions
    val adsToConsider: MutableList<ApnAdvert> = ArrayList()
    for (advert in adverts) {
        // An advert is kept only if it is enabled and its position is below rowsReturned. With 12
        // rows and slots at 5, 13 and 21, only 5 remains.
        if (advert.isEnabled && result.rowsReturned > advert.position) {
            adsToConsider.add(advert)
        }
    }
    // add advert items from the highest position down, so the positions get not confused
    adsToConsider.sortBy { it.position }
    // Positions count against the list as it was before any advert was added. Inserting at 21,
    // then 13, then 5 leaves the adverts at final indices 5, 14 and 23.
    for (i in adsToConsider.indices.reversed()) {
        val advert = adsToConsider[i]
        // Each placeholder gets a fresh random UUID, so repeated slots on different pages stay
        // distinct items.
        resultlist.add(advert.position, AdvertItem(UUID.randomUUID(), advert.slot, querySearchId, param))
    }
}
