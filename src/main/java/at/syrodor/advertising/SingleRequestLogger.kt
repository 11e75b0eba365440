/*
 * Shows short on-screen toasts for three stages of a multi-ad request (requested, loaded, failed),
 * but only when ads logging is switched on in the debug preferences. Each method launches a
 * coroutine in the injected application scope, reads the preference inside it, and builds the
 * message from the logging tag, the stage and the AdView list size. A failure also writes an ADS
 * log entry. No state is kept between calls, so they can come in any order.
 */
package at.syrodor.advertising

import android.content.Context
import android.widget.Toast
import at.syrodor.debug_settings.DebugPreferences
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import at.syrodor.whlog.WhLogger

internal class SingleRequestLogger(
    private val context: Context,
    private val debugPreferences: DebugPreferences,
    private val applicationScope: CoroutineScope,
) {
    fun tagAdRequested(
        listSize: Int,
        loggingTag: String,
    ) {
        // The preference check and the toast run in the launched coroutine, not in the caller, so
        // they happen asynchronously.
        applicationScope.launch {
            if (debugPreferences.isAdsLoggingEnabled()) {
                Toast.makeText(
                    context,
                    loggingTag.withTrailingComma() + " ANMultiAdRequest REQUESTED, AdView list size $listSize",
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    fun tagAdLoaded(
        listSize: Int,
        loggingTag: String,
    ) {
        applicationScope.launch {
            if (debugPreferences.isAdsLoggingEnabled()) {
                Toast.makeText(
                    context,
                    loggingTag.withTrailingComma() + " ANMultiAdRequest LOADED, AdView list size $listSize",
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    fun tagAdFailed(
        listSize: Int,
        loggingTag: String,
    ) {
        applicationScope.launch {
            if (debugPreferences.isAdsLoggingEnabled()) {
                Toast.makeText(
                    context,
                    loggingTag.withTrailingComma() + " ANMultiAdRequest FAILED, AdView list size $listSize",
                    Toast.LENGTH_SHORT,
                ).show()
            }

            // Sits outside the preference check, so failures are logged even when toasts are
            // disabled.
            WhLogger.log(LogCategory.ADS, this, "could not make single request for $listSize")
        }
    }

    /**
     * A tag of "Banner" becomes "Banner,", giving "Banner, ANMultiAdRequest LOADED, ..."; an empty
     * tag adds nothing, so the message starts with a space.
     */
    private fun String.withTrailingComma() = if (this.isEmpty()) "" else "$this,"
}
