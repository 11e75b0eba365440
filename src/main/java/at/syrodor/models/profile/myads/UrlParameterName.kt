/*
 * Holds the name and value of one URL parameter, both nullable and null by default.
 */
package at.syrodor.models.profile.myads

data class UrlParameterName(
    var urlParameterName: String? = null,
    var value: String? = null
)
