package app.shared.common.auth

import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class URLBuilderTest {
    @Test
    fun loginAndRegistrationUrlsAreTheRealmsEndpointsWithTheTokenRequestsRedirect() {
        val login = URLBuilder.buildLoginUrl("https://sso.example.com/base", "chal-lenge")!!.toHttpUrl()
        assertEquals("/base/realms/examplerealm/protocol/openid-connect/auth", login.encodedPath)
        assertEquals("chal-lenge", login.queryParameter("code_challenge"))
        assertEquals("S256", login.queryParameter("code_challenge_method"))
        assertEquals("code", login.queryParameter("response_type"))
        assertEquals("example-app://app.example/token", login.queryParameter("redirect_uri"))

        val registration = URLBuilder.buildRegistrationUrl("https://sso.example.com/base")!!.toHttpUrl()
        assertEquals("/base/realms/examplerealm/protocol/openid-connect/registrations", registration.encodedPath)
        assertEquals(login.queryParameter("client_id"), registration.queryParameter("client_id"))
        assertNull(registration.queryParameter("code_challenge"))

        assertNull(URLBuilder.buildLoginUrl("not a url", "x"))
    }
}
