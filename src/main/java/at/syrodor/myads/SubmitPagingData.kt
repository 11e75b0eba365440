/*
 * Resets hasMorePages, wraps each AdDetail as an advert item, lets buildAdvertHeaderItem insert
 * vertical headers between items, then submits to pagingAdapter; FULLY_COMPLETE adds the leading
 * header only once the list start is fully loaded.
 */
package at.syrodor.myads

import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import at.syrodor.models.addetail.dto.AdDetail
import unnamed.MyAdsAdvertItem
import unnamed.tk9

internal suspend fun MyAdsScreen.submitPagingData(pagingData: tk9<AdDetail>) {
    hasMorePages = false
    val headerInserted =
        pagingData.map { MyAdsAdvertItem(it) }.insertSeparators(
            terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
            generator = { previous, next -> buildAdvertHeaderItem(previous, next) },
        )
    pagingAdapter.submitData(headerInserted)
}
