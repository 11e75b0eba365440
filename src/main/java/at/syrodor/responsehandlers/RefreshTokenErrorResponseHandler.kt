/*
 * Decides whether a failed OkHttp response means the refresh token was rejected. A 400 response is
 * logged to Crashlytics with its body, then parsed as JSON. On invalid_grant, the auth error
 * handler runs, a reset-app deep link starts, and the call ends by throwing. Every other response
 * returns false.
 */
package at.syrodor.responsehandlers

import android.content.Context
import android.content.Intent
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.EntryPoint
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.Response
import unnamed.AuthErrorHandler
import unnamed.CredentialStore
import unnamed.SearchNavigator
import unnamed.ThrowingPredicate

/**
 * On HTTP Response __400__ this handler checks the error JSON for `invalid_grant`;
 * if found, the app is reset and an [AccessTokenRefreshException] is thrown.
 */
class RefreshTokenErrorResponseHandler(
    private val context: Context,
    private val navigator: SearchNavigator,
    private val tokenService: CredentialStore,
    private val authErrorHandler: AuthErrorHandler
) : ThrowingPredicate {
    /**
     * Returns false when this handler does not claim the response; it never returns true, because
     * the matching case ends in an exception.
     */
    override fun test(httpResponse: Response): Boolean {
        // Locking on this instance serialises concurrent calls on the same handler, so the reset
        // steps of two responses don't interleave.
        synchronized(this) {
            if (httpResponse.code == 400) {
                // peekBody copies the body without consuming the original, so the response stays
                // readable for whoever handles it next.
                val responseBody =
                    httpResponse.peekBody(Long.MAX_VALUE).string()
                FirebaseCrashlytics.getInstance().recordException(
                    IllegalStateException(
                        "Bad Request error when refreshing token " + httpResponse
                            .toString() + ", response body: " + responseBody
                    )
                )

                // A non-JSON or non-object body is not an invalid_grant error, so it returns false
                // and is left to other handlers.
                val errorJson = try {
                    JsonParser.parseString(responseBody).asJsonObject
                } catch (e: JsonParseException) {
                    return false
                } catch (e: IllegalStateException) {
                    return false
                }
                val errorPartner = errorJson.get("error")
                // Example: {"error":"invalid_grant"} takes the reset path, while
                // {"error":"invalid_request"} or a body with no error field returns false.
                if (errorPartner?.asString == "invalid_grant") {
                    // runBlocking makes this thread wait for the suspending handler to finish
                    // before navigation starts and the exception is thrown.
                    runBlocking {
                        authErrorHandler.handleInvalidGrant(errorJson)
                    }
                    val resetAppDeepLink =
                        DeepLinkingEntryPoint(
                            EntryPoint.RESET_APP,
                            null
                        )
                    navigator.startDeepLinkFromContext(
                        context,
                        resetAppDeepLink,
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )

                    // Throwing fails the request with an error after the reset has been started,
                    // instead of letting it carry on.
                    throw AccessTokenRefreshException(
                        "Access Token couldn't be refreshed with the Refresh Token"
                    )
                } else {
                    return false
                }
            } else {
                // Non-400 codes, including 401, are left to other handlers.
                return false
            }
        }
    }
}
