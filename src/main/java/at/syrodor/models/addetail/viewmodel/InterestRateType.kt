/*
 * Fixed or variable rate type, where SerializedName lets Gson map the matching JSON strings.
 */
package at.syrodor.models.addetail.viewmodel

import com.google.gson.annotations.SerializedName

enum class InterestRateType(val value: String) {
    @SerializedName("fixed")
    FIXED("fixed"),

    @SerializedName("variable")
    VARIABLE("variable")
}
