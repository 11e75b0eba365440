/*
 * Turns tagging values, looked up by string key, into event property sets and user-interest
 * results. buildProperties always adds the vertical id and name, then a vertical-specific set of
 * fields chosen by the numeric vertical id (5, 2, 3 or 1). The ad-reply and job-apply builders
 * reuse that set and add one type entry, while the platform builder stands alone.
 * buildUserInterest composes a semicolon-joined value per vertical, counts its meaningful parts
 * against a minimum, and picks the attribute from the vertical and interest kind. Vertical ids
 * outside 1, 2, 3 and 5 get no extra fields and no interest attribute.
 */
package at.syrodor.tracking.braze

import at.syrodor.models.tagging.TmsDataValues
import at.syrodor.tracking.braze.WhBrazeEventProperties.*
import unnamed.BrazeEventProperties
import unnamed.UserInterestResult

object BrazePropertiesBuilder {

    /**
     * A null values yields an empty property set; otherwise the vertical id read here, as an Int,
     * selects exactly one of the branches below or none.
     */
    fun buildProperties(values: TmsDataValues?): BrazeEventProperties {
        val properties = BrazeEventProperties()

        if (values != null) {
            val verticalId = values.get("vertical_id")?.toInt()
            BrazeEventPropertyUtils.putEventProperty(
                properties,
                VERTICAL_ID,
                verticalId
            )
            BrazeEventPropertyUtils.putEventProperty(
                properties,
                VERTICAL_NAME,
                values.get("vertical")
            )

            // Vertical 5 maps three category levels, converting each id to Int and passing each
            // name as read.
            if (verticalId == 5) {
                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    CATEGORY_ID_1,
                    values.get("category_level_id_1")?.toInt()
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    CATEGORY_ID_2,
                    values.get("category_level_id_2")?.toInt()
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    CATEGORY_ID_3,
                    values.get("category_level_id_3")?.toInt()
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    CATEGORY_NAME_1,
                    values.get("category_level_1")
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    CATEGORY_NAME_2,
                    values.get("category_level_2")
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    CATEGORY_NAME_3,
                    values.get("category_level_3")
                )

            } else if (verticalId == 2) {
                // Vertical 2 uses category level 1 as its type and adds region levels 2 and 3;
                // unlike vertical 5, the ids here are passed as read, without conversion to Int.
                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    TYPE_ID,
                    values.get("category_level_id_1")
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    TYPE_NAME,
                    values.get("category_level_1")
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    REGION_ID_2,
                    values.get("region_level_id_2")
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    REGION_ID_3,
                    values.get("region_level_id_3")
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    REGION_NAME_2,
                    values.get("region_level_2")
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    REGION_NAME_3,
                    values.get("region_level_3")
                )

            } else if (verticalId == 3) {
                // Vertical 3 shares the type fields with vertical 2 but adds make and model
                // instead of regions.
                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    TYPE_ID,
                    values.get("category_level_id_1")
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    TYPE_NAME,
                    values.get("category_level_1")
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    MAKE,
                    values.get("make")
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    MODEL,
                    values.get("model")
                )

            } else if (verticalId == 1) {

                // Vertical 1 has no type or category fields, only regions, main operation area and
                // position.
                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    REGION_ID_2,
                    values.get("region_level_id_2")
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    REGION_ID_3,
                    values.get("region_level_id_3")
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    REGION_NAME_2,
                    values.get("region_level_2")
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    REGION_NAME_3,
                    values.get("region_level_3")
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    MAIN_OPERATION_AREA,
                    values.get("main_operation_area")
                )

                BrazeEventPropertyUtils.putEventProperty(
                    properties,
                    POSITION,
                    values.get("position")
                )
            }
        }

        return properties
    }

    /**
     * Carries every field of buildProperties for the same values, plus AD_REPLY_TYPE set to
     * staticValues.toString(), so the recorded text is whatever that type's toString returns.
     */
    fun buildAdReplyProperties(
        values: TmsDataValues?,
        staticValues: WhBrazePropertiesStaticValues
    ): BrazeEventProperties {
        val properties = buildProperties(values)

        BrazeEventPropertyUtils.putEventProperty(
            properties,
            AD_REPLY_TYPE,
            staticValues.toString()
        )

        return properties
    }

    /**
     * Holds only the platform entry and does not depend on any tagging values.
     */
    fun buildPlatformProperties(): BrazeEventProperties {
        val properties = BrazeEventProperties()

        BrazeEventPropertyUtils.putEventProperty(
            properties,
            PLATFORM,
            "Android"
        )

        return properties
    }

    /**
     * Same shape as buildAdReplyProperties, but the extra entry goes under JOB_APPLY_TYPE.
     */
    fun buildJobApplyProperties(
        values: TmsDataValues?,
        staticValues: WhBrazePropertiesStaticValues
    ): BrazeEventProperties {
        val properties = buildProperties(values)

        BrazeEventPropertyUtils.putEventProperty(
            properties,
            JOB_APPLY_TYPE,
            staticValues.toString()
        )

        return properties
    }

    /**
     * Returns null only for null values; otherwise it always returns a result, although its
     * attribute and value may each be null.
     */
    fun buildUserInterest(
        interest: WhBrazeUserInterest,
        values: TmsDataValues?,
        minParts: Int
    ): UserInterestResult? {
        if (values == null) {
            return null
        }

        // This Int is used both in the string templates below and to pick the attribute at the
        // end.
        val verticalId = values.get("vertical_id")
            ?.toInt()

        // The per-vertical string is built here only to count its parts: it is split on ';' and
        // blank parts or the literal text "null" (what a template writes for a missing value) are
        // dropped. Example: vertical 3 with category id 12, make VW and no model gives
        // "3;12;VW;null", which counts as 3 parts. A missing or unknown vertical id counts 0.
        val interestValues = when (values.get("vertical_id")
            ?.toInt()) {
            1 -> {
                val mainOperationArea =
                    values["main_operation_area"]
                val city =
                    values["region_level_3"]
                val category =
                    values["position"]

                "$verticalId;$city;$mainOperationArea;$category"
            }
            2 -> {
                val region2Id =
                    values["region_level_id_2"]
                val region3Id =
                    values["region_level_id_3"]
                val typeId =
                    values["category_level_id_1"]

                "$verticalId;$typeId;$region2Id;$region3Id"
            }
            5 -> {
                val categoryLevel1 =
                    values["category_level_id_1"]
                val categoryLevel2 =
                    values["category_level_id_2"]
                val categoryLevel3 =
                    values["category_level_id_3"]

                "$verticalId;$categoryLevel1;$categoryLevel2;$categoryLevel3"
            }
            3 -> {
                val categoryLevel1 =
                    values["category_level_id_1"]
                val make =
                    values["make"]
                val model =
                    values["model"]

                "$verticalId;$categoryLevel1;$make;$model"
            }
            else -> {
                null
            }
        }?.split(";")
            ?.filter { part ->
                part != "null" && part.isNotBlank()
            }
            ?.size ?: 0

        // With the example above, minParts 3 keeps the value and minParts 4 turns it into null.
        // The kept value is the same string rebuilt, with any "null" parts still in it. A negative
        // minParts never rejects, so the value is then null only for an unknown or missing
        // vertical.
        val value = if (interestValues < minParts) {
            null
        } else {
            values.get("vertical_id")
                ?.let {
                    when (values["vertical_id"]?.toInt()) {
                        1 -> {
                            val mainOperationArea =
                                values["main_operation_area"]
                            val city =
                                values["region_level_3"]
                            val category =
                                values["position"]

                            "$verticalId;$city;$mainOperationArea;$category"
                        }
                        2 -> {
                            val region2Id =
                                values["region_level_id_2"]
                            val region3Id =
                                values["region_level_id_3"]
                            val typeId =
                                values["category_level_id_1"]

                            "$verticalId;$typeId;$region2Id;$region3Id"
                        }
                        5 -> {
                            val categoryLevel1 =
                                values["category_level_id_1"]
                            val categoryLevel2 =
                                values["category_level_id_2"]
                            val categoryLevel3 =
                                values["category_level_id_3"]

                            "$verticalId;$categoryLevel1;$categoryLevel2;$categoryLevel3"
                        }
                        3 -> {
                            val categoryLevel1 =
                                values["category_level_id_1"]
                            val make =
                                values["make"]
                            val model =
                                values["model"]

                            "$verticalId;$categoryLevel1;$make;$model"
                        }
                        else -> {
                            null
                        }
                    }
                }
        }
        // The attribute ignores the value and part count. JOBS_INTEREST and JOB_APPLIED apply only
        // to vertical 1, and BUYER_INTEREST and SELLER_INTEREST only to verticals 2, 3 and 5; any
        // other pairing gives null.
        val attribute = when (verticalId) {
            1 -> when (interest) {
                WhBrazeUserInterest.JOBS_INTEREST -> WhBrazeUserAttribute.LAST_JOBS_INTEREST
                WhBrazeUserInterest.JOB_APPLIED -> WhBrazeUserAttribute.LAST_JOB_APPLIED
                else -> null
            }
            2 -> when (interest) {
                WhBrazeUserInterest.BUYER_INTEREST -> WhBrazeUserAttribute.LAST_RE_BUYER_INTEREST
                WhBrazeUserInterest.SELLER_INTEREST -> WhBrazeUserAttribute.LAST_RE_SELLER_INTEREST
                else -> null
            }
            5 -> when (interest) {
                WhBrazeUserInterest.BUYER_INTEREST -> WhBrazeUserAttribute.LAST_BAP_BUYER_INTEREST
                WhBrazeUserInterest.SELLER_INTEREST -> WhBrazeUserAttribute.LAST_BAP_SELLER_INTEREST
                else -> null
            }
            3 -> when (interest) {
                WhBrazeUserInterest.BUYER_INTEREST -> WhBrazeUserAttribute.LAST_MOTOR_BUYER_INTEREST
                WhBrazeUserInterest.SELLER_INTEREST -> WhBrazeUserAttribute.LAST_MOTOR_SELLER_INTEREST
                else -> null
            }
            else -> null
        }

        return UserInterestResult(
            interest = interest,
            attribute = attribute,
            value = value
        )
    }

    /**
     * Calls through the passed builder, which as an object type has only this one instance. A
     * minParts of -1 disables the minimum-parts check.
     */
    fun buildUserInterestWithDefaults(
        brazePropertiesBuilder: BrazePropertiesBuilder,
        interest: WhBrazeUserInterest,
        values: TmsDataValues?
    ): UserInterestResult? {
        return brazePropertiesBuilder.buildUserInterest(
            interest = interest,
            values = values,
            minParts = -1
        )
    }
}
