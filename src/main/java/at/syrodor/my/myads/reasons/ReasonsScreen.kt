/*
 * Builds an abstract screen that lists selectable reasons as radio rows, enables a send button
 * once a reason is picked, and leaves the send action to subclasses through onSendClicked.
 * restoreScreenState drives setup: it reads the model, fills the toolbar, rows, button, title and
 * footer, then binds a ReasonsPresenter. A row click goes through ReasonClickListener and
 * handleReasonClick to selectReason, which stores the index, refreshes the radio group and button,
 * and tells the presenter. Most messaging and lifecycle overrides only forward to ScreenMessaging,
 * and trackSales logs one Braze sale event for each tagging entry whose ad id is in the given
 * list.
 */
package at.syrodor.my.myads.reasons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import at.syrodor.CoroutineScopeOwner
import at.syrodor.JobHolder
import at.syrodor.R
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.dialog.ScreenDialog
import at.syrodor.messaging.ScreenMessaging
import at.syrodor.models.common.ErrorMessage
import at.syrodor.screenflow.Screen
import at.syrodor.screenflow.ScreenFlow
import at.syrodor.services.ServiceDelegate
import at.syrodor.tracking.braze.WhBraze
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.braze.WhBrazeEventPropertiesBuilder
import at.syrodor.tracking.daltalix.IINFOnline
import at.syrodor.tracking.pulse.WHPulse
import at.syrodor.tracking.xiti.IXiti
import at.syrodor.ui.reasons.selection.ReasonsPresenter
import at.syrodor.util.DrawableUtils
import at.syrodor.util.ViewUtils
import at.syrodor.util.ViewVisibility
import at.syrodor.util.shapes.RippleHelper
import at.syrodor.widget.FormsButtonWithIcon
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class ReasonsScreen(screenFlow: ScreenFlow) : Screen(screenFlow), ScreenMessaging, CoroutineScopeOwner {

    override val activity: AppCompatActivity = screenActivity
    override val coroutineContext: CoroutineContext
        get() = super<CoroutineScopeOwner>.coroutineContext
    override val job: Job by JobHolder()
    private var active = true

    private val titleView: TextView get() = run {
        view
                .findViewById<TextView>(R.id.reasons_title)
    }
    private val footerView: TextView get() = run {
        view.findViewById<TextView>(R.id.reasons_footer)
    }
    private val reasonsContainer: ViewGroup get() = run {
        view
              .findViewById<LinearLayout>(R.id.reasons_container)
    }
    /**
     * Placeholder group that populateReasons replaces, so updateSelectionUi must run after
     * populateReasons to act on the group actually shown.
     */
    private var reasonsRadioGroup: RadioGroup = RadioGroup(screenActivity)

    private val sendButton: FormsButtonWithIcon get() = run {
        view.findViewById<FormsButtonWithIcon>(R.id.send_button)
    }
    /**
     * Index of the chosen reason in reasonList.reasons, with -1 meaning none; it starts at -1 when
     * no saved value exists.
     */
    private var selectedReasonId by state(-1)
    var screenModel: ReasonsScreenModel by requiredState()
    internal val xiti: IXiti by ServiceDelegate(IXiti::class.java, "NONE", true, null)
    internal val iol: IINFOnline by ServiceDelegate(IINFOnline::class.java, "NONE", true, null)
    internal val pulse: WHPulse by ServiceDelegate(WHPulse::class.java, "NONE", true, null)
    internal val braze: WhBraze by ServiceDelegate(WhBraze::class.java, "NONE", true, null)
    internal val brazePropertiesBuilder: WhBrazeEventPropertiesBuilder by ServiceDelegate(WhBrazeEventPropertiesBuilder::class.java, "NONE", true, null)
    private var presenter: ReasonsPresenter? = null

    /**
     * The order matters: screenModel is taken from the bundle first because the toolbar, rows,
     * button and texts all read it, and rows must exist before updateSelectionUi checks one of
     * them.
     */
    override fun restoreScreenState(bundle: Bundle?) {
        bundle?.getParcelable<ReasonsScreenModel>("REASONS_SCREEN_MODEL")?.run {
            screenModel = this
        }
        view.findViewById<Toolbar>(R.id.reasonsToolbar).apply {
            setupToolbar(this)
        }
        populateReasons()
        setupAcceptButton()
        updateSelectionUi(selectedReasonId)
        titleView.text = screenModel.reasonList.header ?: ""
        // The footer is shown and filled only for a non-blank string, parsed as compact HTML; a
        // null or blank footer leaves the view as the layout defines it.
        screenModel.reasonList.footer?.takeUnless { it.isBlank() }?.let {
            ViewVisibility.showView(footerView)
            footerView.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
        // The presenter is built last, receiving the restored selection so it starts in step with
        // the checked row.
        presenter = ReasonsPresenter(view, screenActivity.resources)
        presenter?.bind(selectedReasonId, screenModel.reasonList.reasons)
    }

    private fun setupAcceptButton() {
        sendButton.run {
            text = screenModel.reasonList.acceptButtonText ?: ""
            setOnClickListener { onSendClicked() }
            // The background has two shapes, one for the enabled state and one for the disabled
            // state, both with a 5 dp corner radius; updateSelectionUi switches between them by
            // setting isEnabled.
            ViewUtils.setBackgroundCompat(this, ShapeFactory.buildRippleDrawable {
                shape = RippleHelper.buildShape {
                    fillColor = ViewUtils.getColor(R.color.primary_color)
                    cornerRadius = ViewUtils.dp(5f)
                }
                disabledShape = RippleHelper.buildShape {
                    fillColor = ViewUtils.getColor(R.color.sky_color)
                    cornerRadius = ViewUtils.dp(5f)
                }
            })
        }
    }

    abstract fun onSendClicked()

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.title = screenModel.reasonList.actionHeader
        toolbar.navigationIcon = DrawableUtils.loadIcon(2131755045)
        toolbar.setNavigationOnClickListener {
            screenFlow.navigateBack()
        }
    }

    /**
     * Each call makes a fresh RadioGroup and stores it in reasonsRadioGroup before adding it to
     * the container, so later selection updates reach this group. Each reason row gets the radio
     * button id from reasonButtonIds at its position, so the list must hold no more than twelve
     * reasons.
     */
    private fun populateReasons() = RadioGroup(screenActivity).also { reasonsRadioGroup = it }.let { rg ->
        rg.orientation = RadioGroup.VERTICAL
        rg.dividerDrawable = ViewUtils.getDrawable(R.drawable.reason_divider)
        rg.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE or LinearLayout.SHOW_DIVIDER_END
        for ((i, reason) in screenModel.reasonList.reasons.withIndex()) {
            val view = screenActivity.layoutInflater.inflate(R.layout.reason_item, reasonsContainer, false)
            val radioBtn: RadioButton = view.findViewById(R.id.reasons_item_radiobtn)
            radioBtn.id = reasonButtonIds[i]
            view.findViewById<TextView>(R.id.reasons_item_text).text = reason.description
            // The click listener sits on the whole row, not on the radio button, and carries the
            // row's position.
            view.setOnClickListener(ReasonClickListener(i, this@ReasonsScreen))
            rg.addView(view)
        }
        // With the group itself not clickable, selection changes only come through the row
        // listeners and selectReason.
        rg.isClickable = false
        reasonsContainer.addView(rg)
    }


    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // The job is cancelled on every visibility change, whether the screen becomes visible or
        // hidden.
        job.cancel()
    }

    /**
     * Entries whose adId is not in adIds are skipped, and a null tagging list logs nothing. Each
     * match logs its own SALE event, so with adIds [5] and two entries for ad 5, two events are
     * sent.
     */
    fun trackSales(adIds: List<Long>) {
        val taggingDataForAds = screenModel.reasonList.taggingDataForAds
        taggingDataForAds?.filter { it.adId in adIds }?.forEach {
            val propertiesMap = brazePropertiesBuilder.build(it.taggingData?.tmsDataValues)
            braze.logEvent(WhBrazeEvent.SALE, propertiesMap)
        }
    }

    /**
     * Choosing the index already selected does nothing. Going from -1 to 2 stores 2, enables the
     * send button, checks reason_item_02 and passes 2 to the presenter.
     */
    fun selectReason(i: Int) {
        if (selectedReasonId != i) {
            selectedReasonId = i
            updateSelectionUi(i)
            presenter?.onSelectionChanged(i, screenModel.reasonList.reasons)
        }
    }

    /**
     * The group is cleared first so no earlier row stays checked. A negative index leaves every
     * row unchecked and the send button disabled.
     */
    private fun updateSelectionUi(i: Int) {
        reasonsRadioGroup.clearCheck()
        sendButton.isEnabled = i >= 0
        if (i >= 0) reasonsRadioGroup.check(reasonButtonIds[i])
    }


    /**
     * Shared click routing: every row listener calls selectReason on the screen it was created
     * with.
     */
    companion object {
        // view ids given to the radio buttons, indexed by reason position
        private val reasonButtonIds = arrayOf(R.id.reason_item_00,
                R.id.reason_item_01,
                R.id.reason_item_02,
                R.id.reason_item_03,
                R.id.reason_item_04,
                R.id.reason_item_05,
                R.id.reason_item_06,
                R.id.reason_item_07,
                R.id.reason_item_08,
                R.id.reason_item_09,
                R.id.reason_item_10,
                R.id.reason_item_11)

        fun handleReasonClick(screen: ReasonsScreen, i: Int) {
            screen.selectReason(i)
        }
    }

    private class ReasonClickListener constructor(private val position: Int, private val screen: ReasonsScreen) : View.OnClickListener {
        override fun onClick(view: View) {
            handleReasonClick(screen, position)
        }
    }

    /**
     * Back navigation is allowed while active is true, and the code shown never changes it.
     */
    override fun isBackEnabled() = active
    override fun onPause() {
        super<ScreenMessaging>.onPause()
    }

    override fun onResume() {
        super<ScreenMessaging>.onResume()
    }

    override fun onScreenStarted() {
        super<ScreenMessaging>.onScreenStarted()
    }

    override fun showDialog(dlg: ScreenDialog) {
        super<ScreenMessaging>.showDialog(dlg)
    }

    override fun showErrorMessage(errorMessage: ErrorMessage, modal: Boolean) {
        super<ScreenMessaging>.showErrorMessage(errorMessage, modal)
    }

    override fun showException(exception: Throwable, modal: Boolean) {
        super<ScreenMessaging>.showException(exception, modal)
    }

    override fun showWarning(msg: String) {
        super<ScreenMessaging>.showWarning(msg)
    }

    override fun showInfo(msg: String) {
        super<ScreenMessaging>.showInfo(msg)
    }

    override fun getTrackingName(): String {
        return super<ScreenMessaging>.getTrackingName()
    }

    override fun removeDialog(tag: String) {
        super<ScreenMessaging>.removeDialog(tag)
    }

    override fun hideKeyboard(view: View) {
        super<ScreenMessaging>.hideKeyboard(view)
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.screen_reasons, parent, false)
    }

    override fun getDialogId(q: ScreenDialog): String {
        return super<ScreenMessaging>.getDialogId(q)
    }

    /**
     * The presenter is released and set to null, so a later selectReason skips it through the safe
     * call.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.release()
        presenter = null
    }
}
