/*
 * Waits 800 ms, then pushes the typed keyword into the paging search and sets searchUrlApplied,
 * unless it equals the current keyword or is blank while none is set.
 */
package at.syrodor.myads

import android.text.Editable
import kotlinx.coroutines.delay

internal suspend fun MyAdsScreen.applyKeywordSearch(newKeyword: Editable) {
    delay(800)
    val currentKeyword = myAdsPagingFlowUm.keywordNavigator?.selectionInformation?.value
    if (currentKeyword != newKeyword.toString() &&
        !(currentKeyword == null && newKeyword.toString().isBlank())
    ) {
        myAdsPagingFlowUm.updateSearch(keyword = newKeyword.toString())
        searchUrlApplied = true
    }
}
