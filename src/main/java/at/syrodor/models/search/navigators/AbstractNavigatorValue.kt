/*
 * Serializable base for navigator values, generic in the type of its parent. Labels and parent ids
 * can be set from outside, but URL parameters, images, meta tags, parent and pre/post text can be
 * set only inside this class.
 */
package at.syrodor.models.search.navigators

import at.syrodor.model.common.ContextLink
import java.io.Serializable

open class AbstractNavigatorValue<T> : Serializable {

    companion object {
        private const val serialVersionUID = 2426392223472803353L
    }

    var label: String? = null
    var parentId: String? = null
    var parentLabel: String? = null

    var urlParamRepresentationForValue: List<NavigatorValueUrlParameterInformation>? = null
        private set

    var images: List<ContextLink>? = null
        private set

    var metaTags: List<String>? = null
        private set

    var parent: T? = null
        private set

    var prePostTextInfo: PrePostTextInfo? = null
        private set

    /**
     * Both lookups return the first matching parameter's value, or null if the list is null or
     * nothing matches; a null name matches entries with a null name.
     */
    fun getNavigatorValueUrlParameterByName(name: String?) = urlParamRepresentationForValue?.firstOrNull { it.urlParameterName == name }?.value
    fun getNavigatorValueUrlParameterByType(type: NavigatorUrlParameterType) = urlParamRepresentationForValue?.firstOrNull { it.navigatorUrlParameterType == type }?.value
}
