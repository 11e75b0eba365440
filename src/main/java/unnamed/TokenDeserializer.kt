package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.util.Base64

/**
 * Reads the claims of a JSON web token: the payload, its second dot-separated part, is base64url
 * JSON that Gson maps onto the given model.
 */
class TokenDeserializer {

    private val gson = Gson()

    /**
     * The claims of [token] as a [type], or null when the token has no payload part or the
     * payload is not base64url JSON.
     */
    fun <T> deserialize(type: Class<T>, token: String): T? {
        val payload = token.split('.').getOrNull(1) ?: return null
        return try {
            val json = String(Base64.getUrlDecoder().decode(payload), Charsets.UTF_8)
            gson.fromJson(json, type)
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: JsonParseException) {
            null
        }
    }
}
