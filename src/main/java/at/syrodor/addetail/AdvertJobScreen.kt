/*
 * Shows a job advert: it loads the advert's detail widgets, then builds a company section with a
 * follow/unfollow button, a web view with the advert body and an apply button. afterInflate must
 * run first, because it creates the four use case models that restoreState and the channel loops
 * need. restoreState starts the first load, or redraws from the saved state. onVisible starts one
 * coroutine per use case channel, and onInvisible cancels the shared job. Following saves a user
 * alert, sending the user to login first if needed. Unfollowing needs a confirmation dialog, then
 * reloads the advert through its selfLink so the button shows the new state.
 */
package at.syrodor.addetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import app.base.JobDelegate
import app.base.JobScope
import app.base.bds.BdsNavigator
import app.base.datastore.DataStoreDelegate
import app.base.dialog.DialogButtons
import app.base.dialog.MessageDialog
import app.base.features.tips.model.ToolTipExtra
import app.base.intents.IntentChooser
import app.base.links.ContextLinkHelper
import app.base.screen.ScreenFlow
import app.base.share.shareLink
import app.base.tooltips.TooltipsDataStore
import app.base.tooltips.toTargetViewInfo
import app.base.tracking.tagging.AdvertJobScreenTagger
import app.base.ui.DialogHelper
import app.base.util.clientHeader
import app.base.util.createSvgDrawable
import app.base.util.dpToPx
import app.base.util.dpToPxFloat
import app.base.util.getColorResource
import app.base.util.getStringResource
import app.base.util.gone
import app.base.util.isIntentUrl
import app.base.util.toViewUri
import app.base.util.visible
import at.syrodor.R
import at.syrodor.addetail.dto.CompanyInformationWidget
import at.syrodor.addetail.um.AdDetailWidgetState
import at.syrodor.addetail.um.AdDetailWidgetUseCaseModel
import at.syrodor.addetail.um.UnfollowState
import at.syrodor.addetail.um.UnfollowUseCaseModel
import at.syrodor.convenience.safeStartActivity
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.convenience.shapes.TooltipDrawable
import at.syrodor.dialog.DialogButton
import at.syrodor.jobsapplicationform.JobsApplicationFormActivity
import at.syrodor.jobsapplicationform.JobsApplicationFormScreenModel
import at.syrodor.my.login.LoginActivity
import at.syrodor.search.list.um.UserAlertState
import at.syrodor.search.list.um.UserAlertUseCaseModel
import at.syrodor.tooltips.ToolTipInfo
import at.syrodor.tooltips.ToolTipViewPartial
import at.syrodor.tracking.bds.BdsState
import at.syrodor.tracking.bds.BdsUseCaseModel
import at.syrodor.useralert.screen.detail.UserAlertDetailScreen
import at.syrodor.useralert.screen.detail.UserAlertDetailScreenModel
import at.syrodor.useralert.screen.detail.UserAlertOrigin
import at.syrodor.whsvg.SvgImageView
import at.syrodor.widget.FormsButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.textColor

/**
 * Screen for job adverts. It listens to four use case channels, answers dialog and tooltip
 * callbacks, and keeps the web view scroll position, widget state, screen model and company link
 * in saved state.
 */
class AdvertJobScreen(screenFlow: ScreenFlow) : AdvertScreen(screenFlow), JobScope, DialogHelper, ToolTipViewPartial.ToolTipAcknowledgedListener {
    companion object {
    }

    /**
     * The scope for every launch in subscribeToChannels and showFollowButtonTooltip; onInvisible
     * cancels it, which stops the channel loops and any pending tooltip delay.
     */
    override val job: Job by JobDelegate()

    /**
     * Opens BDS targets and handles the external-application click request; assigned in
     * afterInflate, like the other three lateinit use case models.
     */
    private lateinit var bdsUseCaseModel: BdsUseCaseModel

    /**
     * Loads the advert widgets by URL or by id; its Loaded states drive both the first render and
     * later refreshes.
     */
    private lateinit var adDetailWidgetUseCaseModel: AdDetailWidgetUseCaseModel

    /**
     * Saves a company user alert for the follow action; it can ask for a login first.
     */
    private lateinit var userAlertUseCaseModel: UserAlertUseCaseModel

    /**
     * Performs the unfollow request once the user confirms it in the dialog.
     */
    private lateinit var unfollowUseCaseModel: UnfollowUseCaseModel

