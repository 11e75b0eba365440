package unnamed

import java.util.Properties
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs application token requests: the signature is the hex HMAC-SHA256 of the salt and the
 * request's timestamp under the app's signing secret, sent with [SALT]. Secret and salt are read
 * from the setting application_token.properties, which ships empty: no key is made here, and
 * without a secret [sign] fails, so no token request goes out unsigned.
 */
object ApplicationTokenSigner {

    private val settings = Properties().apply {
        ApplicationTokenSigner::class.java.classLoader
            ?.getResourceAsStream("application_token.properties")
            ?.use { load(it) }
    }

    @JvmField
    val SALT: String = settings.getProperty("salt").orEmpty()

    @JvmStatic
    fun sign(timestamp: String?): String {
        val secret = settings.getProperty("secret").orEmpty()
        check(secret.isNotEmpty()) { "No application token signing secret is set" }
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(secret.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        return mac.doFinal((SALT + timestamp.orEmpty()).toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }
}
