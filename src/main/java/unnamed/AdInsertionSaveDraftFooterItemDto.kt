/*
 * Serializable footer item pairing a footer type with a tap action.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionSaveDraftFooterItemDto(
  override val footerItemType: String,
  val onTap: OnTapActionDto
) : FooterItem
