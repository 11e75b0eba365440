/*
 * Checks a text field's current content against the minimum length and the regex in
 * ContactDataTextFieldInfo. validate returns null when the text passes. Otherwise it returns the
 * matching error message, or an empty string when that message is unset.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;

import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.WhLogger;

import kotlin.text.Regex;

public final class TextFieldValidator {
    public final ContactDataTextFieldInfo config;
    public final TextFieldState input;
    public final MutableState<String> messages;
    public boolean valid;

    public TextFieldValidator(ContactDataTextFieldInfo contactDataTextFieldInfo, TextFieldState textInputState, MutableState<String> parcelableMutableState) {
        textInputState.getClass();
        this.config = contactDataTextFieldInfo;
        this.input = textInputState;
        this.messages = parcelableMutableState;
    }

    public final String validate() {
        ContactDataTextFieldInfo contactDataTextFieldInfo = this.config;
        // Minimum length is checked first, and only when it is set and above 0. For example, a
        // minimum length of 3 with the text ab fails here, before the regex is tried.
        if (contactDataTextFieldInfo.getMinLength() != null && contactDataTextFieldInfo.getMinLength().intValue() > 0 && this.input.getText().toString().length() < contactDataTextFieldInfo.getMinLength().intValue()) {
            return contactDataTextFieldInfo.getMinLengthMessage() != null ? contactDataTextFieldInfo.getMinLengthMessage() : "";
        }
        boolean matches = true;
        if (contactDataTextFieldInfo.getRegex() != null) {
            Boolean result;
            // A failing pattern is logged and treated as a match
            try {
                String text = this.input.getText().toString();
                // Kotlin's Regex.matches requires the whole text to match, so the pattern [0-9]+
                // accepts 123 but rejects a123.
                result = new Regex(contactDataTextFieldInfo.getRegex()).matches(text);
            } catch (Exception e) {
                WhLogger.INSTANCE.log(LogCategory.APP, null, e, "Error while executing safe{} block");
                result = null;
            }
            if (result != null) {
                matches = result;
            }
        }
        if (!matches) {
            return contactDataTextFieldInfo.getRegexMessage() != null ? contactDataTextFieldInfo.getRegexMessage() : "";
        }
        // Null means both checks passed.
        return null;
    }
}
