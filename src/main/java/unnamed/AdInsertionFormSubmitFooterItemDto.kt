/*
 * Serializable footer item, serialized under the name AdinFormSubmitFooterItem, holding a
 * form-submit tap action.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("AdinFormSubmitFooterItem")
internal data class AdInsertionFormSubmitFooterItemDto(
    val footerItemType: String,
    val onTap: FormSubmitAction
) : FooterItem
