/*
 * Serializable holder for the name/value list that TaggingData searches by name.
 */
package at.syrodor.tracking

import at.syrodor.model.common.NameValuePair
import java.io.Serializable

class TaggingNames : Serializable {
    var nameValuePair: ArrayList<NameValuePair>? = null

    companion object {
        private const val serialVersionUID = 8292725083156321283L
    }
}
