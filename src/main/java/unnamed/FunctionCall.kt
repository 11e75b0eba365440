/*
 * Serializable expression node that pairs a command with its parameter expressions, under serial
 * names c and i.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FunctionCall(
    @SerialName("c") val command: String,
    @SerialName("i") val params: List<@Serializable(with = QJsonSerializer::class) Expression2>
) : Expression2
