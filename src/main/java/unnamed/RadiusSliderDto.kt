/*
 * Serializable settings for a radius slider: value range, step, selected and default values,
 * labels and query parameter name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RadiusSliderDto(
    val label: String,
    val minValue: Int,
    val maxValue: Int,
    val step: Int,
    val selectedValue: Int,
    val defaultValue: Int,
    val unitLabel: String?,
    val infoText: String?,
    val queryParameterName: String,
    val isActive: Boolean
)
