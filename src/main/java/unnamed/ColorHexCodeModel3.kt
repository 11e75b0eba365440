/*
 * A ColorValueModel pairing its value and label with a list of hex codes.
 */
package unnamed

data class ColorHexCodeModel(
    override val value: String,
    val label: String,
    val hexCodes: List<ColorHexCodeModelType>
) : ColorValueModel
