/*
 * Wraps one Boolean, false unless set, as a Serializable value.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class LogoutEntryData(val dataShouldBeCleared: Boolean = false) : Serializable {
    companion object {
        private const val serialVersionUID = -2822826428555963100
    }
}
