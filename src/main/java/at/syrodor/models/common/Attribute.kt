/*
 * Models one named attribute that holds a list of string values, with the name keys used to look
 * attributes up. Attributes in this package finds entries by comparing these exact, case-sensitive
 * strings.
 */
package at.syrodor.models.common

import java.io.Serializable

data class Attribute(
    var name: String = "",
    var values: MutableList<String>? = null
) : Serializable {
    companion object {
        /**
         * Changing this number makes instances serialized under the old number fail to
         * deserialize.
         */
        private const val serialVersionUID = 3738117788886014179L
        /**
         * Lookups use the string value, not the constant name, so this key is the lower-case
         * "heading". Several other keys below also differ from their constant names.
         */
        const val IMMO_TITLE = "heading"
        const val DESCRIPTION = "DESCRIPTION"
        const val PRICE_AMOUNT = "PRICE/AMOUNT"
        const val PRICE_MAXAMOUNT = "PRICE/MAXAMOUNT"
        const val OLD_PRICE_FOR_DISPLAY = "OLD_PRICE_FOR_DISPLAY"
        const val RENTAL_PRICE_PER_MONTH_FROM = "RENTAL_PRICE/PER_MONTH"
        const val PRICE_RANGE_PRICE_FROM = "PRICE_RANGE/PRICE_FROM"
        const val RENTAL_PRICE_PER_WEEK_FROM = "RENTAL_PRICE/PER_WEEK_FROM"
        const val PRICE_FOR_DISPLAY = "PRICE_FOR_DISPLAY"
        const val IS_BUMPED = "IS_BUMPED"
        const val MOTOR_PRICE_TOTAL = "MOTOR_PRICE/TOTAL"
        const val PRICE = "PRICE"

        const val LOCATION = "LOCATION"
        const val POSTCODE = "POSTCODE"
        const val ESTATE_SIZE_AREA = "ESTATE_SIZE/LIVING_AREA"
        const val FLOOR = "FLOOR"
        const val PROPERTY_TYPE_FLAT = "PROPERTY_TYPE_FLAT"

        const val ADVERTISER_REF = "ADVERTISER_REF"
        const val VERTICAL_ID = "VERTICAL_ID"
        const val ADTYPE_ID = "ADTYPE_ID"

        const val RESULT_LIST_STYLE = "RESULT_LIST_STYLE2"
        const val ORGNAME = "ORGNAME"
        const val DISTANCE = "DISTANCE"
        const val COMPANY_LOGO_URL = "AD_SEARCHRESULT_LOGO"

        const val JOB_COUNT = "JOB_COUNT"

        const val VIRTUAL_VIEW_LINK = "VIRTUAL_VIEW_LINK"

        // private
        const val ISPRIVATE = "ISPRIVATE"

        // premium ad
        const val REFERER = "REFERER"

        const val PAGEVIEWS = "PAGEVIEWS"
        const val ACTIVE_UNTIL = "ACTIVE_UNTIL"
        const val PUBLISHED = "PUBLISHED"
        const val UNIT_NUMBER = "UNIT_NUMBER"
        const val UNIT_TITLE = "UNIT_TITLE"
        const val SENT_ALERTS = "SENT_ALERTS"
        const val OFFER_BADGE_ENABLED = "OFFER_BADGE_ENABLED"
        const val PROPERTY_TYPE = "PROPERTY_TYPE"
        const val NUMBER_OF_CHILDREN = "NUMBER_OF_CHILDREN"
        const val SEEN_BY_USER_FOLDER_MEMBERS = "SEEN_BY_USER_FOLDER_MEMBERS"

        const val COMPANY_LOGO_UPSELLING_VISIBILITY_SWITCH = "UPSELLING_AD_SEARCHRESULT"
        const val RESULT_LIST_TOPAD = "RESULT_LIST_TOPAD"
        const val RESULT_LIST_TOPJOB = "RESULT_LIST_TOPJOB"
        const val P2P_ENABLED = "p2penabled"

        const val YEAR_MODEL_MONTH = "YEAR_MODEL_MONTH"
        const val EMPLOYMENT_TYPE = "EMPLOYMENT_TYPE"

        const val IS_DISCOUNT_PRODUCT = "IS_DISCOUNT_PRODUCT"

        const val AD_IN_MOTION = "UPSELLING_RESULT_LIST_AD_IN_MOTION"
        const val AD_IN_MOTION_FREE_AREA = "FREE_AREA_TYPE_NAME"
        const val AD_IN_MOTION_SCALE_TYPE = "UPSELLING_RESULT_LIST_AD_IN_MOTION_SCALE_MODE"

        const val BODY_DYN = "BODY_DYN"
    }

    /**
     * Gives null when the list is null or empty, otherwise element 0. For example, ["2", "3"]
     * gives "2".
     */
    val firstValue: String?
        get() = if (!values.isNullOrEmpty()) values?.get(0) else null

    /**
     * Does a linear, exact, case-sensitive comparison, and an empty list gives false. The values
     * list must be set, because the !! throws a NullPointerException when values is null.
     */
    fun containsValue(value: String): Boolean {
        for (i in values!!) {
            if (i == value) {
                return true
            }
        }
        return false
    }

    /**
     * Joins values with "; ", e.g. name "FLOOR" with ["2", "3"] gives "FLOOR:2; 3". Null values
     * give an empty value part.
     */
    override fun toString(): String {
        val sb = StringBuffer()
        for (value in values.orEmpty()) {
            // The separator is added only once the buffer already holds text. So an empty first
            // value adds no separator, and ["", "a"] gives "FLOOR:a".
            if (sb.isNotEmpty()) {
                sb.append("; ")
            }
            sb.append(value)
        }
        return name + ":" + sb
    }
}
