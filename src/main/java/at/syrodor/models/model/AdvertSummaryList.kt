/*
 * Serializable holder for a nullable, mutable list of AdvertSummary entries.
 */
package at.syrodor.models.model

import java.io.Serializable

class AdvertSummaryList : Serializable {
    var advertSummary: ArrayList<AdvertSummary>? = null

    companion object {
        private const val serialVersionUID = 6897509230122416828L
    }
}
