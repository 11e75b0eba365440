/*
 * Wraps one advert detail id string in a Serializable value compared by that id.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class DetailEntry(val advertDetailId: String) : Serializable {

    companion object {
        private const val serialVersionUID = 8757791087894699314L
    }
}
