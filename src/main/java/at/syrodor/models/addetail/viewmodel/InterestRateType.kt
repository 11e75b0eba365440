package at.syrodor.models.addetail.viewmodel

import unnamed.JsonName

/**
 * The value string matches the JSON name of each constant.
 */
enum class InterestRateType(val value: String) {
    @JsonName("fixed")
    FIXED("fixed"),

    @JsonName("variable")
    VARIABLE("variable")
}
