/*
 * Serializable, module-internal slider settings kept as optional strings (unit, default, minimum,
 * maximum and step), left for readers to parse.
 */
package at.syrodor.models.search.navigators

import java.io.Serializable

internal class SliderMetaData(
        val unit: String?,
        val defaultValue: String?,
        val min: String?,
        val max: String?,
        val step: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1403182825112915182L
    }
}
