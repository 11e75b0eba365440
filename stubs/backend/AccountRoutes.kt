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
    // The profile picture is scaled to this size (pixels) before its upload.
    section("appConfigList") { mapOf("nameValuePair" to listOf(mapOf("name" to "SsoBaseUrl", "value" to root + "sso"), mapOf("name" to "user-profile-image-upload-size", "value" to "800"))) }
    // The website's articles (terms, imprint, privacy, withdrawal) that the profiles link to: the stand-in has none.
    section("cmsArticleList") { mapOf("contextLink" to emptyList<Any>()) }
    link("UserSpecificContextLinks", "user-context-links")
    link("UserDataResource", "users")
    link("UserProfileImage", "user-profile-image")
    // The login starts the messaging for the user, which reads its host from this link; the messaging's routes answer under it.
    link("messaging-api-url", "messaging/")
    tenantProfileRoutes()
    pictureRoutes()
    verificationRoutes()
    passwordRoutes()
    jobApplicationRoutes()
    personalizationRoutes()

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
        mapOf("userData" to userData(user), "contextLinkList" to userDataLinks(user))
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
        mapOf("userData" to userData(user), "contextLinkList" to userDataLinks(user))
    }
}

/**
 * The signed-in user's profile picture: a POST stores the form's "file" part (as the user's picture, served
 * under [StandInBackend.pictureUrl]) and answers its URL, a DELETE removes it.
 */
private fun StandInBackend.pictureRoutes() {
    route("POST", "/user-profile-image") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val file = multipart(call)["file"]?.takeIf { it.bytes.isNotEmpty() } ?: return@route Reply(400, mapOf("message" to "no picture"))
        val name = "user-${user.id}-${UUID.randomUUID()}.jpg"
        store.uploads[name] = file.bytes
        user.picture = name
        mapOf("value" to pictureUrl(name))
    }
    route("DELETE", "/user-profile-image") { call ->
        val user = call.user() ?: return@route Reply(401, mapOf("message" to "not signed in"))
        user.picture = null
        Reply(204)
    }
}

/** A part of a multipart form: its file name, type and content. */
class Part(val fileName: String?, val type: String?, val bytes: ByteArray)

/** The parts of a multipart form body (multipart/form-data), by their names; empty for any other body. */
fun multipart(call: Call): Map<String, Part> {
    val boundary = call.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return emptyMap()
    // ISO-8859-1 maps each byte to one char, so the parts' bytes come back unchanged.
    val text = String(call.body, Charsets.ISO_8859_1)
    return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
        val head = chunk.substringBefore("\r\n\r\n").lines().associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':', "").trim() }
        val disposition = head["content-disposition"] ?: return@mapNotNull null
        fun field(key: String) = Regex("$key=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
        val name = field("name") ?: return@mapNotNull null
        name to Part(field("filename"), head["content-type"], chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
    }.toMap()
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
    "picture" to user.picture?.let { pictureUrl(it) }, "isPhoneNumberVerified" to phoneVerified(user),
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
