/*
 * Serializable wrapper around a mutable list of advert summaries, null until set.
 */
package at.syrodor.search.model

import java.io.Serializable

class AdvertSummaryList : Serializable {
    var advertSummary: ArrayList<AdvertSummary>? = null

    companion object {
        private const val serialVersionUID: Long = 6897509230122416828L
    }
}
