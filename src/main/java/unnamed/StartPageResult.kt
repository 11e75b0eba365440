package unnamed

import at.syrodor.models.jobs.searchentry.JobsStartPage
import at.syrodor.models.search.entities.SearchResultEntity

/**
 * The jobs start page with the first search result of its search link, null when the page has
 * no search link.
 */
data class StartPageResult(
    val startPage: JobsStartPage,
    val searchEntryHelper: SearchResultEntity?,
)
