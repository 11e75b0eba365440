/*
 * Holds the settings for one text-field-style item and, on render, passes them all to a single
 * composable call, together with a label text and the inner content. When labelSetter is set, it
 * edits the label before use. The colors are reduced to one flag that says whether they equal
 * ColorPresets.Default.
 */
package unnamed

import androidx.compose.runtime.Composable

class ComposeItemWrapper(
    val labelSetter: Emitter?,
    val textSource: TextHolder,
    val cutout: Cutout,
    val colors: ColorSet,
    val prefixSlot: kotlin.jvm.functions.o,
    val suffixSlot: kotlin.jvm.functions.n,
    val supportingSlot: kotlin.jvm.functions.n,
    val errorSlot: kotlin.jvm.functions.n,
    val labelSlot: kotlin.jvm.functions.n,
    val placeholderSlot: kotlin.jvm.functions.n,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textStyle: VisualTransform,
    val shape: Dimensions,
    val dimensions: DimensionSpec,
    val content: androidx.compose.runtime.internal.a,
) : ComposeItem {
    @Composable
    override fun RenderContent(innerContent: androidx.compose.runtime.internal.a) {
        val label: CharSequence = if (labelSetter == null) {
            textSource.current().text
        } else {
            // With a setter, the label is read from an EditingBuffer that starts from the current
            // value, after the setter has updated it; without one, the current text is used as it
            // is.
            val edit = EditingBuffer(textSource.current())
            labelSetter.update(edit)
            edit.text
        }
        // Only this equality check is passed on, so no other part of a non-default ColorSet
        // reaches the call.
        val isDefaultColors = colors == ColorPresets.Default
        androidx.compose.material3.internal.a(
            label,
            innerContent,
            cutout,
            prefixSlot,
            suffixSlot,
            supportingSlot,
            errorSlot,
            labelSlot,
            placeholderSlot,
            isDefaultColors,
            enabled,
            readOnly,
            textStyle,
            shape,
            dimensions,
            content,
        )
    }
}
