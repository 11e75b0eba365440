package at.syrodor.models.search.navigators

import java.io.Serializable

/**
 * Contains all informations about the URL parameters of the navigator values (e.g. 0, 2, 3)
 * @property [urlParameterName] the name of the URL parameter
 * @property [navigatorUrlParameterType] describes which NavURLTYPE this parameter is
 * @property [value] the value of the parameter will vary between parameters (THIS IS A VERY SPECIAL PARAMETER) depending on the type of the navigator, e.g. in case of radio buttons, where 0, 2 and 3 can be selected, the parameter name will show which radio button was selected e.g. areaId and the actual selected radio button will be shown inside the value.
 * @constructor [urlParameterName] [navigatorUrlParameterType] [value]
 */
data class NavigatorValueUrlParameterInformation(
    val urlParameterName: String,
    val navigatorUrlParameterType: NavigatorUrlParameterType,
    val value: String?
) : Serializable {

    companion object {
        /**
         * Name of the URL parameter whose value tells which area option was chosen.
         */
        const val AREA_ID_PARAMETER_NAME = "areaId"
        private const val serialVersionUID = 2466748479188962152L
    }

}
