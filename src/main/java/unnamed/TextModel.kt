/*
 * Styled text with alignment, optional color, style and a maximum line count. Only the text and
 * color may be null; alignment and style are always required.
 */
package unnamed

import at.syrodor.models_new.common.widget.ColorModelType
import at.syrodor.models_new.common.widget.marketing_banner.TextAlignmentModelType
import at.syrodor.models_new.common.widget.marketing_banner.TextStyleModelType

public data class TextModel(
    val text: String?,
    val textAlignment: TextAlignmentModelType,
    val textColor: ColorModelType?,
    val textStyle: TextStyleModelType,
    val maxLines: Int,
)
