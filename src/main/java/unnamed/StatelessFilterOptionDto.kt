/*
 * Filter option data with a value, label, hit label and image.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StatelessFilterOptionDto(val value: String, val label: String, val hitsLabel: String?, val image: FilterOptionImageDto?) {

}
