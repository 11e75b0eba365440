/*
 * Reads ad positions from a remote-config JSON list and marks each active once enough rows came
 * back. It then splices AdvertItem rows into a result list at the active indices. It also places a
 * new-content separator and reads an advert summary row's time.
 */
package at.syrodor.search_list.um.datasource

import androidx.annotation.Keep
import at.syrodor.ads.AdvertisingRenderSlot
import at.syrodor.models.search.entities.AdvertItem
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.models.search.entities.NewContentSeparatorItem
import at.syrodor.models.search.entities.RatingViewItem
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.remoteconfig.RemoteConfigSource
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.UUID

object SearchListViewInjector {
    @Keep
    data class AdPosition(
        val idx: Int,
        val renderSlot: AdvertisingRenderSlot?,
        val conditionRows: Int,
        private val fallback: String?,
        var condition: Boolean
    ) {
        /**
         * Only the exact string revolver counts; a null or other fallback gives false.
         */
        fun hasRevolverFallback() = fallback == "revolver"

        fun setCondition(rowsReturned: Int) {
            // Example: conditionRows 20 with 15 rows returned gives false, with 20 gives true.
            condition = rowsReturned >= conditionRows
        }
    }

    fun loadAdPositions(
        remoteConfig: RemoteConfigSource,
        rowsReturned: Int,
        configKey: RemoteConfigKey
    ): List<AdPosition> {
        // A missing key gives null, and any read or parse exception is logged and treated the
        // same, so the caller gets an empty list instead of an error.
        val positions = (try {
            remoteConfig.getString(
                configKey
            )?.let {
                val type = object : TypeToken<List<AdPosition>>() {}.type
                Gson().fromJson<List<AdPosition>>(it, type)
            }
        } catch (e: Exception) {
            WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
            null
        }).orEmpty()

        positions.forEach {
            it.setCondition(rowsReturned)
        }

        return positions
    }

    // Adds an AdvertItem with a random id at each ad position whose condition holds, last position first
    fun insertAdverts(
        bannerRow: String?,
        entity: SearchResultEntity,
        resultItems: ArrayList<SearchListItem>,
        adPositions: List<AdPosition>,
    ) {
        val vertical = entity.advertisingParameters?.getVertical()
        // Positions at or beyond rowsReturned are skipped. Going highest index first keeps each
        // idx relative to the unmodified list: with idx 2 and 5, the ad at 5 goes in first, then
        // inserting at 2 pushes it to 6, still before the same original item.
        adPositions.filter { it.condition && entity.rowsReturned.toInt() > it.idx }
            .sortedByDescending { it.idx }
            .forEach {
                resultItems.add(
                    it.idx,
                    AdvertItem(
                        UUID.randomUUID(),
                        it.renderSlot,
                        it.hasRevolverFallback(),
                        bannerRow,
                        vertical
                    )
                )
            }
    }

    fun insertNewContentSeparator(entity: SearchResultEntity, firstNewIndex: Int): Boolean {
        var newIndex = firstNewIndex

        // If the row just above the first new item is an advert or a rating view, the separator
        // moves up one place to sit above it; at most one such row is stepped over.
        if (newIndex > 0 && entity.resultItems?.get(newIndex - 1) is AdvertItem) {
            newIndex--
        } else if (newIndex > 0 && entity.resultItems?.get(newIndex - 1) is RatingViewItem) {
            newIndex--
        }

        // A negative start index inserts nothing and returns false.
        return if (newIndex >= 0) {
            entity.resultItems?.add(newIndex, NewContentSeparatorItem())
            true
        } else {
            false
        }
    }

    fun getAdvertTime(entity: SearchResultEntity, visibleItemPosition: Int): Long? {
        // Null when the list is null, the position is out of range, or that row is not an
        // AdvertSummaryListItem.
        return entity.resultItems?.getOrNull(visibleItemPosition)
            ?.let { (it as? AdvertSummaryListItem)?.time }
    }
}
