/*
 * Holds the name/value pair list that TaggingData.findNamedValue searches; that method treats a
 * null list as empty.
 */
package at.syrodor.models.tagging

import at.syrodor.model.common.NameValuePair
import java.io.Serializable

class TaggingNames : Serializable {
    companion object {
        private const val serialVersionUID = 8292725083156321283L
    }

    var nameValuePair: ArrayList<NameValuePair>? = null
}
