/*
 * Serializable rule carrying optional lower and upper number bounds, each encoded with
 * BigDecimalSerializer, plus an error message. The serial name NumberRangeFormValidationRule tags
 * it when it is encoded polymorphically as a Rule.
 */
package unnamed

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NumberRangeFormValidationRule")
internal data class NumberRangeFormValidationRuleDto(
    @Serializable(with = BigDecimalSerializer::class) val minValue: BigDecimal?,
    @Serializable(with = BigDecimalSerializer::class) val maxValue: BigDecimal?,
    val errorMessage: String
) : Rule
