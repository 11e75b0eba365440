/*
 * Holds name-value pairs and looks up text by name.
 */
package at.syrodor.models.common

import at.syrodor.model.common.NameValuePair
import java.io.Serializable

class TextsResource : Serializable {

    private var nameValuePair: MutableList<NameValuePair> = ArrayList()

    /**
     * Scans the pairs in order and returns the first one whose name equals the key; a missing key
     * and a null value both return an empty string, so callers cannot tell them apart.
     */
    fun getValue(key: String): String {
        for (pair in nameValuePair) {
            if (pair.name != null) {
                if (pair.name == key) {
                    return pair.value ?: ""
                }
            }
        }
        return ""
    }

    companion object {
        private const val serialVersionUID = -8807220605285743251L
    }
}
