/*
 * Wraps an integer ad id in a Serializable value compared by that id.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class EditAdEntry(val adId: Int) : Serializable {

    companion object {
        private const val serialVersionUID = 3556413500222361322L
    }
}
