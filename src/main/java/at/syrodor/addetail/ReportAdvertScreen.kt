/*
 * Lets the user report an advert, picking a reason from a list fetched from the server and sending
 * it together with a message and an email address. buildLayout restores the report draft, fills in
 * the form, obtains two use case models and starts coroutines that consume their state channels.
 * The reason state is drawn as radio buttons, and submitReport reads the checked button to choose
 * the reason. A successful send saves the email address, clears the stored draft and closes the
 * screen. The report and the last reason state live in stateBundle, so they survive the screen
 * being recreated.
 */
package at.syrodor.addetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import app.core.screen.ScreenFlow
import app.core.util.ResourceHelper
import app.core.util.StringResources
import app.core.util.StringUtils
import at.syrodor.R
import at.syrodor.addetail.um.AdReportReasonState
import at.syrodor.addetail.um.AdReportReasonUseCaseModel
import at.syrodor.addetail.um.AdReportSendState
import at.syrodor.addetail.um.AdReportSendUseCaseModel
import at.syrodor.models.reportad.Reason
import at.syrodor.model.reportad.ReportAdvert
import kotlinx.coroutines.launch

class ReportAdvertScreen(screenFlow: ScreenFlow) : AbsReportScreen(screenFlow) {
    /**
     * Kept in stateBundle; it is filled from advertRequestStore only when that bundle starts
     * empty, so a restored draft is never overwritten.
     */
    private val reportModel: ReportAdvert by stateBundleProperty(ReportAdvert())
    private var backEnabled = true
    /**
     * Holds the previously rendered reason state; renderState compares the incoming state against
     * it before replacing it.
     */
    private var umState: AdReportReasonState by stateBundleProperty(AdReportReasonState.Initial)
    lateinit var adReportReasonUseCaseModel: AdReportReasonUseCaseModel
    lateinit var adReportSendUseCaseModel: AdReportSendUseCaseModel
    private var sent = false
    /**
     * Assigned only in addReasonButtons, which runs only for a Loaded state; submitReport reads it
     * only after checking for Loaded.
     */
    private lateinit var radioGroup: RadioGroup
    override fun getReport(): ReportAdvert {
        return reportModel
    }

    override fun isBackEnabled(): Boolean {
        return backEnabled
    }

    override fun onPause() {

    }

    /**
     * The base class validates the form first, and a send happens only when there is no validation
     * error and the reasons have loaded.
     */
    override fun submitReport() {
        super.submitReport()
        if (!reportFormValidator.hasError()) {
            umState.let {
                if (it is AdReportReasonState.Loaded) {
                    // Radio button ids are the indexes of the reasons
                    val reason = it.reportReasonList.reason[radioGroup.checkedRadioButtonId]
                    getReport().reason = reason.text
                    adReportSendUseCaseModel.fetchData(reason.selfLink, getReport())
                }
            }
        }
    }

    override fun buildLayout(savedInstanceState: Bundle?) {
        super.buildLayout(savedInstanceState)
        hostActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        getReportButton().setText(StringResources.getString(R.string.send_report))

        // An empty stateBundle means a fresh screen, so the draft is loaded from the store using
        // the advert id.
        if (stateBundle.isEmpty()) {
            val requestStore = advertRequestStore
            val advertId = savedInstanceState?.getString("AD_ID") ?: ""
            val report = requestStore.loadReport(advertId)
            getReport().adId = report.adId
            getReport().reason = report.reason
            getReport().message = report.message
            getReport().emailAddress = report.emailAddress
        }

        textView.text = getReport().message
        emailView.setText(getReport().emailAddress)
        val email = userCredentialsStore.emailAddress()
        // The stored account email is used only when the report has none of its own.
        if (emailView.text.isEmpty() && StringUtils.hasText(email)) {
            emailView.setText(email)
        }

        adReportReasonUseCaseModel = obtainUseCaseModel(AdReportReasonUseCaseModel::class.java) {
            AdReportReasonUseCaseModel(stateBundle)
        }

        adReportSendUseCaseModel = obtainUseCaseModel(AdReportSendUseCaseModel::class.java) {
            AdReportSendUseCaseModel(stateBundle)
        }

        // Reasons are fetched only if none have been rendered and a URL was passed in; the retry
        // button fetches that same URL again.
        if (umState == AdReportReasonState.Initial && savedInstanceState != null) {
            val url = savedInstanceState.getString("AD_REPORT_REASONS_URL")
            if (url != null) {
                adReportReasonUseCaseModel.fetchData(url)
                reportReasonsLoadingView.setOnButtonErrorViewRetryClick {
                    adReportReasonUseCaseModel.fetchData(url)
                }
            }
        }

        subscribeToChannels()

        // Draws the restored state at once. A restored Loaded state rebuilds the buttons without
        // auto-checking one, because umState is not Loading.
        renderState(umState)
    }

