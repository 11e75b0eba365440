package unnamed

import android.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import at.syrodor.models.common.ErrorMessage
import at.syrodor.progress.ProgressDialog

/**
 * The progress overlay of a legacy screen: a progress dialog over the host activity while a
 * request runs. Failures are reported to the user through [showError].
 */
class ViewModelState(private val activity: FragmentActivity) {

    /**
     * Shows the progress dialog with the given message; null shows the dialog's default message.
     * A dialog already showing is left as it is. It is added at once, so that a [hideLoading] right
     * after finds it.
     */
    fun showLoading(message: String?) {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved) return
        fragmentManager.executePendingTransactions()
        if (fragmentManager.findFragmentByTag(PROGRESS_TAG) != null) return
        ProgressDialog().apply { arguments = bundleOf("message" to message) }
            .showNow(fragmentManager, PROGRESS_TAG)
    }

    /**
     * The progress dialog while the ad is saved.
     */
    fun showSavingLoading(message: String?) {
        showLoading(message)
    }

    /**
     * Hides the progress dialog, if one is showing.
     */
    fun hideLoading() {
        (activity.supportFragmentManager.findFragmentByTag(PROGRESS_TAG) as? ProgressDialog)
            ?.dismissAllowingStateLoss()
    }

    /**
     * Called when the screen is left: no progress stays over the next screen.
     */
    fun clear() {
        hideLoading()
    }

    /**
     * Shows the error's title and message in a dialog over the activity.
     */
    fun showError(errorMessage: ErrorMessage) {
        hideLoading()
        if (activity.isFinishing) return
        val message = errorMessage.message
        AlertDialog.Builder(activity)
            .setTitle(errorMessage.title.ifEmpty { null })
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Shows the failure's message in a dialog over the activity.
     */
    fun showError(error: Throwable) {
        showErrorMessage(error, false)
    }

    /**
     * Shows the failure's message in a dialog over the activity; the dialog only closes, so
     * [allowRetry] changes nothing here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showErrorMessage(error: Throwable, allowRetry: Boolean) {
        hideLoading()
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(error.message ?: error.toString())
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        private const val PROGRESS_TAG = "LEGACY_SCREEN_PROGRESS_DIALOG"

        /**
         * Shows the failure's message in a dialog over the navigator's activity.
         */
        @JvmStatic
        fun showError(host: ScreenNavigator2, error: Throwable) {
            val activity = host.getActivityContext()
            if (activity.isFinishing) return
            AlertDialog.Builder(activity)
                .setMessage(error.message ?: error.toString())
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
