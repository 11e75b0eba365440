/*
 * Mortgage calculator result with monthly rate, interest rate, fixed-rate text and cost breakdown,
 * all nullable.
 */
package at.syrodor.models.addetail.dto

import java.math.BigDecimal

class MortgageCalculatorResponse {
    val monthlyRate: BigDecimal? = null
    val interestRate: BigDecimal? = null
    val fixedTopInterestRateString: String? = null
    val costDistribution: MortgageCostDistribution? = null
}
