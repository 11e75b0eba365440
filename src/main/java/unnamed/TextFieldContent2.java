/*
 * Holds every argument of a text field composable call so that the call can be made as a Function2
 * taking the composer and an ignored Integer. invoke passes all stored values, in the same order,
 * to TextFieldComposables.renderTextField and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent2 implements Function2 {
    public final wgd textFieldState;
    public final FieldColorScheme colors;
    public final ComposeModifier shape;
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    public final String placeholder;
    public final Integer maxLength;
    public final String prefix;
    public final String suffix;
    public final boolean singleLine;
    public final ListItemListener keyboardOptions;
    public final ResultCallback8 textStyle;
    public final InteractionSourceHolder interactionSource;
    public final ContentPaddingSpec contentPadding;
    public final boolean focused;
    public final int minLines;
    public final int maxLines;
    public final PaddingValuesProvider transformation;
    public final Function0 onClick;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * The assignment order must match the renderTextField argument order used in invoke, because
     * many neighbouring parameters share types such as String and boolean, and a swap would not be
     * caught by type checks.
     */
    public TextFieldContent2(wgd textFieldState, FieldColorScheme colors, ComposeModifier shape, boolean enabled, boolean readOnly, String label, String placeholder, Integer maxLength, String prefix, String suffix, boolean singleLine, ListItemListener keyboardOptions, ResultCallback8 textStyle, InteractionSourceHolder interactionSource, ContentPaddingSpec contentPadding, boolean focused, int minLines, int maxLines, PaddingValuesProvider transformation, Function0 onClick, int changedFlags, int changedFlags2, int defaultFlags) {
        this.textFieldState = textFieldState;
        this.colors = colors;
        this.shape = shape;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.label = label;
        this.placeholder = placeholder;
        this.maxLength = maxLength;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.keyboardOptions = keyboardOptions;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.focused = focused;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.transformation = transformation;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        km2 composer = (km2) obj;
        ((Integer) obj2).intValue();
        // changedFlags has bit 1 set before normalization, so 6 becomes 7; changedFlags2 is
        // normalized as it is and defaultFlags is passed straight through.
        TextFieldComposables.renderTextField(this.textFieldState, this.colors, this.shape, this.enabled, this.readOnly, this.label, this.placeholder, this.maxLength, this.prefix, this.suffix, this.singleLine, this.keyboardOptions, this.textStyle, this.interactionSource, this.contentPadding, this.focused, this.minLines, this.maxLines, this.transformation, this.onClick, composer, ComposeUtils.normalizeFlags(this.changedFlags | 1), ComposeUtils.normalizeFlags(this.changedFlags2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
