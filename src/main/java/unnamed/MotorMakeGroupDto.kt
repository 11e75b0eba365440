/*
 * Serializable group of motor makes with a label and a filter placeholder text.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MotorMakeGroupDto(
    val label: String,
    val filterPlaceholder: String,
    val makes: List<MotorMakeDto>,
)
