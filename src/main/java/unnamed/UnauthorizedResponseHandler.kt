/*
 * Inspects OkHttp responses for two kinds of 401, chosen by mode, with primary and secondary
 * holding that mode's collaborators. Mode 0 reads the realm of the first Custom challenge. For the
 * ApplicationToken realm, it requests a fresh signed application token when the request's token
 * header matches the stored token. Any other mode starts the logout deep link when the
 * required-action header asks for logout.
 */
package unnamed

import android.content.Context
import android.content.Intent
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.models.applicationdata.ApplicationTokenRequestData
import at.syrodor.models.applicationdata.PostBody
import java.util.Date
import okhttp3.Response

class UnauthorizedResponseHandler(
    private val mode: Int,
    private val primary: Any?,
    private val secondary: Any?
) : ThrowingPredicate {
    override fun test(response: Response): Boolean {
        // Calls are serialized per handler instance. The refresh path also holds a
        // class-wide lock, so concurrent 401s of all handlers are handled one at a time.
        synchronized(this) {
            when (mode) {
                0 -> {
                    if (response.code == 401) {
                        synchronized(UnauthorizedResponseHandler::class.java) {
                            val firstOrNull = response.challenges()
                                .firstOrNull {
                                    it.scheme == "Custom"
                                }

                            val responseValue =
                                firstOrNull?.authParams?.get("realm")

                            // This realm makes the method return true whether or not a refresh was
                            // started. Every other 401 in mode 0 returns false.
                            if (responseValue == "ApplicationToken") {
                                val key = "X-WH-Application-Token"
                                val actualValue: String? =
                                    response.request.header(key)
                                val storedValue =
                                    (secondary as AdDetailConfigData).applicationToken?.value

                                // Equality means the failed request carried the currently stored
                                // token, and differing values skip the request. If the header is
                                // missing and no token is stored, null equals null and a refresh
                                // is still requested.
                                if (actualValue == storedValue) {
                                    val tokenRequest = ApplicationTokenRequestData()
                                    tokenRequest.timestamp = (
                                        DateFormatter.format(Date())
                                    )

                                    // Signatur abhaengig vom Timestamp erzeugen
                                    tokenRequest.setSignature(
                                        ApplicationTokenSigner.sign(tokenRequest.timestamp)
                                    )
                                    tokenRequest.setSalt(ApplicationTokenSigner.SALT)
                                    tokenRequest.useDefaultOrganization()

                                    // Abfrage mit dem gesetzten salt ausfuehren
                                    (primary as PaymentMethodRepository).fetchApplicationToken(
                                        PostBody(
                                            tokenRequest
                                        )
                                    )
                                }
                                // Returning from inside both synchronized blocks releases both
                                // locks.
                                return true
                            }
                        }
                    }
                    return false
                }

                else -> {
                    val required = response.header("X-WH-Required-Action")

                    // A missing header never matches, and the check is a substring test, so any
                    // value containing logout triggers navigation.
                    if (response.code == 401 && required != null && required.contains(
                            "logout"
                        )
                    ) {
                        // Intent.FLAG_ACTIVITY_NEW_TASK is needed because the
                        // deep link is started from a plain Context rather than an Activity.
                        val entryPoint = DeepLinkingEntryPoint(
                            EntryPoint.UNAUTHORIZED_WITH_LOGOUT_ACTION,
                            null
                        )
                        val navigator = secondary as DeepLinkNavigator
                        val context = primary as Context
                        navigator.startDeepLinkFromContext(
                            context,
                            entryPoint,
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    }
                }
            }
        }
        // Every mode other than 0 always ends here with false, even after the deep link has
        // started.
        return false
    }
}
