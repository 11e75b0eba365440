/*
 * Serializable checkbox info: optional text plus an optional link URL and link text.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GoodFaithCheckboxInfoDto(
    val text: String?,
    val linkUrl: String?,
    val linkText: String?,
)
