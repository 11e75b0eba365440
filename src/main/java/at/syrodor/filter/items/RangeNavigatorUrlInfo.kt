/*
 * Serializable value holding a base url plus a left and a right key for range navigation urls.
 */
package at.syrodor.filter.items

import java.io.Serializable

/**
 * Replacement keys for range navigation urls
 *
 */
data class RangeNavigatorUrlInfo(
        val baseUrl: String,
        val leftKey: String,
        val rightKey: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 6286949143405112649
    }
}
