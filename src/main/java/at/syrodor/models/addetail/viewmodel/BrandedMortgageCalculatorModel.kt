/*
 * Holds everything a branded mortgage calculator widget needs: texts, image URLs, colors, dialogs,
 * tracking parameters, plus the user's current inputs and the latest monthly-rate response. Most
 * color, icon and padding settings come in pairs, with a DarkMode value beside the default one.
 * Three separate DmpParameters sets cover viewing, interacting and submitting.
 */
package at.syrodor.models.addetail.viewmodel

import at.syrodor.models.search.entities.DmpParameters

/**
 * As a data class, the var fields (own funds, selected periods, current rate response,
 * isWidgetViewed) are part of equals, hashCode and copy, so changing one in place changes how the
 * instance compares and hashes, including inside a hash-based collection. isWidgetViewed starts
 * false unless passed. The period-in-years choices are never null, while the fixed-rate choices
 * and the selected fixed rate may be null.
 */
data class BrandedMortgageCalculatorModel(
    val apiUrl: String?,
    val logoUrl: String?,
    val logoAlt: String?,
    val titleLines: List<String>?,
    val bulletPoints: List<String>?,
    val description: String?,
    val headingBackgroundColor: String?,
    val headingBackgroundColorDarkMode: String?,
    val headingPadding: Boolean?,
    val calculationHint: String?,
    val netPriceLabel: String?,
    val netPriceValue: Int,
    val ownFundsLabel: String?,
    val periodInYearsLabel: String?,
    val periodInYearsValues: List<Int>,
    val fixedRatePeriodLabel: String?,
    val fixedRatePeriodValues: List<Int>?,
    val monthlyRateLabel: String?,
    val monthlyRateIconUrl: String?,
    val monthlyRateIconUrlDarkMode: String?,
    val monthlyRateBackgroundColor: String?,
    val monthlyRateBackgroundColorDarkMode: String?,
    val monthlyRatePadding: Boolean?,
    val monthlyRateDisclaimer: String?,
    val financingExampleButton: String?,
    val financingExampleDialog: BrandedGenericDialogModel?,
    val legalDisclaimerButton: String?,
    val legalDisclaimerDialog: BrandedGenericDialogModel?,
    val serviceBadge: BrandedServiceBadgeModel?,
    val callToActionButtonLabel: String?,
    val callToActionButtonUrl: String?,
    val callToActionButtonColor: String?,
    val callToActionButtonColorDarkMode: String?,
    val footerText: String?,
    val footerBackgroundColor: String?,
    val footerBackgroundColorDarkMode: String?,
    val footerPadding: Boolean?,
    val dsaInformation: DsaInformation?,
    val highlightColor: String?,
    val highlightColorDarkMode: String?,
    val impressionPixel: String?,
    val viewDmpParameters: DmpParameters?,
    val interactionDmpParameters: DmpParameters?,
    val submitDmpParameters: DmpParameters?,
    var ownFundsValue: Int,
    var selectedPeriodInYears: Int,
    var selectedFixedRatePeriod: Int?,
    var currentMonthlyRateResponse: BrandedMonthlyRateResponseModel,
    var isWidgetViewed: Boolean = false
) : WidgetVM()
