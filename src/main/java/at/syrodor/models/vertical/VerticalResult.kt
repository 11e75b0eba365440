/*
 * Wraps a list of verticals and finds one by id.
 */
package at.syrodor.models.vertical

import java.io.Serializable

class VerticalResult(val vertical: List<Vertical>) : Serializable {

    companion object {
        private const val serialVersionUID = -7702066616651877915L
    }

    /**
     * Returns the first vertical with a matching id; a null id never matches, so it yields null.
     */
    fun getVertical(verticalId: Int?): Vertical? {
        vertical.forEach {
            if (verticalId == it.id) return it
        }
        return null
    }
}
