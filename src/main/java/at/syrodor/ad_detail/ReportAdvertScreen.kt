/*
 * Screen for reporting an advert: it fills a report form from a stored draft, loads the selectable
 * reasons through one use-case model and sends the report through another, reacting to the states
 * each one emits on its channel. `afterInflate` restores the draft, prefills the e-mail, creates
 * both use-case models and renders the current reason state. `subscribeToChannels` re-renders on
 * each reason state and shows progress, success or error for each send state. `enableErrorDisplay`
 * sends the report once validation passes. `umState`, `reportModel` and `radioGroup` are shared
 * across these steps, and each radio button's id doubles as an index into the reason list.
 */
package at.syrodor.ad_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatRadioButton
import at.syrodor.R
import at.syrodor.ad_detail.um.AdReportSendState
import at.syrodor.ad_detail.um.AdReportSendUseCaseModel
import at.syrodor.models.reportad.Reason
import at.syrodor.models.reportad.ReportAdvert
import at.syrodor.multistackscreenflow.ScreenFlow
import at.syrodor.screen_report.AbsReportScreen
import at.syrodor.screen_report.um.AdReportReasonState
import at.syrodor.screen_report.um.AdReportReasonUseCaseModel
import at.syrodor.whlog.LogCategory
import com.google.android.play.core.assetpacks.w0
import ad.DimensionUtils
import api.Logger
import compat.ContextHelper
import kotlinx.coroutines.launch
import state.delegate.ObservableHolder

class ReportAdvertScreen(screenFlow: ScreenFlow) : AbsReportScreen(screenFlow) {
    private lateinit var adReportReasonUseCaseModel: AdReportReasonUseCaseModel
    private lateinit var adReportSendUseCaseModel: AdReportSendUseCaseModel

    private lateinit var radioGroup: RadioGroup

    /**
     * The form is held in an `ObservableHolder` and exposed through delegation, so its fields are
     * changed in place and the instance is never replaced.
     */
    private val reportModelHolder = ObservableHolder(this, ReportAdvert())
    override val reportModel: ReportAdvert by reportModelHolder

    override val showsToolbar = true

    /**
     * Starts as `Loading`. It is replaced by each state from the reason channel and read back when
     * rendering and when sending.
     */
    private val umStateHolder = ObservableHolder<AdReportReasonState>(this, AdReportReasonState.Loading)
    private var umState by umStateHolder

    override fun afterInflate(initBundle: Bundle?) {
        super.afterInflate(initBundle)

        reportButton.setText(w0.c0(this, R.string.report_btn_report))

        launch {
            // The stored draft for the ad id from the bundle is copied into the form only when the
            // screen stack is empty. Otherwise the form keeps the values it already holds.
            if (stack.isEmpty()) {
                val advert = store.loadReport(
                    initBundle?.getString(ReportAdvertKeys.AD_ID) ?: "",
                )
                reportModel.adId = advert.adId
                reportModel.reason = advert.reason
                reportModel.message = advert.message
                reportModel.emailAddress = advert.emailAddress
            }
            textView.setText(reportModel.message)
            emailView.text = reportModel.emailAddress

            // Prefill the e-mail field with the user's address when nothing was entered
            val userEmail = try {
                settingsStore.value.getUserEmail()
            } catch (e: Exception) {
                Logger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                null
            }
            // The stored address is only written when the field is still empty and the value
            // passes the e-mail check, so text the user entered is never overwritten.
            if (emailView.getText().isEmpty() && DimensionUtils.isValidEmail(userEmail)) {
                emailView.setText(userEmail)
            }
        }

        adReportReasonUseCaseModel =
            getUseCaseModel(AdReportReasonUseCaseModel::class.java) { AdReportReasonUseCaseModel(stack) }
        adReportSendUseCaseModel =
            getUseCaseModel(AdReportSendUseCaseModel::class.java) { AdReportSendUseCaseModel(stack) }

        // Passes the init bundle so a `Loading` state can read the reasons URL and start loading.
        setUIAccordingUMState(umState, initBundle)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: FrameLayout): View {
        val layout = super.onCreateView(inflater, parent)
        val toolbarTitle = layout.findViewById<TextView>(R.id.toolbar_screen_title)
        toolbarTitle.text = w0.c0(this, R.string.report_ad_title)
        return layout
    }

