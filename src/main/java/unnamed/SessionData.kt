/*
 * Serializable session record whose background time and string map both default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class SessionData(
    val sessionDetails: SessionDetails,
    val backgroundTime: BackgroundTime? = null,
    val processDataMap: Map<String, String>? = null,
) {
    companion object
}
