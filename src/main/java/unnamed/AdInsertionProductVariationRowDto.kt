/*
 * Serializable ad-insertion form row with an id, a label, an optional body, icon and badge, a
 * style that defaults to DEFAULT, and a tap action.
 */
package unnamed

import at.syrodor.dto.aza.AdInsertionProductVariationRowStyleDtoType
import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionProductVariationRowDto(
    val adinComponentType: String,
    val id: String,
    val label: String,
    val body: String?,
    val icon: ImageDto?,
    val badge: BadgeDto?,
    val style: AdInsertionProductVariationRowStyleDtoType = AdInsertionProductVariationRowStyleDtoType.DEFAULT,
    val onTapAction: TapActionDto,
) : AdInsertionFormInputComponent
