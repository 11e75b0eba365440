/*
 * Immutable AdvertSummaryParent built entirely from constructor arguments. It keeps the given list
 * reference as it is, so later changes to that list show through.
 */
package at.syrodor.models.model

import at.syrodor.models.tagging.TaggingData

import java.io.Serializable

class AdvertSummaryParentImpl(override val advertSummarys: ArrayList<AdvertSummary>?,
                              override val nextLink: String?,
                              override val prevLink: String?,
                              override val selfLink: String?,
                              override val taggingData: TaggingData?,
                              override val startIdxResultSet:Int): Serializable, AdvertSummaryParent {

    companion object {
        /**
         * Pinned so that Java serialization still accepts stored instances after compatible
         * changes to the class.
         */
        private const val serialVersionUID = 7173191169510863366L
    }
}
