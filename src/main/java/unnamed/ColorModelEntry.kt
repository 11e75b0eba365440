package unnamed

import at.syrodor.models_new.common.widget.ColorModelType

/**
 * One coloured entry (a rating star) of a widget model; null when the payload gave no colour.
 */
data class ColorModelEntry(
    val color: ColorModelType?,
)
