package at.syrodor.data.repositories.common.auth

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import at.syrodor.models.applicationdata.AppConfiguration
import at.syrodor.network_new.services.AuthService
import at.syrodor.stores.impl.UserCredentialStoreImpl
import com.google.gson.Gson
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AdDetailConfigData
import unnamed.TokenDeserializer

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryImplTest {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dir: File = Files.createTempDirectory("authrepository").toFile()
    private val store = UserCredentialStoreImpl(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "user.preferences_pb") },
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "tokens.preferences_pb") },
        TokenDeserializer(),
    )
    private val calls = mutableListOf<String>()

    // The SSO server: each request is recorded as "method url body" and answered with new tokens.
    private val service = Retrofit.Builder().baseUrl("https://api.example.test/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            calls += "${request.method} ${request.url} ${Buffer().also { request.body!!.writeTo(it) }.readUtf8()}"
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"access_token":"a1","refresh_token":"r1"}""".toResponseBody("application/json".toMediaType())).build()
        }.build())
        .build().create(AuthService::class.java)

    @After
    fun stop() {
        scope.cancel()
        dir.deleteRecursively()
    }

    @Test
    fun theRefreshTokenIsExchangedAtTheConfiguredSsoTokenEndpointAndTheNewTokensAreStored() {
        // A loaded session: the root links and the configuration values, which hold the SSO base URL.
        val session = AdDetailConfigData()
        session.urls = mapOf("UserDataResource" to "https://api.example.test/users")
        session.appConfiguration = Gson().fromJson(
            """{"nameValuePair":[{"name":"SsoBaseUrl","value":"https://sso.example.test/auth"}]}""", AppConfiguration::class.java
        )

        AuthRepositoryImpl(service, store, session, null).refreshAccessToken("r0")

        assertEquals(
            listOf("POST https://sso.example.test/auth/realms/syrodor/protocol/openid-connect/token " +
                "refresh_token=r0&scope=openid&client_id=apps&grant_type=refresh_token"),
            calls,
        )
        assertEquals("r1", runBlocking { store.getStoredRefreshToken() })
    }
}
