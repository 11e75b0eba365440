/*
 * Drives TokenViewModel with a fake requester and a fake store bound in Koin. A code exchange must
 * emit Loading then Success and store the returned refresh token once, even when asked twice. A
 * failing exchange must emit Loading then an Error carrying the thrown exception and store
 * nothing. The fakes record each request and stored token in the test's lists, and setting failure
 * makes the requester throw.
 */
package at.syrodor.my.login.account_security

import app.base.login.accountsecurity.events.TokenEvent
import app.base.usecases.login.TokenRequester
import app.base.usecases.login.TokenStore
import at.syrodor.models.account_security.TokenRequestData
import io.reactivex.Completable
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenViewModelTest {
    private val requested = mutableListOf<TokenRequestData>()
    private val stored = mutableListOf<String?>()
    private var failure: Exception? = null

    @Before
    fun setUp() {
        // With an unconfined Main dispatcher, work started on Dispatchers.Main runs at once in the
        // calling thread, so no scheduler has to be advanced.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        startKoin {
            modules(module {
                single<TokenRequester> {
                    object : TokenRequester {
                        override fun requestToken(tokenRequestData: TokenRequestData): String {
                            requested += tokenRequestData
                            // The request is recorded before the throw, so a failed exchange still
                            // shows up in requested.
                            failure?.let { throw it }
                            // The token names its code: "code" gives "refresh-code", so stored
                            // shows which exchange was saved.
                            return "refresh-" + tokenRequestData.authCode
                        }
                    }
                }
                single<TokenStore> {
                    object : TokenStore {
                        override fun refreshToken(refreshToken: String?) {
                            stored += refreshToken
                        }
                    }
                }
                factory(named("PRE_SYNCER_COMPLETABLE")) { Completable.complete() }
            })
        }
    }

    @After
    fun tearDown() {
        // Koin refuses a second startKoin while one is running, so each test must stop it before
        // the next setUp.
        stopKoin()
        Dispatchers.resetMain()
    }

    @Test
    fun exchangesTheCodeOnceAndStoresTheTokenOrReportsTheError() = runBlocking {
        val viewModel = TokenViewModel()
        viewModel.getTokenData("code", "verifier")
        // A second call while the first is in flight does not exchange the code again.
        viewModel.getTokenData("code", "verifier")
        assertEquals(TokenEvent.Loading, viewModel.events.receive())
        assertEquals(TokenEvent.Success, withTimeout(5000) { viewModel.events.receive() })
        assertEquals(1, requested.size)
        assertEquals("verifier", requested[0].codeVerifier)
        assertEquals(listOf<String?>("refresh-code"), stored)

        // The fakes are Koin singles, so this also makes the second view model's requester throw.
        failure = IOException("offline")
        val failing = TokenViewModel()
        failing.getTokenData("other", "verifier")
        assertEquals(TokenEvent.Loading, failing.events.receive())
        val error = withTimeout(5000) { failing.events.receive() }
        assertTrue(error is TokenEvent.Error && error.error is IOException && error.error.message == "offline")
        // Still only the first token: the failed exchange stored nothing.
        assertEquals(listOf<String?>("refresh-code"), stored)
    }
}
