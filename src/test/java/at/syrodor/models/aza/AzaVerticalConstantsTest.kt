/*
 * Pins which advert type ids the AzaVerticalConstants checks assign to each vertical, including a
 * few neighbouring ids and null input.
 */
package at.syrodor.models.aza

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AzaVerticalConstantsTest {
    @Test
    fun advertTypeIdsMapToTheirVertical() {
        // 8 and 15 count as immo, and the neighbouring 16 does not.
        assertTrue(AzaVerticalConstants.isImmo(8))
        assertTrue(AzaVerticalConstants.isImmo(15))
        assertFalse(AzaVerticalConstants.isImmo(16))
        assertTrue(AzaVerticalConstants.isMotorTruck(25))
        assertTrue(AzaVerticalConstants.isMotorCaravan(26))
        assertTrue(AzaVerticalConstants.isMotor(21))
        assertFalse(AzaVerticalConstants.isMotor(22))
        // 68 is Bap but not BapFree, so the two checks are not the same.
        assertTrue(AzaVerticalConstants.isBap(68))
        assertFalse(AzaVerticalConstants.isBapFree(68))
        // A null id is expected to be false for all three checks, not to throw.
        assertFalse(AzaVerticalConstants.isImmo(null) || AzaVerticalConstants.isMotor(null) || AzaVerticalConstants.isBap(null))
    }
}
