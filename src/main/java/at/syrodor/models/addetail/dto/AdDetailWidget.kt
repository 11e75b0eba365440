/*
 * Defines the shape every ad detail widget shares, plus a table of widget kind names as string
 * constants. Each widget exposes its kind in type, optional display settings and a required link
 * list, and must be Parcelable so it can be written to and read from a Parcel.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

public interface AdDetailWidget : Parcelable {
    public val type: String?
    public val title: String?
    public val listIndex: Int?
    public val contextLinkList: ContextLinkList
    public val separatorType: String?
    public val padding: String?

    public companion object {
        // A constant's name and value can differ, such as TYPE_MAP holding MAP_BUTTON and
        // TYPE_TITLE_WITH_ATTRS holding TITLE_WITH_ATTRIBUTES, so matching must use the value, not
        // the name; TYPE_GUARANTEE and TYPE_WARRANTY are separate values.
        public const val TYPE_GUARANTEE: String = "GUARANTEE"
        public const val TYPE_KEY_VALUE_PAIR: String = "KEY_VALUE_PAIRS_LIST"
        public const val TYPE_PICTURE_SLIDER: String = "PICTURE_SLIDER"
        public const val TYPE_TITLE_WITH_PRICE: String = "TITLE_WITH_PRICE"
        public const val TYPE_TITLE_WITH_ATTRS: String = "TITLE_WITH_ATTRIBUTES"
        public const val TYPE_PARAGRAPHED_TEXT: String = "PARAGRAPHED_TEXT"
        public const val TYPE_CATEGORIES: String = "CATEGORIES"
        public const val TYPE_ADDITIONAL_LINKS: String = "ADDITIONAL_LINKS"
        public const val TYPE_SELLER_DETAIL_PRIVATE: String = "SELLER_DETAILS_PRIVATE"
        public const val TYPE_SELLER_DETAIL_COMMERCIAL: String = "SELLER_DETAILS_COMMERCIAL"
        public const val TYPE_MAP: String = "MAP_BUTTON"
        public const val TYPE_ADVERT_INFO: String = "ADVERT_INFO"
        public const val TYPE_SHARE: String = "SHARE"
        public const val TYPE_REPORT_AD: String = "REPORT_AD"
        public const val TYPE_WEB_VIEW: String = "WEB_VIEW"
        public const val TYPE_LIST_TWO_COLUMNS: String = "LIST_TWO_COLUMNS"
        public const val TYPE_LIST_ONE_COLUMN: String = "LIST_ONE_COLUMN"
        public const val TYPE_DOWNLOAD_EXTERNAL_URL: String = "DOWNLOAD_EXTERNAL_URL"
        public const val TYPE_COMPANY_INFORMATION: String = "COMPANY_INFORMATION"
        public const val TYPE_OPENING_HOURS: String = "OPENING_HOURS"
        public const val TYPE_WARRANTY: String = "WARRANTY"
        public const val TYPE_DELIVERY_OPTION: String = "DELIVERY_OPTION"
        public const val TYPE_SIMILAR_ADS: String = "SIMILAR_ADS"
        public const val TYPE_SIMILAR_JOBS: String = "SIMILAR_JOBS"
        // From here the names drop the TYPE_ prefix, but they are declared the same way as plain
        // string constants and are referenced by these names as they stand.
        public const val LAST_VIEWED_ADS: String = "LAST_VIEWED_ADS"
        public const val LINKED_ADS: String = "LINKED_ADS"
        public const val BRANDED_MORTGAGE_CALCULATOR: String = "BRANDED_MORTGAGE_CALCULATOR"
        public const val BRAZE_CONTENT_CARD_BANNER: String = "BRAZE_CONTENT_CARD_BANNER"
        public const val PREMIUM_SERVICE_BOXES: String = "PREMIUM_SERVICE_BOXES"
        public const val LEGAL_TEXT_ON_DEMAND: String = "LEGAL_TEXT_ON_DEMAND"
        public const val JOB_OFFER_DETAILS: String = "JOB_OFFER_DETAILS"
        public const val NC_PROJECT_INFO: String = "NC_PROJECT_INFO"
        public const val SUSTAINABILITY_INFO: String = "SUSTAINABILITY_INFO"
        public const val COMPACT_SELLER_DETAIL_PRIVATE: String = "COMPACT_SELLER_DETAIL_PRIVATE"
        // These two leave the String type to inference; they are still compile-time String
        // constants like the rest.
        public const val BADGE_TEXT = "BADGE_TEXT"
        public const val RECOMMENDATIONS = "RECOMMENDATIONS"
    }
}
