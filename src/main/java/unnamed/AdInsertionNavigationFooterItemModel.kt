/*
 * Describes one footer item in ad insertion navigation: the titled action run on tap, its style
 * and an optional icon.
 */
package unnamed

import at.syrodor.models_new.aza.AdInsertionNavigationFooterItemStyleModelType

internal data class AdInsertionNavigationFooterItemModel(
    val onTap: Titled,
    val style: AdInsertionNavigationFooterItemStyleModelType,
    val icon: ImageModel?
) : AdInsertionNavigationFooterItem
