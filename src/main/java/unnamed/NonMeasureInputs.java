/*
 * Immutable holder of five text-field inputs, with a static DEFAULT provider and a toString that
 * lists every field in declaration order.
 */
package unnamed;

public final class NonMeasureInputs {
    public static final ValueProvider2 DEFAULT = new ValueProvider2(2);
    public final androidx.compose.foundation.text.input.internal.j textFieldState;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final boolean singleLine;
    public final boolean softWrap;
    public final boolean isKeyboardTypePhone;

    public NonMeasureInputs(androidx.compose.foundation.text.input.internal.j textFieldState, androidx.compose.ui.text.TextStyle textStyle, boolean singleLine, boolean softWrap, boolean isKeyboardTypePhone) {
        this.textFieldState = textFieldState;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.softWrap = softWrap;
        this.isKeyboardTypePhone = isKeyboardTypePhone;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NonMeasureInputs(textFieldState=");
        sb.append(this.textFieldState);
        sb.append(", textStyle=");
        sb.append(this.textStyle);
        sb.append(", singleLine=");
        // Appends the singleLine and softWrap values and the next label in one call, so the label
        // order here must follow the field order.
        StringFormatter.appendBooleans(sb, this.singleLine, ", softWrap=", this.softWrap, ", isKeyboardTypePhone=");
        // Adds the last boolean and the closing parenthesis and returns the text, which ends like
        // isKeyboardTypePhone=false).
        return StringBuilderFactory.appendAndBuild(sb, this.isKeyboardTypePhone, ")");
    }
}