    /**
     * Keeps the shouldShowCompanyFollowTooltip flag; onToolTipAcknowledged clears it, so the
     * follow tooltip shows only until the user closes it once.
     */
    private val tooltipsDataStore: TooltipsDataStore by DataStoreDelegate(TooltipsDataStore::class.java, "NONE", true, null)

    override val hasOwnToolbar = true

    private val advertJobScreenTagger by lazy { AdvertJobScreenTagger() }

    /**
     * Scroll offset taken in onPageEntered. onPageFinished applies it only when it is above 0 and
     * then resets it to 0, so later page loads don't jump to an old position.
     */
    private var webViewScrollState: Int by savedState(0)

    /**
     * Last state received from the widget channel; restoreState branches on it, with Initial
     * starting a load and Loaded redrawing without waiting.
     */
    private var adDetailState: AdDetailWidgetState by savedState<AdDetailWidgetState>(AdDetailWidgetState.Initial)

    /**
     * Screen model read from the bundle on first entry; its adDetailTitle goes into the screen
     * view tracking.
     */
    private var advertScreenModel: AdvertScreenModel? by savedState<AdvertScreenModel?>(null)

    /**
     * Follow or unfollow URI of the company widget, depending on the current follow state; the
     * button click and the login result both use it.
     */
    private var companySearchAgentContextLink: String? by savedState<String?>(null)

    override val hostActivity: AppCompatActivity = activity

    /**
     * One lazily built tooltip view; this screen listens for its acknowledgement, and the view is
     * removed from its parent when closed.
     */
    private val toolTipView by lazy {
        ToolTipViewPartial(screenFlow.context).apply {
            setToolTipAcknowledgedListener(this@AdvertJobScreen)
        }
    }

    /**
     * Read again from the current widgets on each access, so it follows the latest load; null when
     * the advert has no external apply link.
     */
    private val externalApplyUrl get() = ContextLinkHelper.getUri(adDetailWidgets?.contextLinks, "jobsApplyLinkExternal")

    /**
     * Runs whenever the page is entered again; the web view's current offset is kept because the
     * page reloads its content later.
     */
    override fun onPageEntered() {
        super.onPageEntered()
        val webView: WebView = view.findViewById(R.id.webView)
        // Remembered so the position can be restored once the page has finished loading again
        webViewScrollState = webView.scrollY
    }

    /**
     * Inflates the layout and sets up the toolbar with a back arrow, the title in white and a
     * share icon.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.screen_job_advert, parent, false)
        val toolbar = view.findViewById<Toolbar>(R.id.toolBar)
        toolbar.navigationIcon = createSvgDrawable(R.raw.icon_back)
        toolbar.setNavigationOnClickListener {
            screenFlow.goBack()
        }
        // The share icon does nothing when the widgets have no iadShareLink; sharing and its
        // tracking happen only when a URI exists.
        toolbar.findViewById<SvgImageView>(R.id.svgScreenAdvertDetailShare).setOnClickListener {
            val shareUri = ContextLinkHelper.getUri(adDetailWidgets?.contextLinks, "iadShareLink")
            if (shareUri != null) {
                shareLink(activity, shareUri, "")
                advertJobScreenTagger.trackShare(adDetailWidgets, "System")
            }
        }
        toolbar.setTitle(R.string.job_advert_toolbar_title)
        toolbar.setTitleTextColor(Color.WHITE)
        return view
    }

    /**
     * Handles only the OK button of the unfollow dialog. The URL comes from the bundle set in
     * showUnfollowDialog under "UNFOLLOW_URL", and nothing is unfollowed if that entry is missing.
     */
    override fun onDialogButtonClicked(buttonId: Int, dialogId: Int, bundle: Bundle?) {
        super.onDialogButtonClicked(buttonId, dialogId, bundle)
        if (dialogId == R.id.dialog_unfollow_company && buttonId == R.id.dialog_unfollow_button_ok) {
            advertJobScreenTagger.trackUnfollowConfirmed()
            bundle?.getString("UNFOLLOW_URL")?.let {
                unfollowUseCaseModel.unfollow(it)
            }
        }
    }

    /**
     * The tag is matched against the same string resource that showFollowButtonTooltip stores as
     * the view's tag, so other tooltips are ignored here.
     */
    override fun onToolTipAcknowledged(tag: String?, acknowledged: Boolean, extra: ToolTipExtra?) {
        if (tag == getStringResource(R.string.adDetail_tooltip_job_company_follow_text)) {
            advertJobScreenTagger.trackFollowTooltipClosed()
            tooltipsDataStore.shouldShowCompanyFollowTooltip = false
            (toolTipView.parent as? ViewGroup)?.removeView(toolTipView)
        }
    }

