/*
 * Shows a report form for a profile photo and sends it through ReportProfilePhotoUseCaseModel.
 * afterInflate sets the title and colours, prefills the email, creates the use case model,
 * restores the URL and then subscribes to its state channel. submitReport sends only when
 * validation passes and a URL is set. Each state received then drives the warning, toast, error
 * and back navigation.
 */
package at.syrodor.sellerprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import at.syrodor.R
import at.syrodor.addetail.AbsReportScreen
import at.syrodor.models.reportad.Report
import at.syrodor.sellerprofile.um.ReportProfilePhotoState
import at.syrodor.sellerprofile.um.ReportProfilePhotoUseCaseModel

import core.base.screenflow.ScreenFlow
import core.base.util.resourceColor
import core.base.util.resourceString
import core.base.util.setStatusBarColor

import kotlinx.coroutines.launch

class ReportProfilePhotoScreen(screenFlow: ScreenFlow) : AbsReportScreen(screenFlow) {
    /**
     * Assigned only in afterInflate. Calling subscribeToChannels or submitReport before that
     * throws.
     */
    private lateinit var reportProfilePhotoUseCaseModel: ReportProfilePhotoUseCaseModel
    /**
     * Kept in screen state; with no stored value, DefaultReportProvider supplies an empty Report.
     */
    override var reportModel: Report by stateWithDefault<Report>(DefaultReportProvider)
    var reportProfilePhotoUrl: String? by stateOf<String?>(null)

    /**
     * The validator is checked after the base call. If it has errors, or if the URL is still null,
     * nothing is sent.
     */
    public override fun submitReport() {
        super.submitReport()
        if (!reportFormValidator.hasError()) {
            val reportProfilePhotoUrl = reportProfilePhotoUrl ?: return
            reportProfilePhotoUseCaseModel.fetchData(reportProfilePhotoUrl, reportModel)
        }
    }

    fun subscribeToChannels() {
        launch {
            // Handles each state as it arrives until the channel closes.
            for (state in reportProfilePhotoUseCaseModel.stateChannel()) {
                when (state) {
                    is ReportProfilePhotoState.Sending -> showWarning(resourceString(2131821601))
                    is ReportProfilePhotoState.Send -> {
                        hideWarning()
                        advertRequestStore.saveEmailAddress(reportModel.emailAddress)
                        Toast.makeText(activity, 2131821597, Toast.LENGTH_LONG).show()
                        onScreenShown()
                        screenFlow.goBack()
                    }
                    is ReportProfilePhotoState.Error -> {
                        hideWarning()
                        showError(state.errorMessage)
                    }
                }
            }
        }
    }

    public override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = super.createView(inflater, parent)
        val titleTextView = view.findViewById<TextView>(R.id.toolbar_screen_title)
        titleTextView.setText(resourceString(2131821600))
        return view
    }

    public override fun afterInflate(savedInstanceState: Bundle?) {
        super.afterInflate(savedInstanceState)
        setStatusBarColor(activity, resourceColor(2131100761))
        reportButton.setText(resourceString(2131821600))
        // Runs only on a fresh start with an empty state bundle. The stored email, or "" if there
        // is none, is copied into the report.
        if (stateBundle.isEmpty()) {
            val report1 = reportModel
            val email = advertRequestStore.loadEmailAddress()
            report1.emailAddress = email ?: ""
        }
        emailView.setText(reportModel.emailAddress)
        // If the field is still empty, it falls back to the logged-in user's email.
        if (emailView.text.length == 0) {
            emailView.setText(userCredentialsStore.userEmail())
        }
        // Must run before subscribeToChannels below, which reads this model.
        reportProfilePhotoUseCaseModel = obtainUseCaseModel(ReportProfilePhotoUseCaseModel::class.java) {
            ReportProfilePhotoUseCaseModel(stateBundle)
        }

        // A missing saved state or a null string leaves the current URL unchanged.
        if (savedInstanceState != null) {
            val url = savedInstanceState.getString("REPORT_PROFILE_PHOTO_URL")
            if (url != null) {
                reportProfilePhotoUrl = url
            }
        }
        subscribeToChannels()
    }

    public override fun onPause() {
    }

    companion object
}
