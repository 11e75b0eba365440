/*
 * Holds an optional label and the color code options it offers as a ColorModel.
 */
package unnamed

import java.util.ArrayList

internal data class ColorHexCodeModel(
    val label: String?,
    override val options: ArrayList<ColorCodeModel>
) : ColorModel
