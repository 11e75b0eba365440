package unnamed

import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Serializable range rule; either bound may be null, leaving that side open.
 */
@Serializable
internal data class NumberRangeFormValidationRuleDto(
    override val minValue: BigDecimal?,
    override val maxValue: BigDecimal?,
    val errorMessage: String
) : Rule.NumberRange
