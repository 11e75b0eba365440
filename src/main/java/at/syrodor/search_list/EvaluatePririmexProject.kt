package at.syrodor.search_list

import at.syrodor.models.search.entities.SearchResultEntity
import kotlinx.coroutines.delay

/**
 * Returns null and skips evaluation when the search result has no Pririmex parameter.
 */
private suspend fun SearchListScreen.evaluatePririmexProject(searchResult: SearchResultEntity) =
    searchResult.taggingData?.pririmexParameter?.also {
        // Waits 800 ms before evaluating the project for the tracked screen.
        delay(800L)
        pririmexHelper.value.evaluateProject(it, trackedScreen)
    }
