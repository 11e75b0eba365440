/*
 * Tests RefreshAccessTokenInterceptor against a real UserCredentialStoreImpl. The store is backed
 * by two preference DataStore files in a temp directory, and a fake AuthRepository in Koin records
 * each refresh token it receives and then writes "new-access"/"new-refresh" into that same store.
 * It throws instead when refreshFails is set. Before each test the store is seeded with
 * "old-access"/"old-refresh". The hand-built Chain then answers 200 only to the expected bearer
 * token and records every Authorization header it receives. Teardown stops Koin, cancels the
 * DataStore scope and deletes the temp directory, in that order.
 */
package at.syrodor.interceptors

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import at.syrodor.responsehandlers.AccessTokenRefreshException
import at.syrodor.stores.impl.UserCredentialStoreImpl
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import unnamed.AuthRepository
import unnamed.TokenDeserializer

@RunWith(RobolectricTestRunner::class)
class RefreshAccessTokenInterceptorTest {
    /**
     * Owns both DataStores; SupervisorJob keeps one failing child from cancelling the other. It is
     * cancelled in stop().
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * JUnit builds a new test instance per method, so each test gets fresh preference files.
     */
    private val dir = Files.createTempDirectory("tokens").toFile()
    /**
     * The two stores use separate files in the same directory; both are passed to the store under
     * test.
     */
    private val store = UserCredentialStoreImpl(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "user.preferences_pb") },
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "tokens.preferences_pb") },
        TokenDeserializer(),
    )
    /**
     * Refresh tokens handed to the fake repository, in call order; empty means no refresh
     * happened.
     */
    private val refreshed = mutableListOf<String>()
    private var refreshFails = false

    @Before
    fun koin() {
        startKoin {
            modules(module {
                single<AuthRepository> {
                    object : AuthRepository {
                        /**
                         * Blocks until the new tokens are persisted, so when this returns the
                         * interceptor can already read "new-access" from the store.
                         */
                        override fun refreshAccessToken(refreshToken: String) {
                            // The exception escapes refreshAccessToken; the interceptor is
                            // expected to turn it into AccessTokenRefreshException.
                            if (refreshFails) throw IllegalStateException("refused")
                            refreshed += refreshToken
                            runBlocking { store.storeAccessAndRefreshToken("new-access", "new-refresh") }
                        }
                    }
                }
            })
        }
        // Seeds the tokens every test starts from; the first test expects "old-refresh" to be the
        // one sent for refreshing.
        runBlocking { store.storeAccessAndRefreshToken("old-access", "old-refresh") }
    }

    @After
    fun stop() {
        stopKoin()
        // Cancelling the scope shuts down the DataStores before their files are deleted.
        scope.cancel()
        dir.deleteRecursively()
    }

    /** A chain that answers 401 to every token but [validToken] and records the requests it sends. */
    private class Chain(private val request: Request, private val validToken: String) : Interceptor.Chain {
        /**
         * Headers are recorded in send order; a request without Authorization adds null.
         */
        val sent = mutableListOf<String?>()
        override fun request() = request
        override fun proceed(request: Request): Response {
            sent += request.header("Authorization")
            // With validToken "new-access", "Bearer old-access" gets 401 and "Bearer new-access"
            // gets 200.
            val code = if (request.header("Authorization") == "Bearer $validToken") 200 else 401
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body("".toResponseBody()).build()
        }
        /**
         * The members below are not exercised by these tests; they return stubs, and call()
         * throws.
         */
        override fun connection() = null
        override fun call() = throw UnsupportedOperationException()
        override fun connectTimeoutMillis() = 0
        override fun withConnectTimeout(timeout: Int, unit: TimeUnit) = this
        override fun readTimeoutMillis() = 0
        override fun withReadTimeout(timeout: Int, unit: TimeUnit) = this
        override fun writeTimeoutMillis() = 0
        override fun withWriteTimeout(timeout: Int, unit: TimeUnit) = this
    }

    private fun request(token: String) =
        Request.Builder().url("https://api.example.com/x").header("Authorization", "Bearer $token").build()

    @Test
    fun aRejectedTokenIsRefreshedOnceAndTheRequestRetriedWithTheNewOne() {
        // The first request carries the stale token, so it is rejected and the interceptor has to
        // retry.
        val chain = Chain(request("old-access"), "new-access")
        val response = RefreshAccessTokenInterceptor(store).intercept(chain)
        assertEquals(200, response.code)
        // Exactly one refresh, made with the seeded refresh token.
        assertEquals(listOf("old-refresh"), refreshed)
        assertEquals(listOf("Bearer old-access", "Bearer new-access"), chain.sent)
    }

    @Test
    fun aTokenThatWasRefreshedMeanwhileIsNotRefreshedAgain() {
        // The store already holds a newer token than the one on the rejected request; the test
        // expects a retry with it and no refresh.
        runBlocking { store.storeAccessAndRefreshToken("new-access", "new-refresh") }
        val chain = Chain(request("old-access"), "new-access")
        assertEquals(200, RefreshAccessTokenInterceptor(store).intercept(chain).code)
        assertEquals(emptyList<String>(), refreshed)
        assertEquals(listOf("Bearer old-access", "Bearer new-access"), chain.sent)
    }

    @Test
    fun aFailedRefreshEndsInAccessTokenRefreshException() {
        // Makes the fake repository throw on its first refresh.
        refreshFails = true
        assertThrows(AccessTokenRefreshException::class.java) {
            RefreshAccessTokenInterceptor(store).intercept(Chain(request("old-access"), "new-access"))
        }
    }
}
