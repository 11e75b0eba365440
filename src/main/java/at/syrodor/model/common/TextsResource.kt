/*
 * Resolves a key by scanning the name/value pairs in order.
 */
package at.syrodor.model.common

import java.io.Serializable

class TextsResource : Serializable {
    var nameValuePair: List<NameValuePair> = ArrayList()

    fun getValue(key: String): String {
        for (nvp in nameValuePair) {
            if (nvp.name != null) {
                if (nvp.name == key) {
                    if (nvp.value != null) {
                        return nvp.value!!
                    }
                    // A first match with a null value stops the scan, so later duplicates are
                    // skipped and the result is an empty string.
                    break
                }
            }
        }
        return ""
    }

    companion object {
        private const val serialVersionUID = -8807220605285743251L
    }
}
