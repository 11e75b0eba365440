package at.syrodor.models.applicationdata

import at.syrodor.model.common.NameValuePair
import java.io.Serializable

class AppConfiguration : Serializable {

    private var nameValuePair: ArrayList<NameValuePair>? = null

    /**
     * Returns the value of the first pair whose name equals the key; a null key or missing list
     * yields null.
     */
    fun getValue(key: String?): String? {
        nameValuePair?.let {
            if (key != null) {
                for (pair in it) {
                    if (key == pair.name) {
                        return pair.value
                    }
                }
            }
        }
        return null
    }

    /** The values by name; pairs without a name or value are left out, a repeated name keeps its first value. */
    fun toMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        nameValuePair?.forEach { pair ->
            val name = pair.name
            val value = pair.value
            if (name != null && value != null && name !in map) {
                map[name] = value
            }
        }
        return map
    }

    companion object {
        private const val serialVersionUID = -4119539744337573575L
    }
}
