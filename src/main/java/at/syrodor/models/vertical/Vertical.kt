/*
 * Holds one vertical's id, description, links, advert count and tagging data as a Serializable
 * value with a fixed version id, and maps vertical name strings to the numeric id constants in its
 * companion.
 */
package at.syrodor.models.vertical

import at.syrodor.models.tagging.TaggingData
import java.io.Serializable
import java.util.Locale

data class Vertical(
        var id: Int,
        var description: String?,
        var selfLink: String?,
        var nrOfAdverts: String?,
        var searchConfigLink: String?,
        var startPageLink: String?,
        var taggingData: TaggingData?
) : Serializable {

    companion object {
        private const val serialVersionUID = 7109782772932012536L

        const val JOBS = 1

        const val IMMOBILIEN = 2

        const val AUTO = 3

        const val MARKTPLATZ = 5

        const val UNKNOWN_VERTICAL_ID = -1

        fun parseVerticalId(verticalName: String?): Int {
            if (verticalName == null) return UNKNOWN_VERTICAL_ID

            // Matching ignores case through the root locale, so "bap" and "Bap" both give
            // MARKTPLATZ; null or unlisted names give UNKNOWN_VERTICAL_ID.
            return when (verticalName.uppercase(Locale.ROOT)) {
                "REAL_ESTATE", "REALESTATE", "ESTATE" -> IMMOBILIEN
                "MOTOR", "AUTOMOTOR" -> AUTO
                "MARKETPLACE", "BAP" -> MARKTPLATZ
                "JOB", "JOBS" -> JOBS
                else -> UNKNOWN_VERTICAL_ID
            }
        }
    }

    override fun toString(): String {
        // A null description prints as an empty string.
        return description ?: ""
    }
}
