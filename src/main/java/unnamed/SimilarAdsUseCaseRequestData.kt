/*
 * Pairs a required URL string with a required search list screen config.
 */
package unnamed

import at.syrodor.models.search.listconfig.SearchListScreenConfig

data class SimilarAdsUseCaseRequestData(
    val url: String,
    val newListConfig: SearchListScreenConfig.Config
)
