/*
 * Runs two network use cases against an OkHttp interceptor that records every request and answers
 * each one with the same JSON, so no server is reached. The credential and cookie stores are real
 * preference DataStores in a fresh temp directory, so no state carries over between runs. One test
 * posts an ad reply and reads the conversation ids from the answer. The other loads the user's
 * context links and checks that they end up in the credential store.
 */
package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import at.syrodor.models.addetail.AdvertRequestConfig
import at.syrodor.models.addetail.AdvertRequestDto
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
import org.junit.Assert.assertTrue
import org.junit.Test

class AdReplyAndUserContextUseCasesTest {
    /**
     * Filled by the interceptor in request order, and new for each test, since JUnit builds one
     * instance per test.
     */
    private val calls = mutableListOf<String>()
    /**
     * Set by each test before its call; the interceptor reads it when a request arrives, not when
     * the client is built.
     */
    private var reply = ""
    /**
     * A new directory per test instance, so no two DataStores in the process share a file.
     */
    private val dir: File = Files.createTempDirectory("usecases").toFile()
    /**
     * SupervisorJob keeps one failing DataStore job from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val store = UserCredentialStoreImpl(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "user.preferences_pb") },
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "tokens.preferences_pb") },
        TokenDeserializer(),
    )
    private val config = AdDetailConfigData()

    // The server: each request is recorded as "method url body" and answered with reply.
    private val client = ModelWrapper(OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        // Writes the body into a buffer to read it as UTF-8; a request without a body records an
        // empty string, and trim then drops the trailing space.
        val body = request.body?.let { Buffer().also(it::writeTo).readUtf8() }.orEmpty()
        calls += "${request.method} ${request.url} $body".trim()
        // Every call gets 200 with a JSON type, so only the body decides what the use case parses.
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(reply.toResponseBody("application/json".toMediaType())).build()
    }.build())
    private val cookies = IadCookieImpl(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "iad.preferences_pb") })
    private val clientInfo = ClientInfoProvider { "test" }

    @Test
    fun anAdReplyIsPostedToTheAdsContactLinkAndAnswersItsConversation() {
        reply = """{"conversationId":"c1","messageId":"m1","message":"Sent"}"""
        val useCase = VehicleUseCase(client, Gson(), clientInfo, cookies, config, store, emptyList<ThrowingPredicate>(), false)

        val response = useCase.sendAdvertRequest(
            AdvertRequestConfig(AdvertRequestDto(mailContent = "Hello", adId = "7"), "https://example.test/ads/7/contact")
        )

        assertEquals(listOf("c1", "m1", "Sent"), listOf(response.conversationId, response.messageId, response.message))
        // Only the start of the body is checked, since more fields may follow mailContent; the
        // recorded call doubles as the failure message.
        assertTrue(calls.single(), calls.single().startsWith("POST https://example.test/ads/7/contact {\"mailContent\":\"Hello\""))
    }

    @Test
    fun theUsersContextLinksLoadFromTheConfiguredLinkWithTheUserIdAndAreStored() {
        reply = """{"contextLink":[{"id":"editTenantProfile","uri":"https://example.test/tenant/edit"}]}"""
        // The use case finds its base link under this key in the config's urls.
        config.urls = mapOf("UserSpecificContextLinks" to "https://example.test/user/links")
        val useCase = UserContextStore(client, Gson(), clientInfo, cookies, config, store, emptyList<ThrowingPredicate>(), false)

        useCase.loadUserContextLinks("42")

        // The user id is appended as a path segment to the configured link, and the GET carries no
        // body.
        assertEquals(listOf("GET https://example.test/user/links/42"), calls)
        // The contextLink entry with id editTenantProfile is stored as editTenantProfileLink.
        assertEquals("https://example.test/tenant/edit", store.userContextLinks?.editTenantProfileLink)
    }
}
