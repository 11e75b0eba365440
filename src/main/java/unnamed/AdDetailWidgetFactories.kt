package unnamed

import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.models.addetail.dto.AdDetailBadgeTextWidgetDto
import at.syrodor.models.addetail.dto.AdDetailBrandedMortgageCalculatorWidgetDto
import at.syrodor.models.addetail.dto.AdDetailCompactSellerDetailPrivateWidgetDto
import at.syrodor.models.addetail.dto.AdDetailLegalTextOnDemandWidgetDto
import at.syrodor.models.addetail.dto.AdDetailOpeningHoursWidgetDto
import at.syrodor.models.addetail.viewmodel.BadgeTextModel
import at.syrodor.models.addetail.viewmodel.BrandedGenericDialogModel
import at.syrodor.models.addetail.viewmodel.BrandedMonthlyRateResponseModel
import at.syrodor.models.addetail.viewmodel.BrandedMortgageCalculatorModel
import at.syrodor.models.addetail.viewmodel.BrandedServiceBadgeModel
import at.syrodor.models.addetail.viewmodel.CompactSellerDetailPrivateModel
import at.syrodor.models.addetail.viewmodel.LegalTextOnDemandModel
import at.syrodor.models.addetail.viewmodel.OpeningHoursForDay
import at.syrodor.models.addetail.viewmodel.OpeningHoursModel
import at.syrodor.models.addetail.viewmodel.TextViewLink
import at.syrodor.models.addetail.viewmodel.TimeRange
import at.syrodor.models.addetail.viewmodel.UriAndDescription

// The ad detail widget converter's (ConvertWidgetReference) items that it builds through a
// function of their own.

/**
 * The legal text on demand row (AdDetailWidgetItem's third variant); the screen opens its text.
 * No item without a list index.
 */
fun AdDetailLegalTextOnDemandWidgetDto.createLegalTextOnDemandItem(screen: AdvertDetailScreen): WidgetBinder? =
    listIndex?.let {
        AdDetailWidgetItem(it, LegalTextOnDemandModel(teaser, teaserLabel, text), screen, 2)
            .also { item -> item.setPaddingAndSeparator(this) }
    }

/**
 * The badge row (WidgetAdapterItem's badge type): its text and PNG icon, and the widget's link,
 * which the screen kept in binding opens in the web view under the link's description. No item
 * without a list index.
 */
fun AdDetailBadgeTextWidgetDto.createBadgeTextItem(screen: AdvertDetailScreen): WidgetBinder? {
    val link = contextLinkList.contextLink?.firstOrNull { it.uri != null }
    return listIndex?.let {
        WidgetAdapterItem(BadgeTextModel(text, iconPNG, link?.uri, link?.description), it, WidgetAdapterItem.BADGE_TEXT_WIDGET_TYPE)
            .apply { binding = screen }
            .also { item -> item.setPaddingAndSeparator(this) }
    }
}

/**
 * The compact private seller card (AdDetailWidgetItem's first variant), with the seller's links
 * read as the private seller widget reads them: the profile, the further ads, the picture and the
 * new seller profile. No item without a list index.
 */
fun AdDetailCompactSellerDetailPrivateWidgetDto.createCompactSellerDetailItem(screen: AdvertDetailScreen): WidgetBinder? {
    val profile = contextLinkList.getContext("sellerProfile.profile")
    val furtherAds = contextLinkList.getContext("furtherAds")
    return listIndex?.let {
        val model = CompactSellerDetailPrivateModel(
            title.orEmpty(),
            address,
            contextLinkList.getUri("userPicture"),
            profile?.uri?.let { uri -> TextViewLink(profile.description, uri) },
            furtherAds?.uri?.let { uri -> TextViewLink(furtherAds.description, uri) },
            payliveryRating,
            contextLinkList.getUri("sellerProfile.appa")
        )
        AdDetailWidgetItem(it, model, screen, 0).also { item -> item.setPaddingAndSeparator(this) }
    }
}

/**
 * The branded mortgage calculator (MortgageWidgetBinder): the DTO's texts, colours, dialogs and
 * tracking values, its rate API link (mortgageCalculatorApiUrl), the default period and fixed
 * rate period as the first selection and the initial monthly rate as the shown one. Like the
 * converter's other rows, no item when required data (list index, periods, default period,
 * initial rate) is missing.
 */
