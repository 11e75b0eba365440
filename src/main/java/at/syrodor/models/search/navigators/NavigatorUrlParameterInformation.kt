package at.syrodor.models.search.navigators

import java.io.Serializable

/**
 * Contains all informations about the URL parameters of the navigator (e.g. areaId).
 *
 * @property [urlParameterName] the name of the URL parameter
 * @property [navigatorUrlParameterType] describes which NavURLTYPE this parameter is
 * @constructor [urlParameterName] [navigatorUrlParameterType]
 */
data class NavigatorUrlParameterInformation(
    val urlParameterName: String,
    val navigatorUrlParameterType: NavigatorUrlParameterType
) : Serializable {

    /**
     * Fixed version ID so serialized parameter information survives recompilation without field
     * changes.
     */
    companion object {
        private const val serialVersionUID = 2158548830635050175L
    }

}
