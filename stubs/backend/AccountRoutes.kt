package backend

import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

/**
 * Sign-in and the signed-in user's account. The application data's SsoBaseUrl points at /sso here: its
 * login and registration pages send the browser on at once to the app's redirect uri with a code for the
 * user that the setting backend.user names ([Store.defaultUser]); the token endpoint exchanges that code
 * (checked against the login's S256 challenge) or a refresh token for that user's tokens; the logout
 * endpoint ends the refresh token. The user's context links and data are answered under the root links
 * that the app reads them from.
 */
fun StandInBackend.accountRoutes() {
    section("appConfigList") { mapOf("nameValuePair" to listOf(mapOf("name" to "SsoBaseUrl", "value" to root + "sso"))) }
    // The website's articles (terms, imprint, privacy, withdrawal) that the profiles link to: the stand-in has none.
    section("cmsArticleList") { mapOf("contextLink" to emptyList<Any>()) }
    link("UserSpecificContextLinks", "user-context-links")
    link("UserDataResource", "users")
    // The login starts the messaging for the user, which reads its host from this link; the messaging's routes answer under it.
    link("messaging-api-url", "messaging/")
    tenantProfileRoutes()

    route("GET", "/sso/realms/[^/]+/protocol/openid-connect/(auth|registrations)") { call ->
        val redirect = call.param("redirect_uri") ?: return@route Reply(400, mapOf("error" to "invalid_request"))
        val code = UUID.randomUUID().toString()
        store.kept("ssoCodes") += mutableMapOf("code" to code, "userId" to store.defaultUser().id, "challenge" to call.param("code_challenge"))
        val location = redirect + (if ('?' in redirect) "&" else "?") + "code=" + URLEncoder.encode(code, "UTF-8")
        Reply(302, headers = mapOf("Location" to location))
    }
    route("POST", "/sso(/realms/[^/]+/protocol/openid-connect)?/token") { call ->
        val form = form(call.text())
        val user = when (form["grant_type"]) {
            "authorization_code" -> take("ssoCodes", "code", form["code"])
                ?.takeIf { it["challenge"] == null || it["challenge"] == challenge(form["code_verifier"].orEmpty()) }
            "refresh_token" -> take("refreshTokens", "token", form["refresh_token"])
            else -> null
        }?.let { store.user(it["userId"] as String) } ?: return@route Reply(400, mapOf("error" to "invalid_grant"))
        val refreshToken = Store.jwt(user, 15552000, "azp" to form["client_id"], "scope" to "openid")
        store.kept("refreshTokens") += mutableMapOf("token" to refreshToken, "userId" to user.id)
        mapOf("access_token" to store.signIn(user), "refresh_token" to refreshToken, "token_type" to "Bearer", "expires_in" to 300)
    }
    route("POST", "/sso/realms/[^/]+/protocol/openid-connect/logout") { call ->
        take("refreshTokens", "token", form(call.text())["refresh_token"]) ?: return@route Reply(400, mapOf("error" to "invalid_grant"))
        call.headers["authorization"]?.removePrefix("Bearer ")?.let { store.signOut(it.trim()) }
        Reply(204)
    }
    route("GET", "/user-context-links/([^/]+)") { call ->
        val user = call.user()?.takeIf { it.id == call.groups[0] } ?: return@route Reply(401, mapOf("message" to "not signed in"))
        mapOf("contextLink" to userLinks(user).map { (id, uri) -> mapOf("id" to id, "uri" to uri) })
    }
    route("GET", "/users/([^/]+)") { call ->
        val user = call.user()?.takeIf { it.id == call.groups[0] } ?: return@route Reply(401, mapOf("message" to "not signed in"))
        mapOf("userData" to userData(user), "contextLinkList" to mapOf("contextLink" to emptyList<Any>()))
    }
    // The profile form's data: the names and address change the user; the other fields (gender, birth year, the
    // newsletters' and presence's opt-ins) are kept as the user's settings. The e-mail and phone change elsewhere.
    route("PUT", "/users/([^/]+)") { call ->
        val user = call.user()?.takeIf { it.id == call.groups[0] } ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val data = call.json()?.takeIf { it.isJsonObject }?.asJsonObject ?: return@route Reply(400, mapOf("message" to "no user data"))
        fun text(name: String) = data.get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim()
        val firstName = text("firstName").orEmpty()
        if (firstName.isEmpty()) return@route Reply(400, mapOf("message" to "the first name is missing"))
        if (user.name == "${user.firstName} ${user.lastName}") user.name = "$firstName ${text("lastName").orEmpty()}".trim()
        user.firstName = firstName
        user.lastName = text("lastName").orEmpty()
        user.postcode = text("addressPostcode").orEmpty()
        user.city = text("address3").orEmpty()
        settings(user).putAll(SETTINGS.filter { data.has(it) }.associateWith { data.get(it) })
        mapOf("userData" to userData(user), "contextLinkList" to mapOf("contextLink" to emptyList<Any>()))
    }
}

/** The fields of the app's UserData that stand as the user's settings. */
private val SETTINGS = listOf(
    "gender", "birthYear", "countryId", "receiveNewsletter", "receiveEmailForChat", "receivePersonalUpdates",
    "receiveTippsTricks", "receiveTrendsProductNews", "sharePresenceState",
)

/** The settings that [user] saved (kept under "userSettings", one record a user). */
private fun StandInBackend.settings(user: User): MutableMap<String, Any?> = synchronized(store) {
    store.kept("userSettings").firstOrNull { it["userId"] == user.id } ?: mutableMapOf<String, Any?>("userId" to user.id).also { store.kept("userSettings") += it }
}

/** The user's data in the shape that the app's UserData reads. */
private fun StandInBackend.userData(user: User): Map<String, Any?> = mapOf(
    "firstName" to user.firstName, "lastName" to user.lastName, "emailAddress" to user.email,
    "addressPostcode" to user.postcode, "address3" to user.city, "telephone" to user.phone,
    "picture" to user.picture?.let { pictureUrl(it) },
) + settings(user).filterKeys { it in SETTINGS }

/** Removes and gives the record of [name] whose [key] is [value]. */
private fun StandInBackend.take(name: String, key: String, value: String?): Map<String, Any?>? = synchronized(store) {
    val records = store.kept(name)
    records.firstOrNull { value != null && it[key] == value }?.also { records.remove(it) }
}

/** The S256 challenge of a PKCE code verifier (RFC 7636). */
private fun challenge(verifier: String): String =
    Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))

/** The fields of a form body (application/x-www-form-urlencoded). */
private fun form(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }
    .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
