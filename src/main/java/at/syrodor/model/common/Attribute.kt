/*
 * Models one named attribute holding a list of string values, with value lookup helpers and a text
 * form, and gathers the attribute name strings used as lookup keys.
 */
package at.syrodor.model.common

import java.io.Serializable

class Attribute : Serializable {

    var values: List<String>? = null
    var name = ""

    /**
     * Requires values to be non-null, since the !! throws NullPointerException otherwise; an empty
     * list simply yields false.
     */
    fun containsValue(value: String) = values!!.any { it == value }

    val firstValue: String?
        get() {
            // The return inside apply leaves the getter itself because apply is inlined; a null
            // list skips the block and an empty list falls through, so both yield null.
            values?.apply {
                if (isNotEmpty()) {
                    return get(0)
                }
            }
            return null
        }

    override fun toString(): String {
        val buffer = StringBuffer()
        // An attribute without values is rendered with an empty value part.
        for (v in this.values.orEmpty()) {
            // The separator is added only between values, so name PRICE with values 10 and 20
            // renders as PRICE:10; 20.
            if (buffer.isNotEmpty()) {
                buffer.append("; ")
            }
            buffer.append(v)
        }
        return this.name + ":" + buffer.toString()
    }

    companion object {

        const val ACTIVE_UNTIL = "ACTIVE_UNTIL"
        const val ADTYPE_ID = "ADTYPE_ID"
        const val BODY_DYN = "BODY_DYN"
        const val DESCRIPTION = "DESCRIPTION"
        const val DISTANCE = "DISTANCE"
        const val ESTATE_SIZE = "ESTATE_SIZE"
        /**
         * The stored key differs from the constant's name, so lookups must go through this
         * constant rather than the literal name.
         */
        const val GENERIC_INFO = "DOES_NOT_COME_FROM_SEARCH_ENGINE__TEASER_ATTRIBUTE"
        const val ISPRIVATE = "ISPRIVATE"
        const val LOCATION = "LOCATION"
        const val MILEAGE = "MILEAGE"
        const val MOTOR_PRICE_TOTAL = "MOTOR_PRICE/TOTAL"
        const val JOB_COUNT = "JOB_COUNT"
        const val NO_OF_ROOMS = "NUMBER_OF_ROOMS"
        const val OLD_PRICE = "OLD_PRICE"
        const val OLD_PRICE_FOR_DISPLAY = "OLD_PRICE_FOR_DISPLAY"
        const val ORGNAME = "ORGNAME"
        const val PAGEVIEWS = "PAGEVIEWS"
        const val POSTCODE = "POSTCODE"
        const val PRICE = "PRICE"
        const val PRICE_AMOUNT = "PRICE/AMOUNT"
        const val PRICE_FOR_DISPLAY = "PRICE_FOR_DISPLAY"
        const val PRICE_MAXAMOUNT = "PRICE/MAXAMOUNT"
        const val PRICE_RANGE_PRICE_FROM = "PRICE_RANGE/PRICE_FROM"
        const val PROPERTY_TYPE = "PROPERTY_TYPE"
        const val PUBLISHED = "PUBLISHED"
        const val RENTAL_PRICE_PER_WEEK_FROM = "RENTAL_PRICE/PER_WEEK_FROM"
        const val RESULT_LIST_STYLE = "RESULT_LIST_STYLE2"
        const val RESULT_LIST_TOPAD = "RESULT_LIST_TOPAD"
        const val SUBTEXT = "DISPLAY_SUBTEXT"
        const val VIRTUAL_VIEW_LINK = "VIRTUAL_VIEW_LINK"
        const val VERTICAL_ID = "VERTICAL_ID"
        const val YEAR_MODEL = "YEAR_MODEL"
        const val YEAR_MODEL_MONTH = "YEAR_MODEL_MONTH"

        const val COMPANY_LOGO_URL = "AD_SEARCHRESULT_LOGO"
        const val COMPANY_LOGO_UPSELLING_VISIBILITY_SWITCH = "UPSELLING_AD_SEARCHRESULT"

        const val AD_IN_MOTION = "UPSELLING_RESULT_LIST_AD_IN_MOTION"
        const val AD_IN_MOTION_FREE_AREA = "FREE_AREA_TYPE_NAME"
        const val AD_IN_MOTION_SCALE_TYPE = "UPSELLING_RESULT_LIST_AD_IN_MOTION_SCALE_MODE"

        const val SEEN_BY_USER_FOLDER_MEMBERS = "SEEN_BY_USER_FOLDER_MEMBERS"
        /**
         * Fixed Java serialization identifier; changing it makes previously serialized instances
         * fail to deserialize.
         */
        private const val serialVersionUID = 3738117788886014179L
    }
}
