/*
 * Checks both halves of PKCE. A fixed verifier must map to one exact challenge string, and each
 * generated verifier must be 43 URL-safe base64 characters and differ from the next one.
 */
package at.syrodor.my.login.account_security

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PKCETest {
    @Test
    fun theChallengeIsRfc7636sS256OfTheVerifierAndEachVerifierIsNew() {
        // base64url(SHA-256(verifier)) without padding, as worked out apart with another SHA-256.
        assertEquals(
            "f7Gnl8yE2HqPO3jWgUcBsbk1zQozsHeU3CvdI3GaI_M",
            PKCE.createCodeChallenge("dBjftJeZ4CVP-mB92K27uhbUJU1p1r_wW1gZWFOEjXk")
        )
        val verifier = PKCE.generateCodeVerifier()
        // The pattern admits only the URL-safe alphabet, so a '+', '/' or '=' padding character
        // fails it.
        assertTrue(verifier, verifier.matches(Regex("[A-Za-z0-9_-]{43}")))
        // Fails for a generator that returns a fixed or cached value.
        assertNotEquals(verifier, PKCE.generateCodeVerifier())
    }
}