fun AdDetailBrandedMortgageCalculatorWidgetDto.createBrandedMortgageItem(screen: AdvertDetailScreen): WidgetBinder? {
    val index = listIndex ?: return null
    val periods = periodInYearsValues ?: return null
    val selectedPeriod = periodInYearsDefaultValue ?: return null
    val initialRate = initialMonthlyRateResponse ?: return null
    val model = BrandedMortgageCalculatorModel(
        contextLinkList.getUri("mortgageCalculatorApiUrl"),
        logoUrl,
        logoAlt,
        titleLines,
        bulletPoints,
        description,
        headingBackgroundColor,
        headingBackgroundColorDarkMode,
        headingPadding,
        calculationHint,
        netPriceLabel,
        netPriceValue,
        ownFundsLabel,
        periodInYearsLabel,
        periods,
        fixedRatePeriodLabel,
        fixedRatePeriodValues,
        monthlyRateLabel,
        monthlyRateIconUrl,
        monthlyRateIconUrlDarkMode,
        monthlyRateBackgroundColor,
        monthlyRateBackgroundColorDarkMode,
        monthlyRatePadding,
        monthlyRateDisclaimer,
        financingExampleButton,
        financingExampleDialog?.let { BrandedGenericDialogModel(it.title, it.content, it.buttonLabel) },
        legalDisclaimerButton,
        legalDisclaimerDialog?.let { BrandedGenericDialogModel(it.title, it.content, it.buttonLabel) },
        serviceBadge?.let { BrandedServiceBadgeModel(it.text, it.image, it.imageAlt) },
        callToActionButtonLabel,
        callToActionButtonUrl,
        callToActionButtonColor,
        callToActionButtonColorDarkMode,
        footerText,
        footerBackgroundColor,
        footerBackgroundColorDarkMode,
        footerPadding,
        dsaInformation?.let { BitmapTransformUtils.toDsaInformation(it) },
        highlightColor,
        highlightColorDarkMode,
        impressionPixel,
        viewDmpParameters,
        interactionDmpParameters,
        submitDmpParameters,
        ownFundsValue,
        selectedPeriod,
        fixedRatePeriodDefaultValue,
        BrandedMonthlyRateResponseModel(initialRate.result, initialRate.interest, initialRate.interestSubtitle)
    )
    return MortgageWidgetBinder(model, index, screen).also { it.setPaddingAndSeparator(this) }
}

/**
 * Turns the opening hours DTO into the ad detail's opening hours item (moved from MiscHelpers).
 */
fun buildOpeningHours(
    dto: AdDetailOpeningHoursWidgetDto,
    advertDetailScreen: AdvertDetailScreen,
): OpeningHoursWidgetHolder? {
    val hoursDto = dto.openingHours
    val openingHours = hoursDto?.openingHoursByGroup
    val name = dto.sellerName
    val address = dto.address
    val index = dto.listIndex
    val contexts = dto.contextLinkList.getContext("websiteUrl")
    val uri = contexts?.uri
    // The website link is kept only when both the context entry and its uri exist.
    val sellerUrl = if (contexts != null && uri != null) {
        UriAndDescription(contexts.description, uri)
    } else {
        null
    }

    // Index, seller name and address are all required; if any is missing, no item is
    // built.
    if (index == null || name == null || address == null) {
        return null
    }

    // With no groups at all the model has no days. With groups but no shop group, or a
    // shop group without days, the model is null and so is the item.
    val model = if (!openingHours.isNullOrEmpty()) {
        // The !! holds because the check just above found the list. Only a group whose
        // isShop is exactly true counts.
        val shopGroup = openingHours!!.find { group ->
            group?.openingHoursGroup?.isShop == true
        }
        val days = shopGroup?.openingHoursForDays
        var result: OpeningHoursModel? = null
        if (days != null) {
            val daysList = days.map { day ->
                OpeningHoursForDay(
                    day?.dayOfWeek,
                    day?.openingHours?.map { hour ->
                        TimeRange(hour?.timeFrom, hour?.timeTo)
                    },
                )
            }
            result = OpeningHoursModel(name, address, daysList, sellerUrl)
        }
        result
    } else {
        OpeningHoursModel(name, address, website = sellerUrl)
    }

    if (model == null) return null

    return OpeningHoursWidgetHolder(model, index).apply {
        setPaddingAndSeparator(dto)
        this.advertDetailScreen = advertDetailScreen
        detailScreen = advertDetailScreen
    }
}
