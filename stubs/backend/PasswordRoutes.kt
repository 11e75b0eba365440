package backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.security.SecureRandom

/**
 * The app's own login flow's links, the application data's root links that its screens and its links' loaders
 * read: the password change links (a code for a user, mailed by the forgotten password's request), their
 * validity check and the password change, the registration and the e-mail verification links that it mails.
 * The stand-in has no mail service: it writes each mail that it sends to its output, with its link as the
 * site's link (the app's deep link), where the runner's user reads it. It starts with the password change
 * codes of data/password-changes.json (one for the data file's first user, for the runner's run).
 * - PasswordChangeValidityCheck (POST {code, userId}): SUCCESS while the code is the user's and unused, EXPIRED
 *   for another code (with the link that mails the user a new one, RequestPasswordChange), DELETED for a user
 *   that doesn't exist.
 * - PasswordChange (POST {password, passwordRepeat, userId, code}): keeps the new password (in "passwords")
 *   and uses the code up; 400 for a code that is not the user's, a password of fewer than 8 characters or a
 *   repeat that differs.
 * - RequestPasswordChange (POST {email}, or with ?userId= the user that a validity check named): mails the
 *   user a new password change link; DELETED for an address that has no account, NOT_VERIFIED (with the
 *   link that mails a new verification link) for an account whose address isn't verified yet. Another mail
 *   may be asked for while fewer than [MAX_CODES] of the user's codes are unused.
 * - UserProfile (POST the registration's form): makes the account (its password kept, its address not
 *   verified) and mails the link that verifies the address; 409 for an address that has an account, 400
 *   for a form that the registration's own rules refuse.
 * - EmailVerification (POST {token, loginId}): SUCCESS for the user's last token (the address is verified)
 *   or a verified address, EXPIRED for another token (with the link that mails a new one), DELETED for a
 *   user that doesn't exist.
 */
fun StandInBackend.passwordRoutes() {
    Store.file("password-changes.json")?.let { Gson().fromJson<List<LinkedHashMap<String, Any?>>>(it.decodeToString(),
        object : TypeToken<List<LinkedHashMap<String, Any?>>>() {}.type) }?.let { store.kept("passwordChangeCodes") += it }
    link("PasswordChangeValidityCheck", "password-change/validity")
    link("PasswordChange", "password-change")
    link("RequestPasswordChange", "password-change/request")
    link("UserProfile", "registration")
    link("EmailVerification", "email-verification")

    route("POST", "/password-change/validity") { call ->
        val body = body(call)
        val user = body["userId"]?.let { store.user(it) }
            ?: return@route passwordValidity("DELETED", null)
        passwordValidity(if (code(user, body["code"]) != null) "SUCCESS" else "EXPIRED", user)
    }
    route("POST", "/password-change") { call ->
        val body = body(call)
        val user = body["userId"]?.let { store.user(it) } ?: return@route Reply(400, mapOf("message" to "no such user"))
        val code = code(user, body["code"]) ?: return@route Reply(400, mapOf("message" to "the link is no longer valid"))
        val password = body["password"].orEmpty()
        if (password.length < 8) return@route Reply(400, mapOf("message" to "the password needs at least 8 characters"))
        if (password != body["passwordRepeat"]) return@route Reply(400, mapOf("message" to "the passwords differ"))
        synchronized(store) {
            store.kept("passwordChangeCodes").removeIf { it["userId"] == user.id }
            store.kept("passwords").removeIf { it["userId"] == user.id }
            store.kept("passwords") += mutableMapOf("userId" to user.id, "password" to password)
        }
        println("backend: the password of ${user.email} is changed (with the code ${code["code"]})")
        Reply(204)
    }
    route("POST", "/password-change/request") { call ->
        val user = call.param("userId")?.let { store.user(it) }
            ?: body(call)["email"]?.trim()?.let { email -> store.users.firstOrNull { it.email.equals(email, ignoreCase = true) } }
            ?: return@route mapOf("status" to "DELETED", "statusType" to "ForgotPasswordResponse", "contextLinkList" to links(),
                "requestAnotherVerificationMailPossible" to false)
        if (verification(user)?.get("verified") == false) {
            return@route mapOf("status" to "NOT_VERIFIED", "statusType" to "ForgotPasswordResponse",
                "contextLinkList" to links("requestVerificationEmail" to "email-verification/request?userId=${user.id}"),
                "requestAnotherVerificationMailPossible" to true)
        }
        val code = token()
        val unused = synchronized(store) {
            store.kept("passwordChangeCodes") += mutableMapOf("userId" to user.id, "code" to code)
            store.kept("passwordChangeCodes").count { it["userId"] == user.id }
        }
        println("backend: mail to ${user.email}: the link to change your password: $SITE/dl/v1/myprofile/changepassword?code=$code&userId=${user.id}")
        mapOf("status" to "SUCCESS", "statusType" to "ForgotPasswordResponse", "contextLinkList" to links(),
            "requestAnotherVerificationMailPossible" to (unused < MAX_CODES))
    }
    route("POST", "/registration") { call ->
        val form = call.json()?.takeIf { it.isJsonObject }?.asJsonObject ?: return@route Reply(400, mapOf("message" to "no registration"))
        fun text(name: String) = form.get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()
        val email = text("email")
        val password = form.get("password")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        if (text("firstName").length < 2 || !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) || password.length < 8 ||
            form.get("acceptedTerms")?.asBoolean != true) {
            return@route Reply(400, mapOf("message" to "the registration is not complete"))
        }
        val user = synchronized(store) {
            if (store.users.any { it.email.equals(email, ignoreCase = true) }) return@route Reply(409, mapOf("message" to "the address has an account"))
            User(id = store.nextId(store.users.map { it.id }), name = text("firstName"), firstName = text("firstName"), email = email,
                memberSince = java.time.Instant.now().toString()).also {
                store.users += it
                store.kept("passwords") += mutableMapOf("userId" to it.id, "password" to password)
                store.kept("emailVerifications") += mutableMapOf<String, Any?>("userId" to it.id, "verified" to false)
            }
        }
        mailVerification(user)
        Reply(201, mapOf("userId" to user.id))
    }
    route("POST", "/email-verification") { call ->
        val body = body(call)
        val user = body["loginId"]?.let { store.user(it) }
            ?: return@route mapOf("userVerificationStatus" to "DELETED", "statusType" to "EmailVerificationResponse", "contextLinkList" to links())
        val state = verification(user)
        val verified = synchronized(store) {
            if (state != null && state["verified"] == false && state["token"] != null && state["token"] == body["token"]) {
                state["verified"] = true
                state.remove("token")
            }
            state == null || state["verified"] == true
        }
        mapOf("userVerificationStatus" to if (verified) "SUCCESS" else "EXPIRED", "statusType" to "EmailVerificationResponse",
            "contextLinkList" to if (verified) links() else links("requestVerificationEmail" to "email-verification/request?userId=${user.id}"))
    }
    route("POST", "/email-verification/request") { call ->
        val user = call.param("userId")?.let { store.user(it) } ?: return@route Reply(404, mapOf("message" to "no such user"))
        val sent = verification(user)?.takeIf { it["verified"] == false }?.let { mailVerification(user) } ?: 0
        mapOf("requestAnotherVerificationMailPossible" to (sent < MAX_CODES), "statusType" to "NewVerificationLinkResponse")
    }
}

