/*
 * Validation rule with an error message and optional BigDecimal bounds.
 */
package unnamed

import java.math.BigDecimal

internal data class NumberRangeFormValidationRuleModel(
    override val errorMessage: String,
    val minValue: BigDecimal?,
    val maxValue: BigDecimal?,
) : FormValidationRuleModel
