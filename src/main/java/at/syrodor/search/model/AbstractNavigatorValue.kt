/*
 * Holds one navigator value with its label, images, parent and text info, plus the URL parameters
 * that represent it. The two lookups scan that parameter list by name or by type and return the
 * first match's value.
 */
package at.syrodor.search.model

import at.syrodor.model.common.ContextLink

import java.io.Serializable

open class AbstractNavigatorValue<T> : Serializable {
    var images: List<ContextLink>? = null
    var label: String? = null
    var parent: T? = null
    var prePostTextInfo: PrePostTextInfo? = null
    var urlParamRepresentationForValue: List<NavigatorValueUrlParameterInformation>? = null

    /**
     * Returns null when the list is unset or no entry matches; if entries repeat, the first one
     * wins.
     */
    fun getNavigatorValueUrlParameterByName(name: String): String? {
        val list = urlParamRepresentationForValue ?: return null
        return list.firstOrNull { it.urlParameterName == name }?.value
    }

    fun getNavigatorValueUrlParameterByType(type: NavigatorUrlParameterType): String? {
        val list = urlParamRepresentationForValue ?: return null
        return list.firstOrNull { it.navigatorUrlParameterType == type }?.value
    }

    companion object {
        private const val serialVersionUID: Long = 2426392223472803353L
    }
}
