/*
 * Checks getAzaPageName: 20 gives AZA_MOTOR and 67 gives AZA_BAP, while null and -1 both give an
 * empty string rather than null.
 */
package at.syrodor.models.tracking.daltalix

import org.junit.Assert.assertEquals
import org.junit.Test

class DaltaLixConstantsTest {

    @Test
    fun azaPageNameFollowsTheAdsVertical() {
        assertEquals(DaltaLixConstants.AZA_MOTOR, DaltaLixConstants.getAzaPageName(20))
        assertEquals(DaltaLixConstants.AZA_BAP, DaltaLixConstants.getAzaPageName(67))
        assertEquals("", DaltaLixConstants.getAzaPageName(null))
        assertEquals("", DaltaLixConstants.getAzaPageName(-1))
    }
}
