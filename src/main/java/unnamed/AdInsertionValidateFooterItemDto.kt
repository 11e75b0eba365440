/*
 * Serializable validate item holding a footer type string and a tap action.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionValidateFooterItemDto(
    val footerItemType: String,
    val onTap: OnTapDto
) : AdInsertionValidateItemDto