    fun subscribeToChannels() {
        // Each loop runs for as long as its channel yields states, rendering every reason state as
        // it arrives.
        launch {
            for (state in adReportReasonUseCaseModel.stateChannel()) {
                renderState(state)
            }
        }

        launch {
            for (state in adReportSendUseCaseModel.stateChannel()) {
                if (state is AdReportSendState.Sending) {
                    showWarning(StringResources.getString(R.string.loading))
                } else if (state is AdReportSendState.Send) {
                    hideWarning()
                    // Saves the email for later reports and clears the draft before the toast
                    // appears and the screen goes back.
                    advertRequestStore.saveEmailAddress(getReport().emailAddress)
                    advertRequestStore.clear()
                    sent = true
                    Toast.makeText(activity, R.string.report_advert_sent_message, Toast.LENGTH_LONG).show()
                    onScreenShown()
                    screenFlow.goBack()
                } else if (state is AdReportSendState.Error) {
                    hideWarning()
                    showErrorMessage(state.errorMessage)
                }
            }
        }
    }

    private fun renderState(state: AdReportReasonState) {
        reportReasonsLoadingView.setUmState(state)
        if (state is AdReportReasonState.Loaded) {
            addReasonButtons(state.reportReasonList.reason)
            // umState still holds the previous state here, so the first reason is auto-checked
            // only on a Loading-to-Loaded transition. post defers the check until after the
            // current UI work.
            if (umState is AdReportReasonState.Loading) {
                radioGroup.post {
                    radioGroup.check(0)
                }
            }
        }
        // Updated only after rendering, so the comparison above sees the previous state.
        umState = state
    }

    private fun addReasonButtons(reasons: ArrayList<Reason>) {
        // A new group is built on every call. Each button id equals its reason's index, which
        // submitReport relies on; the padding is 16dp horizontally and 8dp vertically.
        radioGroup = RadioGroup(activity)
        radioGroup.orientation = RadioGroup.VERTICAL
        radioGroup.dividerDrawable = ContextCompat.getDrawable(activity, R.drawable.report_ad_reason_list_item_divider)
        radioGroup.showDividers = RadioGroup.SHOW_DIVIDER_MIDDLE
        reasons.forEachIndexed { index, item ->
            val radio = AppCompatRadioButton(activity)
            val buttonPadding = ResourceHelper.dpToPx(activity, 8)
            radio.id = index
            radio.setPadding(buttonPadding.times(2), buttonPadding, buttonPadding.times(2), buttonPadding)
            radio.text = item.text
            radioGroup.addView(radio)
        }
        radioContainer.addView(radioGroup)
    }

    override fun createView(inflater: LayoutInflater, contentView: ViewGroup): View {
        // Inflates the base layout, then sets the toolbar title to the report-advert header.
        val root = super.createView(inflater, contentView)
        val toolbar = root.findViewById<TextView>(R.id.toolbar_screen_title)
        toolbar.text = StringResources.getString(R.string.report_advert_header)
        return root
    }
}
