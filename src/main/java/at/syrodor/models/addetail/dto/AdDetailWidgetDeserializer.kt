/*
 * Picks the concrete widget class for each JSON object from its "type" field and then has Gson
 * deserialize that same object as that class, so a list of the AdDetailWidget interface can hold
 * mixed widget DTOs. Type strings with no mapping produce an UnknownWidgetDto rather than failing,
 * while null input, a missing context or a missing type field yield a null widget.
 */
package at.syrodor.models.addetail.dto

import at.syrodor.models.addetail.dto.jobs.JobsCompanyInformationWidgetDto
import at.syrodor.models.addetail.dto.jobs.JobsJobOfferDetailsWidgetDto
import at.syrodor.models.addetail.dto.jobs.JobsSimilarAdvertsWidgetDto
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class AdDetailWidgetDeserializer : JsonDeserializer<AdDetailWidget> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AdDetailWidget? {
        json ?: return null
        context ?: return null

        // asJsonObject requires the element to be a JSON object, and Gson throws for arrays or
        // primitives; the type string is read but not removed, so the chosen class still sees it.
        val widgetType = json.asJsonObject[ADDETAIL_WIDGET_TYPE]?.asString ?: return null
        val widget = (mapType(widgetType))
        // Delegating through the context uses whatever adapter Gson has for the concrete class,
        // and the whole object, not only its type field, is handed on.
        return context.deserialize(json, widget)
    }

    // Unrecognised widget types fall back to UnknownWidgetDto
    private fun mapType(type: String): Class<out AdDetailWidget> {
        // Matching is exact and case-sensitive: "SHARE" gives AdDetailShareWidgetDto, but "share"
        // or "SHARE " falls to the else branch.
        return when (type) {
            "DOWNLOAD_EXTERNAL_URL" -> AdDetailDownloadWidgetDto::class.java
            "SHARE" -> AdDetailShareWidgetDto::class.java
            "BADGE_TEXT" -> AdDetailBadgeTextWidgetDto::class.java
            "TITLE_WITH_PRICE" -> AdDetailTitleWithPriceWidgetDto::class.java
            "PARAGRAPHED_TEXT" -> AdDetailParagraphedTextWidgetDto::class.java
            "LEGAL_TEXT_ON_DEMAND" -> AdDetailLegalTextOnDemandWidgetDto::class.java
            "TITLE_WITH_ATTRIBUTES" -> AdDetailTitleWithAttributesWidgetDto::class.java
            "LIST_TWO_COLUMNS" -> AdDetailListTwoColumnWidgetDto::class.java
            "LIST_ONE_COLUMN" -> AdDetailListOneColumnWidgetDto::class.java
            "PICTURE_SLIDER" -> AdDetailPictureSliderWidgetDto::class.java
            "DELIVERY_OPTION" -> AdDetailDeliveryOptionWidgetDto::class.java
            "RECOMMENDATIONS" -> AdDetailRecommendationsWidgetDto::class.java
            "ADVERT_INFO" -> AdvertInfoWidgetDto::class.java
            "MAP_BUTTON" -> AdDetailMapWidgetDto::class.java
            "LINKED_ADS" -> AdDetailLinkedAdsWidgetDto::class.java
            "WEB_VIEW" -> AdDetailWebWidgetDto::class.java
            "SELLER_DETAILS_COMMERCIAL" -> AdDetailSellerDetailCommercialWidgetDto::class.java
            "SELLER_DETAILS_PRIVATE" -> AdDetailSellerDetailPrivateWidgetDto::class.java
            "COMPACT_SELLER_DETAIL_PRIVATE" -> AdDetailCompactSellerDetailPrivateWidgetDto::class.java
            "COMPANY_INFORMATION" -> JobsCompanyInformationWidgetDto::class.java
            "WARRANTY" -> AdDetailWarrantyWidgetDto::class.java
            "SIMILAR_JOBS" -> JobsSimilarAdvertsWidgetDto::class.java
            "SIMILAR_ADS" -> AdDetailSimilarAdsWidgetDto::class.java
            "KEY_VALUE_PAIRS_LIST" -> AdDetailKeyValueListWidgetDto::class.java
            "JOB_OFFER_DETAILS" -> JobsJobOfferDetailsWidgetDto::class.java
            "CATEGORIES" -> AdDetailCategoriesWidgetDto::class.java
            "LAST_VIEWED_ADS" -> AdDetailLastViewedAdsWidgetDto::class.java
            "GUARANTEE" -> AdDetailGuaranteeWidgetDto::class.java
            "BRAZE_CONTENT_CARD_BANNER" -> AdDetailContentCardBannerWidgetDto::class.java
            "SUSTAINABILITY_INFO" -> AdDetailSustainabilityInfoWidgetDto::class.java
            "NC_PROJECT_INFO" -> AdDetailProjectInfoWidgetDto::class.java
            "ADDITIONAL_LINKS" -> AdDetailAdditionalLinksWidgetDto::class.java
            "OPENING_HOURS" -> AdDetailOpeningHoursWidgetDto::class.java
            "BRANDED_MORTGAGE_CALCULATOR" -> AdDetailBrandedMortgageCalculatorWidgetDto::class.java
            "PREMIUM_SERVICE_BOXES" -> AdDetailPremiumServiceBoxesWidgetDto::class.java
            "REPORT_AD" -> AdDetailReportAdDto::class.java
            else -> UnknownWidgetDto::class.java
        }
    }

    companion object {
        /**
         * JSON key read in deserialize to choose the widget class; it must match the field name
         * the server sends.
         */
        const val ADDETAIL_WIDGET_TYPE = "type"
    }
}
