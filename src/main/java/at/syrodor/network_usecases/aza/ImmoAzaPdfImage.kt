/*
 * One image entry whose content and page are nullable strings.
 */
package at.syrodor.network_usecases.aza

import java.io.Serializable

data class ImmoAzaPdfImage(
    val content: String?,
    val page: String?
) : Serializable
