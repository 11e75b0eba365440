/*
 * Lets Gson turn a JSON widget object into the matching AdDetailWidget subclass. deserialize reads
 * the object's "type" string, mapType picks the class for it, and the same JSON is then handed
 * back to the Gson context to be parsed as that concrete class. Each widget kind therefore needs
 * both a string constant and a branch in mapType. Type strings with no branch yield UnknownWidget
 * instead of an error, while objects with no type member yield null.
 */
package at.syrodor.addetail.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class AdDetailWidgetDeserializer : JsonDeserializer<AdDetailWidget> {

    companion object {
        /**
         * This is the public name of the JSON member that holds the widget kind, and the private
         * constants below are its recognised values.
         */
        const val ADDETAIL_WIDGET_TYPE = "type"
    }

    /**
     * These are values of the type member, and each one is recognised only if it also has a branch
     * in mapType.
     */
    private val WIDGET_TYPE_ADVERTINFO = "ADVERT_INFO"
    private val WIDGET_TYPE_CATEGORIES = "CATEGORIES"
    private val WIDGET_TYPE_DELIVERY = "DELIVERY"
    private val WIDGET_TYPE_DELIVERY_OPTION = "DELIVERY_OPTION"
    private val WIDGET_TYPE_LENDO = "LENDO"
    private val WIDGET_TYPE_GUARANTEE = "GUARANTEE"
    private val WIDGET_TYPE_DOWNLOAD_EXTERNAL_URL = "DOWNLOAD_EXTERNAL_URL"
    private val WIDGET_PAGE_TYPE_REPORTAD = "REPORT_AD"
    private val WIDGET_PAGE_DETAIL_SELLER_DETAILS_COMMERCIAL = "SELLER_DETAILS_COMMERCIAL"
    private val WIDGET_PAGE_DETAIL_SELLER_DETAILS_PRIVATE = "SELLER_DETAILS_PRIVATE"
    private val WIDGET_PAGE_PICTURE_SLIDER = "PICTURE_SLIDER"
    private val WIDGET_PAGE_TITLE_WITH_PRICE = "TITLE_WITH_PRICE"
    private val WIDGET_PAGE_TITLE_WITH_ATTRIBUTES = "TITLE_WITH_ATTRIBUTES"
    private val WIDGET_PAGE_SIMILAR_ADS = "SIMILAR_ADS"
    private val WIDGET_PAGE_PARAGRAPHED_TEXT = "PARAGRAPHED_TEXT"
    private val WIDGET_PAGE_TEXT_LINK = "TEXT_LINK"
    private val WIDGET_PAGE_KEY_VALUE_PAIRS_LIST = "KEY_VALUE_PAIRS_LIST"
    private val WIDGET_PAGE_LIST_TWO_COLUMN = "LIST_TWO_COLUMNS"
    private val WIDGET_PAGE_LIST_ONE_COLUMN = "LIST_ONE_COLUMN"
    private val WIDGET_PAGE_OPENING_HOURS = "OPENING_HOURS"
    private val WIDGET_PAGE_COMPANY_INFORMATION = "COMPANY_INFORMATION"
    private val WIDGET_PAGE_MAP_BUTTON = "MAP_BUTTON"
    private val WIDGET_PAGE_SHARE = "SHARE"
    private val WIDGET_PAGE_WARRANTY = "WARRANTY"
    private val WIDGET_PAGE_WEB_VIEW = "WEB_VIEW"
    private val WIDGET_ADVERTISING_AD = "CONTENT_AD"
    private val WIDGET_ADDITIONAL_LINKS_TYPE = "ADDITIONAL_LINKS"

    /**
     * Matching is exact and case-sensitive, so "WARRANTY" gives AdDetailWarrantyWidget while
     * "warranty" falls through to UnknownWidget.
     */
    private fun mapType(type: String): Class<out AdDetailWidget> {
        return when (type) {
            WIDGET_PAGE_DETAIL_SELLER_DETAILS_COMMERCIAL -> AdDetailSellerDetailCommercialWidget::class.java
            WIDGET_PAGE_DETAIL_SELLER_DETAILS_PRIVATE -> AdDetailSellerDetailPrivateWidget::class.java
            WIDGET_PAGE_PICTURE_SLIDER -> AdDetailPictureSliderWidget::class.java
            WIDGET_PAGE_TITLE_WITH_PRICE -> AdDetailTitleWithPriceWidget::class.java
            WIDGET_PAGE_TITLE_WITH_ATTRIBUTES -> AdDetailTitleWithAttributesWidget::class.java
            WIDGET_PAGE_SIMILAR_ADS -> AdDetailSimilarAdsWidget::class.java
            WIDGET_PAGE_PARAGRAPHED_TEXT -> AdDetailParagraphedTextWidget::class.java
            WIDGET_PAGE_LIST_TWO_COLUMN -> AdDetailListTwoColumnWidget::class.java
            WIDGET_PAGE_KEY_VALUE_PAIRS_LIST -> AdDetailKeyValueListWidget::class.java
            WIDGET_PAGE_LIST_ONE_COLUMN -> AdDetailListOneColumnWidget::class.java
            WIDGET_PAGE_OPENING_HOURS -> AdDetailOpeningHoursWidget::class.java
            WIDGET_PAGE_COMPANY_INFORMATION -> CompanyInformationWidget::class.java
            WIDGET_PAGE_MAP_BUTTON -> AdDetailMapWidget::class.java
            WIDGET_PAGE_SHARE -> AdDetailShareWidget::class.java
            WIDGET_PAGE_WARRANTY -> AdDetailWarrantyWidget::class.java
            WIDGET_PAGE_WEB_VIEW -> AdDetailWebWidget::class.java
            WIDGET_ADVERTISING_AD -> AdDetailAdvertisingWidget::class.java
            WIDGET_PAGE_TYPE_REPORTAD -> AdDetailReportAd::class.java
            WIDGET_TYPE_LENDO -> AdDetailLendoWidget::class.java
            WIDGET_TYPE_GUARANTEE -> AdDetailGuaranteeWidget::class.java
            WIDGET_TYPE_DELIVERY -> AdDetailDeliveryWidget::class.java
            WIDGET_TYPE_DELIVERY_OPTION -> AdDetailDeliveryOptionWidget::class.java
            WIDGET_PAGE_TEXT_LINK -> AdDetailTextLinkWidget::class.java
            WIDGET_TYPE_CATEGORIES -> AdDetailCategoriesWidget::class.java
            WIDGET_TYPE_ADVERTINFO -> AdvertInfoWidget::class.java
            WIDGET_TYPE_DOWNLOAD_EXTERNAL_URL -> AdDetailDownloadWidget::class.java
            WIDGET_ADDITIONAL_LINKS_TYPE -> AdDetailAdditionalLinksWidget::class.java
            else -> UnknownWidget::class.java
        }
    }

    /**
     * Returns null when Gson supplies no element or no context, or when the object has no type
     * member. Otherwise the result is whatever the context builds for the mapped class.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AdDetailWidget? {
        return if (json != null && context != null) {
            json.asJsonObject?.let {
                // The member lookup yields null when "type" is absent, and that null ends the
                // chain with a null result.
                it[ADDETAIL_WIDGET_TYPE]?.asString?.let { elementType ->
                    val resultType = mapType(elementType)
                    // Targeting the concrete class instead of AdDetailWidget is what selects that
                    // class's own parsing. The type member stays in the element, so fields such as
                    // type are filled as well.
                    context.deserialize<AdDetailWidget?>(json, resultType)
                }
            }
        } else {
            null
        }
    }
}
