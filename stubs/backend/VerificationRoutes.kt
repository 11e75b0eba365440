package backend

import java.security.SecureRandom

/**
 * The signed-in user's one-time passwords and phone verification, at the links of the user's data
 * ([userDataLinks]) that the profile form reads. A code has four digits, as the app's code fields take; the
 * stand-in has no SMS or mail service, so it writes each message that it sends to its output, where the
 * runner's user reads it (the tests read it from the kept "otpCodes").
 * - otpInitUri (PUT, `?channel=email` for the e-mail): sends a code to the user's phone number, or e-mail;
 *   400 without a phone number to send it to.
 * - otpConfirmUri (PUT {otp, otpAction}): 400 for a code that is not the last one sent for the user;
 *   else the user may set a new phone number once (PHONE_NUMBER_CHANGE_OTP).
 * - phoneNumberPrefixListUri (GET): the country prefixes that a number may have.
 * - phoneVerificationInitUri (PUT {prefix, phoneNumber}): sends a code to that number; 400 for a prefix
 *   that is not listed or a number that is not 4 to 13 digits; 409 when it would change a verified number
 *   without a confirmed one-time password.
 * - phoneVerificationConfirmUri (PUT {prefix, phoneNumber, verificationCode}): 400 for a wrong code or
 *   another number than the code was sent to; else the number becomes the user's, verified.
 * - changeEmailSsoUri, changePasswordSsoUri (GET): the mail with the sign-in's link to change the e-mail
 *   address or the password.
 */
fun StandInBackend.verificationRoutes() {
    route("PUT", "/users/([^/]+)/otp") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val byEmail = call.param("channel") == "email"
        val to = if (byEmail) user.email else user.phone
        if (to.isBlank()) return@route Reply(400, mapOf("message" to "no phone number to send the code to"))
        send(user, "otp", to, null)
        Reply(204)
    }
    route("PUT", "/users/([^/]+)/otp/confirm") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val body = call.json()?.takeIf { it.isJsonObject }?.asJsonObject
        val code = body?.get("otp")?.takeIf { it.isJsonPrimitive }?.asString
        take(user, "otp", code) ?: return@route Reply(400, mapOf("message" to "the code is wrong"))
        if (body?.get("otpAction")?.asString == "PHONE_NUMBER_CHANGE_OTP") verification(user)["changeAllowed"] = true
        mapOf("redirectUri" to null)
    }
    route("GET", "/users/([^/]+)/phone-prefixes") { call ->
        owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        PREFIXES.map { (code, label) -> mapOf("label" to label, "prefixCode" to code, "germanLabel" to label) }
    }
    route("PUT", "/users/([^/]+)/phone-verification") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val number = phoneNumber(call) ?: return@route Reply(400, mapOf("message" to "the phone number is not valid"))
        val state = verification(user)
        if (state["verified"] == true && number != user.phone && state["changeAllowed"] != true) {
            return@route Reply(409, mapOf("message" to "a verified number changes only after a one-time password"))
        }
        send(user, "phone", number, number)
        Reply(204)
    }
    route("PUT", "/users/([^/]+)/phone-verification/confirm") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        val number = phoneNumber(call) ?: return@route Reply(400, mapOf("message" to "the phone number is not valid"))
        val code = call.json()?.asJsonObject?.get("verificationCode")?.takeIf { it.isJsonPrimitive }?.asString
        take(user, "phone", code)?.takeIf { it["target"] == number } ?: return@route Reply(400, mapOf("message" to "the code is wrong"))
        user.phone = number
        verification(user).apply { put("verified", true); remove("changeAllowed") }
        Reply(204)
    }
    route("GET", "/users/([^/]+)/sso-change/(email|password)") { call ->
        val user = owner(call) ?: return@route Reply(401, mapOf("message" to "not signed in"))
        println("backend: mail to ${user.email}: the link to change your ${call.groups[1]}: ${root}sso/change-${call.groups[1]}")
        Reply(204)
    }
}

/** The links of [user]'s data (its contextLinkList) that the profile form and its verification read. */
fun StandInBackend.userDataLinks(user: User): Map<String, Any> = mapOf(
    "contextLink" to listOf(
        "otpInitUri" to "otp", "otpConfirmUri" to "otp/confirm", "phoneNumberPrefixListUri" to "phone-prefixes",
        "phoneVerificationInitUri" to "phone-verification", "phoneVerificationConfirmUri" to "phone-verification/confirm",
        "changeEmailSsoUri" to "sso-change/email", "changePasswordSsoUri" to "sso-change/password",
    ).map { (id, path) -> mapOf("id" to id, "uri" to "${root}users/${user.id}/$path") },
)

/** Whether [user]'s phone number is verified, as the user's data tells the app. */
fun StandInBackend.phoneVerified(user: User): Boolean = verification(user)["verified"] == true

/** The country prefixes that a phone number may have, and their countries. */
private val PREFIXES = listOf("+43" to "Österreich", "+49" to "Deutschland", "+41" to "Schweiz")

private val random = SecureRandom()

/** The signed-in user, when the path's user is that user. */
private fun owner(call: Call): User? = call.user()?.takeIf { it.id == call.groups[0] }

/** The number that the request names (prefix and number), when the prefix is listed and the number has 4 to 13 digits. */
private fun phoneNumber(call: Call): String? {
    val body = call.json()?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
    val prefix = body.get("prefix")?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.takeIf { p -> PREFIXES.any { it.first == p } } ?: return null
    val number = body.get("phoneNumber")?.takeIf { it.isJsonPrimitive }?.asString?.filter { !it.isWhitespace() } ?: return null
    return if (number.matches(Regex("[0-9]{4,13}"))) "$prefix ${number.trimStart('0')}" else null
}

/** [user]'s verification state (kept under "phoneVerifications", one record a user). */
private fun StandInBackend.verification(user: User): MutableMap<String, Any?> = synchronized(store) {
    store.kept("phoneVerifications").firstOrNull { it["userId"] == user.id }
        ?: mutableMapOf<String, Any?>("userId" to user.id).also { store.kept("phoneVerifications") += it }
}

/** Sends [user] a new code for [purpose] to [to] (which [target] names when the code is for it); a code sent before for it ends. */
private fun StandInBackend.send(user: User, purpose: String, to: String, target: String?) {
    val code = "%04d".format(random.nextInt(10000))
    synchronized(store) {
        store.kept("otpCodes").removeIf { it["userId"] == user.id && it["purpose"] == purpose }
        store.kept("otpCodes") += mutableMapOf("userId" to user.id, "purpose" to purpose, "code" to code, "to" to to, "target" to target)
    }
    println("backend: message to $to: your code is $code")
}

/** Removes and gives [user]'s code for [purpose] when it is [code]. */
private fun StandInBackend.take(user: User, purpose: String, code: String?): Map<String, Any?>? = synchronized(store) {
    val codes = store.kept("otpCodes")
    codes.firstOrNull { code != null && it["userId"] == user.id && it["purpose"] == purpose && it["code"] == code }?.also { codes.remove(it) }
}
