/*
 * Serializable user identity whose fields stay mutable. toString labels it UserInfo rather than by
 * its class name.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class UserIdentityState(
    var anonymousId: String,
    var userId: String?,
    var traits: JsonObject?
) : SystemStateContract {
    override fun toString(): String =
        "UserInfo(anonymousId=$anonymousId, userId=$userId, traits=$traits)"
}
