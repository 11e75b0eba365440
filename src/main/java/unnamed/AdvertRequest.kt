/*
 * Value object that pairs a URL, a target Class and an AzaData.Action, with equality over those
 * three fields so instances can act as keys in hash-based collections.
 */
package unnamed

import at.syrodor.models.aza.AzaData

public class AdvertRequest<T>(
    val url: String,
    val clazz: Class<T>,
    val action: AzaData.Action,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvertRequest<*>) return false

        if (url != other.url) return false
        if (clazz != other.clazz) return false
        if (action != other.action) return false

        return true
    }

    /**
     * Mixes fields in declaration order with factor 31 and folds a constant between clazz and
     * action, so requests that are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + clazz.hashCode()
        // startOnPreview is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "AzaGetAdvertRequestData(" +
                "url=$url, " +
                "clazz=$clazz, " +
                "startOnPreview=false, " +
                "action=$action" +
                ")"
    }
}
