/*
 * Runs TokenRequestUseCase against a real UserCredentialStoreImpl on temporary DataStore files and
 * an OkHttp client whose interceptor plays the SSO server, recording each request and answering
 * with fixed tokens. The use case takes the SSO base URL from the shared AdDetailConfigData and
 * posts the code and verifier as a form to the token endpoint below it. It returns the refresh
 * token. Without a base URL it throws before sending anything.
 */
package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import at.syrodor.models.account_security.TokenRequestData
import at.syrodor.models.applicationdata.AppConfiguration
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.stores.impl.UserCredentialStoreImpl
import com.google.gson.Gson
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class TokenRequestUseCaseTest {
    /**
     * Filled by the interceptor with one entry per request sent; tests read it after the call.
     */
    private val calls = mutableListOf<String>()
    private val dir: File = Files.createTempDirectory("tokenrequest").toFile()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val store = UserCredentialStoreImpl(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "user.preferences_pb") },
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "tokens.preferences_pb") },
        TokenDeserializer(),
    )
    /**
     * Starts without an app configuration; the first test sets one, and the second relies on its
     * absence.
     */
    private val config = AdDetailConfigData()

    // The SSO server: each request is recorded as "method url body" and answered with its tokens.
    private val client = ModelWrapper(OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        // The !! means every request must carry a body, as the form POST does.
        calls += "${request.method} ${request.url} ${Buffer().also { request.body!!.writeTo(it) }.readUtf8()}"
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("""{"access_token":"a1","refresh_token":"r1"}""".toResponseBody("application/json".toMediaType())).build()
    }.build())
    private val useCase = TokenRequestUseCase(
        client, Gson(), ClientInfoProvider { "test" },
        IadCookieImpl(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "iad.preferences_pb") }), config, store
    )

    @Test
    fun theLoginsAuthCodeIsExchangedAtTheSsoTokenEndpointForTheRefreshToken() {
        config.appConfiguration = Gson().fromJson(
            """{"nameValuePair":[{"name":"SsoBaseUrl","value":"https://sso.example.test/auth"}]}""", AppConfiguration::class.java
        )

        // The answer's refresh token r1 is returned, not the access token a1.
        assertEquals("r1", useCase.requestToken(TokenRequestData("code1", "verifier1")))

        val call = calls.single()
        // Only the leading grant and code fields and the trailing verifier are pinned; the fields
        // between them are left free.
        assertTrue(call, call.startsWith("POST https://sso.example.test/auth/realms/example/protocol/openid-connect/token grant_type=authorization_code&code=code1&"))
        assertTrue(call, call.endsWith("&code_verifier=verifier1"))
    }

    @Test
    fun withoutTheSsoBaseUrlNothingIsSent() {
        assertThrows(IllegalStateException::class.java) { useCase.requestToken(TokenRequestData("code1", "verifier1")) }
        assertEquals(emptyList<String>(), calls)
    }
}
