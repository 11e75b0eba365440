/*
 * Footer item state holding a style, an optional icon image config and an onTap value.
 */
package unnamed

import at.syrodor.models_new.aza.AdInsertionNavigationFooterItemStyleModelType

internal data class NavigationFooterItemState(
    val style: AdInsertionNavigationFooterItemStyleModelType,
    val icon: ImageConfig?,
    val onTap: Titled
): FooterItemState
