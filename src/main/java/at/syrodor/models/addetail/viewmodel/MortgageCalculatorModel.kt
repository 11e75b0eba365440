/*
 * Holds the state of a mortgage calculator widget as one data class extending WidgetVM. Display
 * texts, URLs and colours are fixed at construction. The calculation inputs (price, own funds,
 * period, rate type), results (interest rate, monthly rate, cost distribution) and the expanded,
 * viewed and interacted flags are vars that can change later.
 */
package at.syrodor.models.addetail.viewmodel

import at.syrodor.models.addetail.dto.MortgageCostDistribution
import java.math.BigDecimal

/**
 * Defaulted parameters sit between required ones, so callers must use named arguments to pass
 * later parameters. The generated equals, hashCode and copy include the var properties, so
 * changing one also changes equality.
 */
data class MortgageCalculatorModel(
    val title: String?,
    val titleSvgIconUrl: String?,
    val text: String?,
    val loanCalculatorApiUrl: String?,
    val loanCalculatorUrl: String?,
    var netPrice: BigDecimal?,
    var ownFunds: BigDecimal?,
    val exampleHeading: String?,
    val exampleButton: String?,
    val exampleTeaserText: String?,
    val exampleRemainingText: String?,
    var exampleRemainingTextExpanded: Boolean = false,
    val exampleCloseButtonText: String?,
    var periodInYears: Int,
    var interestRateType: InterestRateType,
    var interestRate: BigDecimal = BigDecimal.ZERO,
    var monthlyRate: BigDecimal? = BigDecimal.ZERO,
    var costDistribution: MortgageCostDistribution? = null,
    val monthlyRateText: String?,
    val currentTopInterestRateTitle: String?,
    val interestRateTitle: String?,
    val interestRateUnit: String?,
    val interestRateVariable: String?,
    val interestRateFixed: String?,
    val cost: String?,
    val ownFundsText: String?,
    val durationInYears: String?,
    val serviceProvidedBy: String?,
    val costDistributionPriceColor: String?,
    val costDistributionPriceLabel: String?,
    val costDistributionInterestColor: String?,
    val costDistributionInterestLabel: String?,
    val costDistributionAncillaryCostColor: String?,
    val costDistributionAncillaryCostLabel: String?,
    var isWidgetViewed: Boolean = false,
    var isWidgetInteracted: Boolean = false,
    var fixedTopInterestRateString: String?
): WidgetVM()
