// Stand-in for the trust SDK's HAL link (com.fenlelia.trust), which the registry doesn't serve: a link
// of a HAL answer's "_links", whose href may be a template with {name} variables.
package com.fenlelia.trust.common.core.http.hal

import com.google.gson.annotations.SerializedName
import java.net.URLEncoder

class HalReference(
    @field:SerializedName("href") val href: String?,
    @field:SerializedName("templated") val templated: Boolean = false,
) {
    /** The link's url, each {name} of a templated href filled with the url-encoded value of [params]. */
    fun toUrl(params: Map<String, String>): String {
        val link = href ?: throw HalException("Link without href")
        if (!templated) return link
        return TEMPLATE_VARIABLE.replace(link) { match ->
            val value = params[match.groupValues[1]] ?: throw HalException("No value for ${match.value} in $link")
            URLEncoder.encode(value, "UTF-8")
        }
    }

    private companion object {
        val TEMPLATE_VARIABLE = Regex("\\{([^}]+)\\}")
    }
}
