/*
 * A width and a height, either of which may be missing; doesNotContainNullSize is true only when
 * both are set.
 */
package at.syrodor.models.advertising.matcher.model

import java.io.Serializable

data class AttributeSize(val width: Int?, val height: Int?): Serializable {
    fun doesNotContainNullSize(): Boolean {
        return width != null && height != null
    }
}
