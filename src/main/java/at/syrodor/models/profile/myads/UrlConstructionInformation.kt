/*
 * Holds a base URL and a mutable list of named parameters, both nullable and null by default.
 */
package at.syrodor.models.profile.myads

data class UrlConstructionInformation(
        var baseUrl: String? = null,
        var urlParams: MutableList<UrlParameterName>? = null
)
