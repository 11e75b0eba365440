/*
 * Plain data for a search field: reset button, placeholder text and search URL.
 */
package unnamed

data class RadiusLocationSearchFilterSearchFieldModel(
    val resetButton: SimpleActionModel,
    val placeholder: String,
    val searchUrl: String
)
