package at.syrodor.models.search

import at.syrodor.models.common.ContextLink
import java.io.Serializable

/**
 * Holds information for the reset all (Alle zurücksetzen) button.
 * Holds the url to reset all the filters.
 */
data class ResetAllInformation(val resetAllUrl: ContextLink?): Serializable {

    companion object {
        /**
         * Fixed so that serialized instances stay compatible across builds.
         */
        private const val serialVersionUID = 3991973131625094537L
    }

}
