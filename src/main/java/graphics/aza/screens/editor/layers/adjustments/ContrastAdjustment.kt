package graphics.aza.screens.editor.layers.adjustments

/**
 * Contrast adjustment of an edited picture. A picture whose contrast equals [DEFAULT_VALUE] is not
 * contrast-enhanced; the value is the normal level of the contrast filter
 * (SyrodorContrastFilter.NORMAL_LEVEL).
 */
object ContrastAdjustment {
    const val DEFAULT_VALUE: Float = 1.0f
}
