/*
 * Serializable filter overview with a title, an optional selected-options label and an optional
 * reset action, using serial name MultiSelectFilterOverview.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("MultiSelectFilterOverview")
data class MultiSelectFilterOverviewDto(
    val filterOverviewType: String,
    val title: String,
    val selectedOptionsLabel: String?,
    val resetButton: SimpleActionDto?
) : CategoryFilterOverview
