/*
 * Holds one nullable key/value pair that Java serialization can carry.
 */
package at.syrodor.models.tagging

import java.io.Serializable

data class PririmexParameter(
    val key: String?,
    val value: String?
) : Serializable {
    companion object {
        /**
         * A fixed UID lets compatible class changes still read older serialized data.
         */
        private const val serialVersionUID = -970426318932368614L
    }
}
