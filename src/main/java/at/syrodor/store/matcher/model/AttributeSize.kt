/*
 * A width and height pair where either value may be missing.
 */
package at.syrodor.store.matcher.model

import java.io.Serializable

data class AttributeSize(
    val width: Int?,
    val height: Int?
) : Serializable {

    /**
     * True only when both width and height are present.
     */
    fun doesNotContainNullSize() = width != null && height != null
}
