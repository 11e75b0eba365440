package graphics.aza.screens.editor.layers.adjustments

/**
 * Brightness adjustment of an edited picture. A picture whose brightness equals [DEFAULT_VALUE]
 * is not brightness-enhanced; the value is the normal level of the brightness filter
 * (SyrodorBrightnessFilter.NORMAL_LEVEL).
 */
object BrightnessAdjustment {
    const val DEFAULT_VALUE: Float = 0.0f
}
