package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextFieldValidatorTest {
    private fun validate(text: String, minLength: Int?, regex: String?, minMessage: String? = "too short", regexMessage: String? = "bad") =
        TextFieldValidator(
            ContactDataTextFieldInfo(text, "Phone", "", true, minLength, minMessage, 20, regex, regexMessage, fieldId = "phone"),
            TextFieldState(text),
            mutableStateOf(null),
        ).validate()

    @Test
    fun lengthIsCheckedBeforeTheWholeTextMustMatchThePattern() {
        assertEquals(null, validate("0664123", 5, "[0-9]+"))
        assertEquals("too short", validate("06", 5, "[a-z]+"))
        assertEquals("bad", validate("0664x", 5, "[0-9]+"))
        // Only a match of the whole text counts.
        assertEquals("bad", validate("x0664", null, "[0-9]+"))
        // A missing message still marks the field invalid.
        assertEquals("", validate("0", 3, null, minMessage = null))
        assertEquals("", validate("a", 0, "[0-9]", regexMessage = null))
        // A pattern that does not compile is logged and lets the text pass.
        assertEquals(null, validate("abc", null, "[0-9"))
    }
}
