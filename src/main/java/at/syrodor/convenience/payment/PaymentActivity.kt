/*
 * Launches the payment URL passed in the extras in a Custom Tab and then reports back to the
 * caller through setResult. The flow spans two resumes: on the first, the coroutine suspended in
 * withResumed launches the tab and sets paymentStarted. On the next onResume, after the user
 * returns, the activity finishes with RESULT_OK if the current intent carries data, otherwise
 * NO_RESULT. onNewIntent swaps in the returning intent while keeping the original extras. The
 * paymentStarted flag survives recreation through the saved instance state, so the tab is not
 * launched a second time.
 */
package at.syrodor.convenience.payment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import at.syrodor.convenience.platform.BrowserResolver
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import unnamed.ActivityContext
import at.syrodor.whlog.WhLogger
import org.koin.core.component.KoinComponent
import unnamed.appendThemeParameter
import androidx.activity.enableEdgeToEdge

class PaymentActivity :
    ActivityContext(),
    KoinComponent {
    companion object {
        const val NO_RESULT = 0
    }

    private val customTabsHelper: BrowserResolver by inject()
    /**
     * Stays false through the first onResume, because the coroutine in onCreate is still suspended
     * in withResumed at that point and only sets this once the tab is launched. A later onResume
     * seeing true means the user came back from the tab.
     */
    private var paymentStarted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val paymentUrl = intent.extras?.getString("PAYMENT_URL_EXTRA")
        // Starts the tab unless a previous instance already launched it; with no URL the activity
        // finishes at once with NO_RESULT.
        if (paymentUrl != null && savedInstanceState?.getBoolean("PAYMENT_STARTED_KEY", false) != true) {
            lifecycleScope.launch { openCustomTab(paymentUrl) }
        } else if (paymentUrl == null) {
            returnResult(NO_RESULT)
            finish()
            return
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // set the original intent.extras
        intent.putExtras(this.intent)
        setIntent(intent)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // onCreate reads this key only to skip relaunching, so without restoring it here onResume
        // after recreation would never finish the activity.
        paymentStarted = savedInstanceState.getBoolean("PAYMENT_STARTED_KEY", false)
    }

    override fun onResume() {
        super.onResume()
        if (paymentStarted) {
            // RESULT_OK requires a data URI on the current intent, typically one delivered through
            // onNewIntent; a plain return from the tab yields NO_RESULT.
            returnResult(if (intent.data != null) RESULT_OK else NO_RESULT)
            finish()
            return
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("PAYMENT_STARTED_KEY", paymentStarted)
    }

    private suspend fun openCustomTab(url: String) {
        val customTabsIntent =
            customTabsHelper.getWhCustomTabsIntentBuilder(this).setUrlBarHidingEnabled(false).build()
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        try {
            // The block runs only once the activity is resumed. If the lifecycle ends first, a
            // CancellationException surfaces and is rethrown below, so it never reaches the toast
            // handlers.
            lifecycle.withResumed {
                val appendedUri = appendThemeParameter(Uri.parse(url), this@PaymentActivity)
                customTabsIntent.launchUrl(this@PaymentActivity, appendedUri)
                // Set only after launchUrl returns, so a launch that throws leaves the flag false.
                paymentStarted = true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ActivityNotFoundException) {
            // no apps to handle
            Toast.makeText(
                this@PaymentActivity,
                R.string.payment_no_app_found,
                Toast.LENGTH_LONG,
            ).show()
            returnResult(NO_RESULT)
            finish()
        } catch (e: Exception) {
            Toast.makeText(this@PaymentActivity, R.string.payment_unsupported_browser, Toast.LENGTH_LONG).show()
            WhLogger.logException(e)
            returnResult(NO_RESULT)
            finish()
            return
        }
    }

    private fun returnResult(resultCode: Int) {
        val returnIntent =
            Intent().apply {
                // Copies every extra of the current intent, including the payment URL, into the
                // result.
                putExtras(intent)
            }
        setResult(resultCode, returnIntent)
    }
}
