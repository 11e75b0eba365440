package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ApplicationTokenSignerTest {

    @Test
    fun shippedSettingHoldsNoKeySoNothingIsSigned() {
        assertEquals("", ApplicationTokenSigner.SALT)
        assertThrows(IllegalStateException::class.java) { ApplicationTokenSigner.sign("20260101120000") }
    }
}
