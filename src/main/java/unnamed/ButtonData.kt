/*
 * Button display data; defaults are not loading, enabled, no test tag.
 */
package unnamed

data class ButtonData(
        val text: String,
        val type: DataObjectMarker,
        val loading: Boolean = false,
        val enabled: Boolean = true,
        val testTag: String? = null
)
