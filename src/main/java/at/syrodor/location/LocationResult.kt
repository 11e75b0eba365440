/*
 * Serializable holder for a list of locations, empty by default but nullable.
 */
package at.syrodor.location

import java.io.Serializable

class LocationResult : Serializable {
    var locations: ArrayList<Location>? = ArrayList()

    companion object {
        const val serialVersionUID = -1893488337564174921L
    }
}
