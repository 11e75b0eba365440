/*
 * Checks plain Gson mapping of AccessTokenData, including which JSON keys fill loginId and how
 * getUserId reads "sub". It also checks that ExcludeAnnotationExcludeStrategy drops @Exclude
 * fields when an object is written.
 */
package at.syrodor.models

import at.syrodor.models.account_security.AccessTokenData
import at.syrodor.models.exclude.Exclude
import at.syrodor.models.exclude.ExcludeAnnotationExcludeStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GsonModelsTest {
    @Test
    fun accessTokenReadsTheLoginIdUnderEitherKeyAndTheUserIdFromSub() {
        // Plain Gson with no custom adapters, so the key mapping comes only from AccessTokenData
        // itself.
        val token = Gson().fromJson(
            """{"given_name":"Ann","iad:loginId":"L-1","sub":"urn:user:42"}""",
            AccessTokenData::class.java,
        )
        assertEquals("Ann", token.firstName)
        assertEquals("L-1", token.loginId)
        // "urn:user:42" is expected to give "42", and "urn:user" below to give null.
        assertEquals("42", token.getUserId())

        // The login id arrives under "wh:userId" here instead of "iad:loginId", and still fills
        // loginId.
        val short = Gson().fromJson("""{"wh:userId":"U-7","sub":"urn:user"}""", AccessTokenData::class.java)
        assertEquals("U-7", short.loginId)
        assertNull(short.getUserId())
    }

    class Account(val name: String, @Exclude val password: String)

    @Test
    fun excludedFieldsAreNotWritten() {
        /**
         * The strategy takes effect only when registered on the builder; plain Gson would write
         * both fields.
         */
        val gson = GsonBuilder().setExclusionStrategies(ExcludeAnnotationExcludeStrategy()).create()
        assertEquals("""{"name":"ann"}""", gson.toJson(Account("ann", "secret")))
    }
}
