/*
 * Holds a serializable list of verticals; lookup returns the first with a matching id, or null for
 * a null or absent id.
 */
package at.syrodor.model.vertical

import java.io.Serializable

class VerticalResult(val vertical:List<Vertical>):Serializable{

    fun getVertical(integer:Int?):Vertical?{
        return vertical.firstOrNull { integer == it.id }
    }

    companion object {
        private const val serialVersionUID = -7702066616651877915L
    }


}
