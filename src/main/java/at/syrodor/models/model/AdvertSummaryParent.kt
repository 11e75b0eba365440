/*
 * Read-only contract for one page of advert summaries, with next, previous and self links, tagging
 * data and startIdxResultSet. Every implementation must also be Serializable.
 */
package at.syrodor.models.model

import at.syrodor.models.tagging.TaggingData

import java.io.Serializable

interface AdvertSummaryParent : Serializable {
    val advertSummarys: ArrayList<AdvertSummary>?
    val nextLink: String?
    val prevLink: String?

    val selfLink: String?
    val taggingData: TaggingData?
    val startIdxResultSet: Int
}