    /**
     * Code 1000 is the one passed to LoginActivity when saving a user alert needs a login. After a
     * successful login the save is tried again with the stored company link; a cancelled login
     * changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            companySearchAgentContextLink?.let {
                userAlertUseCaseModel.saveUserAlert(it, UserAlertOrigin.ADVERT_JOB)
            }
        }
    }

    /**
     * Cancelling the job ends every channel loop and any tooltip still waiting on its delay.
     */
    override fun onInvisible(changing: Boolean) {
        super.onInvisible(changing)
        job.cancel()
    }

    /**
     * The channels are subscribed each time the screen becomes visible, to match the cancel in
     * onInvisible.
     */
    override fun onVisible(changing: Boolean) {
        super.onVisible(changing)
        subscribeToChannels()
    }

    override fun onRefresh() {}

    /**
     * Starts one coroutine per channel. Each loops over its channel until the job is cancelled and
     * maps each state to UI changes on this screen.
     */
    private fun subscribeToChannels() {
        launch {
            for (bdsState in bdsUseCaseModel.subscribe()) {
                // Only BdsState.Loaded has an effect, opening its URL and message; every other
                // state is ignored.
                when (bdsState) {
                    is BdsState.Loaded -> {
                        BdsNavigator.open(activity, bdsState.url, bdsState.msg)
                    }
                }
            }
        }
        launch {
            // The first Loaded state (widgets still null) does the full render and the screen view
            // tracking. Later Loaded states, such as a reload after unfollowing, only swap the
            // widgets and refresh the follow button. The web view and apply button are not rebuilt
            // then.
            for (adDetailWidgetState in adDetailWidgetUseCaseModel.subscribe()) {
                adDetailState = adDetailWidgetState
                if (adDetailWidgetState is AdDetailWidgetState.Loaded) {
                    if (adDetailWidgets == null) {
                        adDetailWidgets = adDetailWidgetState.adDetailWidgets
                        showLoadedContent()
                        with(advertJobScreenTagger) {
                            trackScreenView(adDetailWidgets, advertScreenModel?.adDetailTitle)
                        }
                    } else {
                        adDetailWidgets = adDetailWidgetState.adDetailWidgets
                        // Uses the first COMPANY_INFORMATION widget; when there is none the result
                        // is null and the button is left as it is.
                        adDetailWidgets?.widgets?.firstOrNull { it.type == "COMPANY_INFORMATION" }
                            .let { it as CompanyInformationWidget? }?.let {
                                setupCompanyFollowButton(it)
                            }
                    }
                } else if (adDetailWidgetState is AdDetailWidgetState.Error) {
                    showError(adDetailWidgetState.errorMessage)
                }
            }
        }
        launch {
            for (userAlertSchedule in userAlertUseCaseModel.subscribe()) {
                // Loading shows a progress dialog, and every later state dismisses it first. A
                // saved alert opens its detail screen, and a login request starts LoginActivity
                // with code 1000, which onActivityResult answers.
                when (userAlertSchedule) {
                    is UserAlertState.Loading -> showProgress(getStringResource(R.string.explicit_save_search_loading_label))
                    is UserAlertState.UserAlertSaved -> {
                        dismissProgress()
                        userAlertSchedule.result.run {
                            UserAlertDetailScreen.start(screenFlow, UserAlertDetailScreenModel(userAlert, null, isSeller, false, true, origin))
                        }
                    }
                    is UserAlertState.StartLoginForUserAlertSaveUrl -> {
                        dismissProgress()
                        LoginActivity.start(activity, 1000)
                    }
                    is UserAlertState.Error -> {
                        dismissProgress()
                        showError(userAlertSchedule.errorMessage)
                    }
                }
            }
        }
        launch {
            for (unfollowState in unfollowUseCaseModel.subscribe()) {
                // A successful unfollow reloads the advert from its selfLink; the new Loaded state
                // then redraws the follow button as not following.
                when (unfollowState) {
                    is UnfollowState.Unfollowing -> showProgress(getStringResource(R.string.company_unfollow_loading_label))
                    is UnfollowState.Unfollowed -> {
                        dismissProgress()
                        loadAdDetailFromSelfLink()
                    }
                    is UnfollowState.Error -> {
                        dismissProgress()
                        showError(unfollowState.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Tracks the external apply click. When the tagging data has a pair named
     * clicktrackingExternalApplication, its value is also sent as a BDS request.
     */
    private fun trackExternalApplication() {
        advertJobScreenTagger.trackExternalApplicationClick(adDetailWidgets, externalApplyUrl)

        adDetailWidgets?.taggingData?.taggingNames?.nameValuePair?.firstOrNull { it.name == "clicktrackingExternalApplication" }?.value?.let {
            bdsUseCaseModel.requestBds(it, "clickTrackingExternalApplication")
        }
    }

    /**
     * companyFollow == true shows the "following" style, a filled red pill, and stores the
     * companyUnfollow link. null or false shows the outlined "follow" style and stores the
     * companyFollow link. Each call replaces the click listener, so the listener always acts on
     * the widget passed last.
     */
    private fun setupCompanyFollowButton(companyInformationWidget: CompanyInformationWidget) {
        if (companyInformationWidget.companyFollow == true) {
            view.findViewById<TextView>(R.id.company_follow_button).apply {
                text = getStringResource(R.string.adDetail_detail_company_following)
                textColor = getColorResource(R.color.surface_color_interactive_primary)
                background = ShapeFactory.buildGradientDrawable {
                    solidColor(getColorResource(R.color.surface_color_interactive_red))
                    cornerRadius(dpToPxFloat(16f))
                }
                companySearchAgentContextLink = companyInformationWidget.contextLinkList.getContext("companyUnfollow")?.uri
            }
        } else {
            view.findViewById<TextView>(R.id.company_follow_button).apply {
                text = getStringResource(R.string.adDetail_follow_company)
                textColor = getColorResource(R.color.surface_color_interactive_red)
                background = ShapeFactory.buildGradientDrawable {
                    strokeColor(getColorResource(R.color.surface_color_interactive_red))
                    strokeWidth(dpToPx(1))
                    solidColor(getColorResource(R.color.surface_color_interactive_primary))
                    cornerRadius(dpToPxFloat(16f))
                }
                companySearchAgentContextLink = companyInformationWidget.contextLinkList.getContext("companyFollow")?.uri
            }
        }
        view.findViewById<TextView>(R.id.company_follow_button).setOnClickListener {
            // With no stored link the click does nothing. When following, the user must confirm in
            // a dialog; when not following, a user alert is saved straight away.
            companySearchAgentContextLink?.let {
                if (companyInformationWidget.companyFollow == true) {
                    advertJobScreenTagger.trackUnfollowClick()
                    showUnfollowDialog(companyInformationWidget.title ?: "", it)
                } else {
                    advertJobScreenTagger.trackFollowClick()
                    userAlertUseCaseModel.saveUserAlert(it, UserAlertOrigin.ADVERT_JOB)
                }
            }
        }
    }

    /**
     * Builds a message dialog with neutral, OK and cancel buttons. Only the OK button carries the
     * unfollow URL in its bundle, and onDialogButtonClicked reads it back using the matching
     * dialog and button ids.
     */
    private fun showUnfollowDialog(title: String, unfollowUrl: String) {
        val builder = MessageDialog.Builder()
        builder.setDialogId(R.id.dialog_unfollow_company)
        builder.setTitleId(R.string.dialog_unfollow_company_title)
        // A null company title reaches this method as an empty string, so the message is still
        // formatted.
        builder.setMessage(getStringResource(R.string.dialog_unfollow_company_message, title))
        builder.addButton(DialogButtons.neutral())
        val button = DialogButton()
        button.buttonId = R.id.dialog_unfollow_button_ok
        button.textId = R.string.dialog_unfollow_ok
        val bundle = Bundle()
        bundle.putString("UNFOLLOW_URL", unfollowUrl)
        button.bundleExtra = bundle
        builder.setPositiveButton(button)
        builder.addButton(DialogButtons.cancel())
        val dialog = MessageDialog()
        dialog.setup(builder)
        dialog.show(activity.supportFragmentManager, "MessageDialog")
    }

    /**
     * Reloads the current advert through its selfLink; without one, no request is made.
     */
    private fun loadAdDetailFromSelfLink() {
        val selfLink: String? = ContextLinkHelper.getUri(adDetailWidgets?.contextLinks, "selfLink")

        if (selfLink != null) {
            adDetailWidgetUseCaseModel.loadByUrl(selfLink)
        }
    }

    /**
     * On a fresh entry (Initial), the screen model is read from the bundle and loading starts;
     * with no model in the bundle nothing loads. After recreation in the Loaded state, the saved
     * widgets are drawn at once and then refreshed from the selfLink. Any other state does nothing
     * here.
     */
    fun restoreState(bundle: Bundle?) {
        val state = adDetailState
        if (state is AdDetailWidgetState.Initial) {
            bundle?.getParcelable<AdvertScreenModel>("EXTRA_ADDETAIL_SCREEN_MODEL")?.let {
                advertScreenModel = it
                loadAdDetailFromModel(it)
            }
        } else if (state is AdDetailWidgetState.Loaded) {
            adDetailWidgets = state.adDetailWidgets
            showLoadedContent()
            loadAdDetailFromSelfLink()
        }
    }

    /**
     * A detail link takes priority over an id. When both are null no load is started and the
     * loading overlay stays visible.
     */
    private fun loadAdDetailFromModel(it: AdvertScreenModel) {
        if (it.adDetailLink != null) {
            adDetailWidgetUseCaseModel.loadByUrl(it.adDetailLink)
        } else if (it.adDetailId != null) {
            adDetailWidgetUseCaseModel.loadById(it.adDetailId)
        }
    }

    /**
     * The use case models must exist before restoreState, which calls them. Each is built with
     * stateBundle and obtained through useCaseModel for its class.
     */
    override fun afterInflate(bundle: Bundle?) {
        bdsUseCaseModel = useCaseModel(BdsUseCaseModel::class.java) { BdsUseCaseModel(stateBundle) }
        adDetailWidgetUseCaseModel = useCaseModel(AdDetailWidgetUseCaseModel::class.java) { AdDetailWidgetUseCaseModel(stateBundle) }
        userAlertUseCaseModel = useCaseModel(UserAlertUseCaseModel::class.java) { UserAlertUseCaseModel(stateBundle) }
        unfollowUseCaseModel = useCaseModel(UnfollowUseCaseModel::class.java) { UnfollowUseCaseModel(stateBundle) }
        restoreState(bundle)
    }

    /**
     * Hides the loading overlay and then builds the three content sections from the current
     * widgets.
     */
    private fun showLoadedContent() {
        view.findViewById<FrameLayout>(R.id.screen_job_advert_loading).gone()
        setupCompanyInformation()
        setupWebView()
        setupJobApplyButton()
    }

    /**
     * The company container is shown only when a COMPANY_INFORMATION widget exists; otherwise the
     * section stays as the layout left it.
     */
    private fun setupCompanyInformation() {
        adDetailWidgets?.widgets?.firstOrNull { it.type == "COMPANY_INFORMATION" }.let { it as CompanyInformationWidget? }?.let {
            view.findViewById<Group>(R.id.company_search_agent_container).visible()
            view.findViewById<TextView>(R.id.company_name).text = it.title
            setupCompanyFollowButton(it)
            if (tooltipsDataStore.shouldShowCompanyFollowTooltip) {
                showFollowButtonTooltip()
            }
        }
    }

    /**
     * Waits 800 ms inside the screen job, then sets up the tooltip, points it at the follow button
     * and adds it to the root layout. If the screen turns invisible during the delay, the cancel
     * stops it from showing.
     */
    private fun showFollowButtonTooltip() {
        launch {
            delay(800L)

            // Setup tooltip drawable and info
            toolTipView.apply {
                background = TooltipDrawable(getColorResource(R.color.surface_color_content_blue), dpToPx(4), dpToPx(8), "TOP_CENTER", 20f)
                info = ToolTipInfo(
                    getStringResource(R.string.adDetail_tooltip_job_company_follow_title),
                    getStringResource(R.string.adDetail_tooltip_job_company_follow_hint),
                    getStringResource(R.string.close_button_text),
                    dpToPx(10).let { margin -> intArrayOf(margin, margin, margin, margin) },
                    ToolTipInfo.Gravity.RIGHT
                )
                // The tag stored here is what onToolTipAcknowledged compares against, so both must
                // use this same string resource.
                setTag(R.id.tag_tool_tip_view, getStringResource(R.string.adDetail_tooltip_job_company_follow_text))
                targetViewInfo = this@AdvertJobScreen.view.findViewById<TextView>(R.id.company_follow_button).toTargetViewInfo()
                show()
                // Tapping anywhere on the tooltip acknowledges it with its stored tag, which
                // closes it and records that it was seen.
                setOnClickListener {
                    toolTipAcknowledgedListener?.onToolTipAcknowledged(getTag(R.id.tag_tool_tip_view) as String?)
                }
            }

            view.findViewById<RelativeLayout>(R.id.job_advert_root).addView(toolTipView)
        }
    }

    /**
     * Picks an apply mode in this order: external link first, then the internal form, which needs
     * both the internal and the attachment link, otherwise the button is hidden. For example, an
     * internal link without an attachment link hides the button.
     */
    private fun setupJobApplyButton() {
        val jobApplyButton = view.findViewById<RelativeLayout>(R.id.button_job_apply_layout)
        val button = view.findViewById<FormsButton>(R.id.button_job_apply)
        val externalUrl = ContextLinkHelper.getUri(adDetailWidgets?.contextLinks, "jobsApplyLinkExternal")
        val internalUrl = ContextLinkHelper.getUri(adDetailWidgets?.contextLinks, "jobsApplyLinkInternal")
        val internalAttachmentUrl =
            ContextLinkHelper.getUri(adDetailWidgets?.contextLinks, "jobsApplyLinkInternalAttachment")
        when {
            externalUrl != null -> {
                // Handle external job URL
                jobApplyButton.visible()
                // Opens the external URL in a viewer app and tracks the click, including the BDS
                // request when one is tagged.
                button.setOnClickListener {
                    val uri = Uri.parse(externalUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    activity.safeStartActivity(intent)
                    trackExternalApplication()
                }
            }
            internalUrl != null && internalAttachmentUrl != null -> {
                // Handle homegrown URL
                jobApplyButton.visible()
                button.setOnClickListener {
                    adDetailWidgets?.run {
                        // The advert title for the form comes from the tms tagging data, or is
                        // empty when missing. Without an adId the form isn't opened, but the click
                        // is still tracked.
                        val advertTitle = taggingData?.tmsDataValues?.tmsData?.get("ad_title") ?: ""
                        adId?.let {
                            JobsApplicationFormActivity.start(
                                activity,
                                JobsApplicationFormScreenModel(
                                    advertTitle,
                                    it,
                                    internalUrl,
                                    internalAttachmentUrl,
                                    taggingData
                                )
                            )
                        }
                        advertJobScreenTagger.trackInternalApplicationClick(this)
                    }
                }
            }
            else -> {
                jobApplyButton.gone()
            }
        }
    }

    /**
     * JavaScript, zoom, wide viewport and overview mode are switched on, and mixed content runs in
     * compatibility mode, so the advert HTML renders in full inside the screen.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webView = view.findViewById<WebView>(R.id.webView)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        val extraHeaders = HashMap<String, String>()
        // Each page load sends the client header built by clientHeader.
        extraHeaders["X-WH-Client"] = clientHeader(activity)

        // Only the iadAdvertLink of the first WEB_VIEW widget is loaded; with no such link the web
        // view stays empty.
        adDetailWidgets?.widgets?.firstOrNull { it.type == "WEB_VIEW" }?.contextLinkList?.getContext("iadAdvertLink")?.uri?.let {
            webView.loadUrl(it, extraHeaders)
        }


        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Applies the offset saved in onPageEntered once, after the reload has finished; a
                // 0 offset is skipped.
                webViewScrollState.takeIf { it > 0 }?.let {
                    webView.scrollY = it
                    webViewScrollState = 0
                }
            }

            // Returns true for every URL, so the web view never navigates away from the advert
            // itself. Intent URLs open directly; other links open through a chooser. A link equal
            // to the external apply URL is tracked separately from ordinary links.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (isIntentUrl(url)) {
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).run {
                        activity.safeStartActivity(this)
                    }
                    advertJobScreenTagger.trackSpecialLinkClick(adDetailWidgets?.taggingData?.pulseData)
                } else {
                    if (url == externalApplyUrl) {
                        advertJobScreenTagger.trackExternalApplicationLinkClick(adDetailWidgets?.taggingData?.pulseData, url)
                    } else {
                        advertJobScreenTagger.trackLinkClick(adDetailWidgets?.taggingData?.pulseData, url)
                    }
                    Intent(Intent.ACTION_VIEW, toViewUri(url)).run {
                        IntentChooser.startChooser(activity, R.string.rest_chooser, this)
                    }
                }
                return true
            }
        }
    }

}
