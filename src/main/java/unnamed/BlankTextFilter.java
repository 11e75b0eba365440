/*
 * Returns the result of y0 on the field's text as a string, or null when that result is empty.
 */
package unnamed;

public final class BlankTextFilter implements TextExtractor {
    public static String trimmedOrNull(TextFieldState textFieldState) {
        String obj = kotlin.text.l.y0(textFieldState.getText().text).toString();
        if (obj.length() > 0) {
            return obj;
        }
        return null;
    }
}
