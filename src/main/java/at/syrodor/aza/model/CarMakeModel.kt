/*
 * Wraps a possibly null list of top-level categories as one serializable value.
 */
package at.syrodor.aza.model

import java.io.Serializable

data class CarMakeModel(val categories: MutableList<Category>?) : Serializable {
    companion object {
        const val serialVersionUID: Long = -1169950435303662037L
    }
}
