/*
 * Serializable wrapper around one optional reset-all context link, with a fixed serialVersionUID.
 */
package at.syrodor.models.search.navigators

import at.syrodor.model.common.ContextLink
import java.io.Serializable

data class ResetAllInformation (
    val resetAllUrl: ContextLink?
) : Serializable {
    companion object {
        private const val serialVersionUID = 3991973131625094537L
    }
}
