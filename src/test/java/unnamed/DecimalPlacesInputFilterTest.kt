package unnamed

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecimalPlacesInputFilterTest {
    private val filter = DecimalPlacesInputFilter(2)

    /** Types [typed] into [text] at [at], as the field would; null means the edit is kept. */
    private fun type(text: String, typed: String, at: Int = text.length) =
        filter.filter(typed, 0, typed.length, SpannedString(text), at, at)

    @Test
    fun keepsAtMostTwoDecimalsAfterCommaOrDot() {
        assertNull(type("1250", "5"))
        assertNull(type("1250,5", "0"))
        assertNull(type("12.5", "0"))
        assertEquals("", type("1250,50", "1"))
        assertEquals("", type("12.50", "1"))
        // A separator typed before existing digits counts the digits that follow it.
        assertEquals("", type("12505", ",", 2))
        assertNull(type("12505", ",", 3))
    }
}
