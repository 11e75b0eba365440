/*
 * Holds one filter preference to save: an optional parameter name, an attribute name and its
 * values.
 */
package unnamed

data class SaveUserFilterPreferenceModel(
    val parameterName: String?,
    val attributeName: String,
    val values: ArrayList<String>,
)
