package at.syrodor.models.search

import at.syrodor.models.common.ContextLink

import java.io.Serializable

open class AbstractNavigatorValue<T> : Serializable {

    val images: List<ContextLink>? = null
    val label: String? = null
    var parent: T? = null
        private set
    var parentId: String? = null
    var parentLabel: String? = null
    val prePostTextInfo: PrePostTextInfo? = null
    val urlParamRepresentationForValue: List<NavigatorValueUrlParameterInformation>? = null

    companion object {
        /**
         * Fixed serialVersionUID so serialized instances stay readable as long as the fields keep
         * compatible types.
         */
        private const val serialVersionUID = 2426392223472803353L
    }

    /**
     * Iterates over all NavigatorValueUrlParameterInfos and looks if there is a special type.
     *
     * @param type
     * NavigatorUrlParameterType to search
     * @return null if not available.
     */
    fun getNavigatorValueUrlParameterByType(type: NavigatorUrlParameterType): String? {
        return urlParamRepresentationForValue?.firstOrNull {
            it.navigatorUrlParameterType == type
        }?.value
    }

    /**
     * Iterates over all NavigatorValueUrlParameterInfos and looks if there is a special name.
     *
     * @param urlParamName Name of url param
     * @return null if not available.
     */
    fun getNavigatorValueUrlParameterByName(urlParamName: String?): String? {
        return urlParamRepresentationForValue?.firstOrNull {
            it.urlParameterName == urlParamName
        }?.value
    }

}