    override fun subscribeToChannels(firstTime: Boolean) {
        super.subscribeToChannels(firstTime)

        launch {
            for (state in adReportReasonUseCaseModel.channel) {
                umState = state
                // Passes `null` instead of a bundle, so a `Loading` state from the channel never
                // starts a new load.
                setUIAccordingUMState(state, null)
            }
        }

        launch {
            for (state in adReportSendUseCaseModel.channel) {
                when (state) {
                    is AdReportSendState.Sending -> {
                        showProgress(w0.c0(this@ReportAdvertScreen, R.string.report_sending))
                    }
                    is AdReportSendState.Success -> {
                        // The e-mail is saved before the draft is cleared, so the address outlives
                        // the cleared report. The screen then hides progress, notifies the user,
                        // hides the keyboard and goes back.
                        store.saveEmailAddress(reportModel.emailAddress)
                        store.clearReport()
                        hideProgress()
                        Toast.makeText(requestContext, R.string.report_add_succeed, Toast.LENGTH_LONG)
                            .show()
                        getSoftKeyboard().hide()
                        flow.goBack(null)
                    }
                    is AdReportSendState.Error -> {
                        hideProgress()
                        DimensionUtils.showError(this@ReportAdvertScreen, state.errorModel, true)
                    }
                }
            }
        }
    }

    override fun onPause() {
    }

    override fun enableErrorDisplay() {
        super.enableErrorDisplay()
        // Only sends when the validator reports no errors and reasons are loaded. `radioGroup` is
        // assigned only when a `Loaded` state is rendered, so it is read only in that case.
        if (!reportFormValidator.value.hasErrors()) {
            (umState as? AdReportReasonState.Loaded)?.let { loaded ->
                val reason: Reason = loaded.reportReasonList.reason[radioGroup.checkedRadioButtonId]
                reportModel.reason = reason.text
                // The chosen reason's text is stored on the form, while its `selfLink` is what
                // gets passed to the send.
                adReportSendUseCaseModel.sendReport(reason.selfLink, reportModel)
            }
        }
    }

    fun setUIAccordingUMState(umState: AdReportReasonState, savedInstanceState: Bundle?) {
        reportReasonsLoadingView.setUmState(umState)

        when (umState) {
            is AdReportReasonState.Loading -> {
                // Loading starts only when the bundle carries a reasons URL. The same URL is
                // captured for the retry button.
                savedInstanceState?.getString(ReportAdvertKeys.AD_REPORT_REASONS_URL)?.let { adReportReasonsUrl ->
                    adReportReasonUseCaseModel.loadReasons(adReportReasonsUrl)

                    reportReasonsLoadingView.setOnButtonErrorViewRetryClick {
                        adReportReasonUseCaseModel.loadReasons(adReportReasonsUrl)
                    }
                }
            }

            is AdReportReasonState.Loaded -> {
                val reasons = umState.reportReasonList.reason
                val context = requestContext
                radioGroup =
                    RadioGroup(context).apply {
                        orientation = LinearLayout.VERTICAL
                        dividerDrawable = ContextHelper.Drawables.get(context, R.drawable.radio_group_divider)
                        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                    }
                // Each reason becomes one radio button whose id is its index, with twice the
                // vertical padding on the left and right.
                for ((i, r) in reasons.withIndex()) {
                    val rowPadding = w0.t(this, 8)
                    val radioButton =
                        AppCompatRadioButton(context, null, 0).apply {
                            id = i
                            setPadding(rowPadding * 2, rowPadding, rowPadding * 2, rowPadding)
                            text = r.text
                        }
                    radioGroup.addView(radioButton)
                }

                radioContainer.addView(radioGroup)
                // Checking id 0 preselects the first reason, so a reason is selected before the
                // user touches the list.
                radioGroup.check(0)
            }

            else -> Unit
        }
    }

    /**
     * Bundle keys for the ad id and for the URL the reasons are loaded from.
     */
    private object ReportAdvertKeys {
        const val AD_ID = "AD_ID"
        const val AD_REPORT_REASONS_URL = "AD_REPORT_REASONS_URL"
    }
}
