/*
 * Base for navigator values, deriving strings from their URL parameters.
 */
package at.syrodor.models.search.navigators

import java.io.Serializable

/**
 * Used for showing the selectable values of a [StandardNavigator].
 */
abstract class NavigatorValue(
    val urlParameters: List<UrlParameter>,
    var isSelected: Boolean,
    val url: String?,
    val metaTags: List<String> = emptyList(),
    var isFiltered: Boolean = false
) : Serializable {

    val parameterCode: String
        get() {
            // Only the first parameter counts; with none, the result is an empty string.
            return urlParameters.firstOrNull()?.value ?: ""
        }

    val urlParametersJoined: String
        get() {
            // Uses joinToString's default comma-and-space separator, so values 2 and 3 give "2,
            // 3".
            return urlParameters.joinToString {
                it.value.toString()
            }
        }

    companion object {
        private const val serialVersionUID = 7553985669961040117L
    }

}