/** The site whose links the mails carry (the app's deep links). */
private const val SITE = "https://www.marketplace.example"

/** How many links may be sent to a user before no more may be asked for. */
private const val MAX_CODES = 3

private val random = SecureRandom()

/** A new token for a mailed link: 16 hex digits. */
private fun token(): String = (1..8).joinToString("") { "%02x".format(random.nextInt(256)) }

/** A validity check's answer: its status, and the link that mails [user] a new password change link. */
private fun StandInBackend.passwordValidity(status: String, user: User?): Map<String, Any?> = mapOf(
    "status" to status, "statusType" to "PasswordChangeValidityResponse",
    "contextLinkList" to if (user == null) links() else links("RequestPasswordChange" to "password-change/request?userId=${user.id}"),
)

/** A contextLinkList of the named paths on this server. */
private fun StandInBackend.links(vararg links: Pair<String, String>): Map<String, Any> =
    mapOf("contextLink" to links.map { (id, path) -> mapOf("id" to id, "uri" to root + path) })

/** The request body's text fields. */
private fun body(call: Call): Map<String, String?> = call.json()?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()
    ?.associate { (name, value) -> name to value.takeIf { it.isJsonPrimitive }?.asString } ?: emptyMap()

/** [user]'s unused password change code [code], if it is one. */
private fun StandInBackend.code(user: User, code: String?): Map<String, Any?>? = synchronized(store) {
    store.kept("passwordChangeCodes").firstOrNull { code != null && it["userId"] == user.id && it["code"] == code }
}

/** The verification state of a registered [user]'s address ("emailVerifications"); null for the data file's users, whose addresses are verified. */
private fun StandInBackend.verification(user: User): MutableMap<String, Any?>? = synchronized(store) {
    store.kept("emailVerifications").firstOrNull { it["userId"] == user.id }
}

/** Mails [user] a new link that verifies the address (an earlier one ends); gives how many were sent to the user. */
private fun StandInBackend.mailVerification(user: User): Int {
    val token = token()
    val sent = synchronized(store) {
        val state = verification(user) ?: return 0
        state["token"] = token
        ((state["sent"] as? Int ?: 0) + 1).also { state["sent"] = it }
    }
    println("backend: mail to ${user.email}: the link to verify your e-mail address: $SITE/dl/v1/verifyemail?token=$token&loginId=${user.id}")
    return sent
}
