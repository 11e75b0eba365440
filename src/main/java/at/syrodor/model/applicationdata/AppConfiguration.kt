/*
 * Holds a serializable list of name/value pairs and looks up a value by exact, case-sensitive
 * name.
 */
package at.syrodor.model.applicationdata

import at.syrodor.model.common.NameValuePair

import java.io.Serializable

class AppConfiguration : Serializable {
    var nameValuePair: ArrayList<NameValuePair>? = null

    /**
     * Returns the first matching pair's value, or null when the list or key is null or no name
     * matches.
     */
    fun getValue(key: String?): String? {
        nameValuePair?.let { list ->
            key?.let { k ->
                for (pair in list) if (k == pair.name) return pair.value
                return null
            }
        }
        return null
    }

    companion object {
        const val serialVersionUID = -4119539744337573575L
    }
}
