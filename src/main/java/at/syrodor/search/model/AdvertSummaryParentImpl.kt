/*
 * Immutable parent of one result page: its adverts, self, next and previous links, tagging data
 * and the start index within the result set.
 */
package at.syrodor.search.model

import at.syrodor.tracking.TaggingData

import java.io.Serializable

class AdvertSummaryParentImpl(override val advertSummarys: ArrayList<AdvertSummary>?, override val nextLink: String?, val prevLink: String?, override val selfLink: String?, val taggingData: TaggingData?, val startIdxResultSet: Int) : Serializable, AdvertSummaryParent {
    companion object {
        private const val serialVersionUID: Long = 7173191169510863366L
    }
}
