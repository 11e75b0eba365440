/*
 * Wraps a serializable list of Location entries, which starts out empty.
 */
package at.syrodor.models.location

import java.io.Serializable

class LocationResult : Serializable {
    @JvmField
    var locations = ArrayList<Location>()

    companion object {
        private const val serialVersionUID: Long = -1893488337564174921L
    }
}
