/*
 * Checks AdSizeFormatter's file size text under a fixed US locale, so the decimal separator is a
 * dot.
 */
package unnamed

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdSizeFormatterTest {
    @Test
    fun attachmentSizesAboveOneMebibyteShowInMegabytesAndTheRestInKilobytes() {
        // The default locale is process-wide, so it is restored in finally even when an assertion
        // fails.
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            val formatter = AdSizeFormatter(AppConfig(RuntimeEnvironment.getApplication()))
            // 1536 / 1024 = 1.5.
            assertEquals("1.5 KB", formatter.formatFileSize(1536))
            // Exactly 1048576 bytes still shows in KB; only larger sizes switch to MB.
            assertEquals("1024 KB", formatter.formatFileSize(1048576))
            assertEquals("2 MB", formatter.formatFileSize(2097152))
            // 10000000 / 1048576 ≈ 9.537, shown to two decimals as 9.54.
            assertEquals("9.54 MB", formatter.formatFileSize(10000000))
        } finally {
            Locale.setDefault(saved)
        }
    }
}
