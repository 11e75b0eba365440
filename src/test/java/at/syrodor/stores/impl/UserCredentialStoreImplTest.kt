/*
 * Drives UserCredentialStoreImpl from logged out, through storing tokens, a login notification and
 * logout, against two real preference files and a TokenDeserializer. Tokens are built as three
 * dot-separated parts whose middle is base64url JSON, so the claims the store reports can be
 * checked against known values. Each event is awaited by a collector that is started and given a
 * turn with yield before the call that emits it.
 */
package at.syrodor.stores.impl

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import java.nio.file.Files
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.TokenDeserializer

// under Robolectric: kotlinx.coroutines reads android.os.Build, which only the sandbox can initialise
@RunWith(RobolectricTestRunner::class)
class UserCredentialStoreImplTest {
    /**
     * Only the middle part is built from the claims, encoded as base64url without padding, which
     * is the form JWT payloads use.
     */
    private fun jwt(claims: String) = "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".s"

    @Test
    fun storedTokensAuthenticateAndGiveTheClaimsUntilLogout() = runBlocking {
        val dir = Files.createTempDirectory("credentials").toFile()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            val store = UserCredentialStoreImpl(
                PreferenceDataStoreFactory.create(scope = scope) { File(dir, "user.preferences_pb") },
                PreferenceDataStoreFactory.create(scope = scope) { File(dir, "tokens.preferences_pb") },
                TokenDeserializer(),
            )
            assertFalse(store.isUserAuthenticated())
            assertFalse(store.loginStateFlow.first())
            assertNull(store.getUserEmail())

            // The access token carries the email, the user id and the subject; the refresh token
            // carries iat and exp.
            store.storeAccessAndRefreshToken(
                jwt("""{"email":"a@b.at","wh:userId":"42","sub":"x:user:u-1"}"""),
                jwt("""{"iat":1000,"exp":15552995}"""),
            )
            assertTrue(store.isUserAuthenticated())
            assertTrue(store.loginStateFlow.first())
            assertEquals("a@b.at", store.getUserEmail())
            assertEquals("42", store.getCurrentUserId())
            // From the subject x:user:u-1 the store must return u-1 as the uuid.
            assertEquals("u-1", store.getCurrentUserUuid())

            val login = async { store.logoutEvents.first() }
            // yield lets the async collector reach first() before notifyLoggedIn emits.
            yield()
            store.notifyLoggedIn()
            // logoutEvents emits true after notifyLoggedIn as well as after logout.
            assertTrue(login.await())

            val logout = async { store.logoutEvents.first() }
            yield()
            store.logout()
            assertTrue(logout.await())
            // After logout, every check that succeeded with the tokens stored is back to its
            // logged-out answer.
            assertFalse(store.isUserAuthenticated())
            assertFalse(store.loginStateFlow.first())
            assertNull(store.getCurrentUserId())
        } finally {
            scope.cancel()
            dir.deleteRecursively()
        }
    }
}
