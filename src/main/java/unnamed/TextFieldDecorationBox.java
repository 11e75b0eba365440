/*
 * Holds every argument of one text-field decoration call, plus its changed flags, so the call can
 * run again later. invoke casts its first argument to Composer and derives fresh flags from the
 * stored ones. It then passes all sixteen stored values, the composer and those flags to
 * androidx.compose.material3.internal.a.a, in constructor order.
 */
package unnamed;

public final class TextFieldDecorationBox implements kotlin.jvm.functions.n {

    public final CharSequence text;
    public final androidx.compose.runtime.internal.a textField;
    public final CutoutBase container;
    public final kotlin.jvm.functions.o label;
    public final kotlin.jvm.functions.n prefix;
    public final kotlin.jvm.functions.n suffix;
    public final kotlin.jvm.functions.n leadingIcon;
    public final kotlin.jvm.functions.n trailingIcon;
    public final kotlin.jvm.functions.n supportingText;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean isError;
    public final VisualTransform visualTransform;
    public final PaddingValuesProvider contentPadding;
    public final DimensionSpec dimensions;
    public final androidx.compose.runtime.internal.a placeholder;
    /**
     * Flags of the original call; every invoke starts from this value, never from the flags passed
     * in.
     */
    public final int changed;

    /**
     * Keeps each argument by reference without checks; because every field is final, none can be
     * reassigned after construction.
     */
    public TextFieldDecorationBox(CharSequence text,
                                  androidx.compose.runtime.internal.a textField,
                                  CutoutBase container,
                                  kotlin.jvm.functions.o label,
                                  kotlin.jvm.functions.n prefix,
                                  kotlin.jvm.functions.n suffix,
                                  kotlin.jvm.functions.n leadingIcon,
                                  kotlin.jvm.functions.n trailingIcon,
                                  kotlin.jvm.functions.n supportingText,
                                  boolean singleLine,
                                  boolean enabled,
                                  boolean isError,
                                  VisualTransform visualTransform,
                                  PaddingValuesProvider contentPadding,
                                  DimensionSpec dimensions,
                                  androidx.compose.runtime.internal.a placeholder,
                                  int changed) {
        this.text = text;
        this.textField = textField;
        this.container = container;
        this.label = label;
        this.prefix = prefix;
        this.suffix = suffix;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.isError = isError;
        this.visualTransform = visualTransform;
        this.contentPadding = contentPadding;
        this.dimensions = dimensions;
        this.placeholder = placeholder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer1 = (Composer) composer;
        ((Integer) changedFlags).getClass();
        // The second argument is only checked through getClass, which throws NullPointerException
        // when it is null. Bit 0 is set before updating, e.g. a stored 6 becomes 7 first.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        // Arguments follow the stored field order, with the composer and the flags last.
        androidx.compose.material3.internal.a.a(this.text,
                this.textField,
                this.container,
                this.label,
                this.prefix,
                this.suffix,
                this.leadingIcon,
                this.trailingIcon,
                this.supportingText,
                this.singleLine,
                this.enabled,
                this.isError,
                this.visualTransform,
                this.contentPadding,
                this.dimensions,
                this.placeholder,
                composer1,
                updatedFlags);
        return kotlin.v.a;
    }
}
