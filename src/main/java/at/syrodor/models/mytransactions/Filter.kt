/*
 * A filter option in which id and description are required, selected is false by default, and the
 * path, icon and service fields are private.
 */
package at.syrodor.models.mytransactions

data class Filter(
    val id: String,
    val description: String,
    val uri: String? = null,
    val selected: Boolean = false,
    private val relativePath: String? = null,
    private val iconSVG: String? = null,
    private val iconPNG: String? = null,
    private val serviceName: String? = null
)
