/*
 * Exercises TokenDeserializer, which reads the middle, unpadded URL-safe Base64 part of a
 * dot-separated token as JSON claims into AccessTokenData or RefreshTokenData. It gives null when
 * the token has no dots, when that part is not Base64 or when it is not JSON.
 */
package unnamed

import at.syrodor.models.account_security.AccessTokenData
import at.syrodor.models.account_security.RefreshTokenData
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TokenDeserializerTest {
    private val deserializer = TokenDeserializer()

    /**
     * The first and last parts are fixed filler; only the encoded claims in the middle vary.
     */
    private fun token(claims: String) =
        "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"

    @Test
    fun readsThePayloadClaimsOfAToken() {
        val access = deserializer.deserialize(
            AccessTokenData::class.java,
            token("""{"given_name":"Anna","iad:loginId":"42","sub":"a:b:uuid-1","email":"a@example.org"}"""),
        )!!
        assertEquals("Anna", access.firstName)
        assertEquals("42", access.loginId)
        // getUserId gives only the trailing "uuid-1" part of the sub claim "a:b:uuid-1".
        assertEquals("uuid-1", access.getUserId())

        val refresh = deserializer.deserialize(RefreshTokenData::class.java, token("""{"exp":15552995,"iat":1000}"""))!!
        // exp 15552995 minus iat 1000 is 15551995, so both claims are read as numbers.
        assertEquals(15551995L, refresh.expireTimestamp!! - refresh.issuedAtTimestamp!!)
    }

    @Test
    fun tokensWithoutReadablePayloadGiveNull() {
        assertNull(deserializer.deserialize(AccessTokenData::class.java, "no-dots"))
        assertNull(deserializer.deserialize(AccessTokenData::class.java, "e30.!!!.sig"))
        assertNull(deserializer.deserialize(AccessTokenData::class.java, token("not json {")))
    }
}
