/*
 * Keeps a single URL string as a Serializable value.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class UnknownEntry(
    val url: String
) : Serializable {
    companion object {
        /**
         * This literal exceeds the Int range, so Kotlin types it as Long, which serialization
         * requires.
         */
        private const val serialVersionUID = 4406845593172494845
    }
}
