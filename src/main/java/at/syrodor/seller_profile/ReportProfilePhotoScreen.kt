/*
 * Builds the screen for reporting a seller's profile photo, on top of the shared report screen.
 * `afterInflate` fills the report's email and reporter id in a coroutine, creates the use case
 * model from `photos`, and restores a saved photo URL. `subscribeToChannels` reads the model's
 * states: sending shows progress, success saves the email, shows a toast and pops the screen, and
 * an error shows a message. `enableErrorDisplay` starts the send, so both later methods rely on
 * `afterInflate` having set the model first.
 */
package at.syrodor.seller_profile

import ad.DimensionUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import at.syrodor.R
import at.syrodor.convenience.platform.PlatformUtils
import at.syrodor.models.reportad.Report
import at.syrodor.multistackscreenflow.ScreenFlow
import at.syrodor.screen_report.AbsReportScreen
import at.syrodor.seller_profile.um.ReportPhotoState
import at.syrodor.seller_profile.um.ReportProfilePhotoUseCaseModel
import com.google.android.play.core.assetpacks.w0_2
import kotlinx.coroutines.launch
import state.delegates.PhotoUrlDelegate
import state.delegates.ReportModelDelegate

class ReportProfilePhotoScreen(
    screenFlow: ScreenFlow,
) : AbsReportScreen(
    screenFlow
) {
    /**
     * Set only in `afterInflate`; reading it before that call throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var reportProfilePhotoUseCaseModel: ReportProfilePhotoUseCaseModel
    private var reportModel: Report by ReportModelDelegate(this) { Report() }
    private var reportProfilePhotoUrl: String? by PhotoUrlDelegate(this, null)

    override fun getReport(): Report = reportModel

    override fun afterInflate(savedInstanceState: Bundle?) {
        super.afterInflate(savedInstanceState)

        val statusBarColor = w0_2.n(this, android.R.attr.statusBarColor)
        PlatformUtils.setStatusBarColor(requestContext, statusBarColor)

        reportButton.text = w0_2.c0(this, R.string.report_seller_profile_title)

        launch {
            // The stored email is copied into the report only while no photos are held; otherwise
            // the report keeps its existing address.
            if (photos.isEmpty()) {
                getReport().emailAddress = getStore().getEmailAddress().orEmpty()
            }

            getReport().reporterUserId = settingsStore.getUserId()
            emailView.setText(getReport().emailAddress)
            // If the report still has no email address, the field falls back to the user's email
            // from settings.
            if (emailView.text.isEmpty()) {
                emailView.text = safe { settingsStore.getUserEmail() }
            }
        }
        // The model is built from the screen's current `photos` list.
        reportProfilePhotoUseCaseModel = createModel(ReportProfilePhotoUseCaseModel::class.java) {
            ReportProfilePhotoUseCaseModel(photos)
        }

        savedInstanceState?.also {
            // Only a non-null saved URL replaces the delegate's current value; a missing key
            // leaves it unchanged.
            it.getString("REPORT_PROFILE_PHOTO_URL")?.also { url -> reportProfilePhotoUrl = url }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        parent: FrameLayout
    ): View {
        return super.onCreateView(inflater, parent).also {
            val txtScreenTitle = it.findViewById<TextView>(R.id.toolbar_screen_title)
            txtScreenTitle.text = w0_2.c0(this, R.string.report_seller_profile_title)
        }
    }

    override fun subscribeToChannels(screenBecameVisible: Boolean) {
        super.subscribeToChannels(screenBecameVisible)

        launch {
            // Iterating the channel suspends until the next state arrives and ends only when the
            // channel is closed.
            for (state in reportProfilePhotoUseCaseModel.channel) {
                when (state) {
                    is ReportPhotoState.Sending -> showProgress(
                        w0_2.c0(this@ReportProfilePhotoScreen, R.string.report_sending)
                    )

                    is ReportPhotoState.Success -> {
                        // Saving the address here lets a later report on an empty photo list
                        // prefill it in `afterInflate`.
                        getStore().saveEmailAddress(getReport().emailAddress)
                        hideProgress()
                        Toast.makeText(
                            requestContext,
                            R.string.report_seller_profile_picture_succeed,
                            Toast.LENGTH_LONG
                        ).show()
                        progressDialog.dismiss()
                        screenFlow.pop(null)
                    }

                    is ReportPhotoState.Error -> {
                        hideProgress()
                        DimensionUtils.showErrorMessage(this@ReportProfilePhotoScreen, state.errorMessage, true)
                    }
                }
            }
        }
    }

    override fun onPause() {
        // intentionally empty, no super call
    }

    override fun enableErrorDisplay() {
        super.enableErrorDisplay()
        // The delegated property is copied to a local so that the null check can smart-cast it for
        // `fetchData`.
        val url = reportProfilePhotoUrl
        // The fetch runs only when the validator reports valid and a photo URL is set; with no
        // URL nothing is sent.
        if (reportFormValidator.isValid() && url != null) {
            reportProfilePhotoUseCaseModel.fetchData(url, getReport())
        }
    }

}
