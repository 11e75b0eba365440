/*
 * A ContextLink variant with a type and an icon URL, made Java-serializable with a fixed
 * serialVersionUID.
 */
package at.syrodor.addetail.dto

import at.syrodor.model.common.ContextLink
import java.io.Serializable

data class TypedContextLink(
    val type: String?,
    val iconUrl: String?
) : ContextLink(), Serializable {
    companion object {
        private const val serialVersionUID = 7545596626169250842L
    }
}
