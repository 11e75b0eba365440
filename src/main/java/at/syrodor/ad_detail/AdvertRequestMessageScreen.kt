/*
 * Lets a user write an inquiry to an advertiser, optionally share a tenant profile with it, and
 * send it. onInitArguments builds two use case models, reads the ad and an optional edited profile
 * from the bundle, and wires the text field and send button. onResumeScreen launches two
 * collectors on the screen's job: one loads the expanded tenant profile and prefills the inquiry,
 * the other handles send results, fires the tracking calls and pops back with the new conversation
 * id. The sendButtonEnabled flag lets only one send run at a time, and onPauseScreen cancels the
 * job, which ends both collectors.
 */
package at.syrodor.ad_detail

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import at.syrodor.models.addetail.AdvertRequestDto
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.model.common.ContextLink
import at.syrodor.models.common.findContextLink
import at.syrodor.tenant_profile.um.AdReplyShareTenantProfileUseCaseModel
import at.syrodor.tenant_profile.um.LoadTenantProfileExpandedUseCaseModel
import at.syrodor.tracking.adjust.WhAdjustEvent
import at.syrodor.tracking.adjust.WhAdjustImpl
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.braze.WhBrazePropertiesStaticValues
import at.syrodor.tracking.braze.WhBrazeUserInterest
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.segment.WhSegmentImpl
import at.syrodor.tracking.segment.event.constants.SegmentContactMedium
import at.syrodor.tracking.segment.event.constants.SegmentEventNamespace

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.inject

import unnamed.BaseScreen
import unnamed.CancelledResult
import unnamed.JobDelegate
import unnamed.DmpEvent
import unnamed.ErrorMessageResult
import unnamed.JobCoroutineScope
import at.syrodor.tracking.piano.PianoTracker
import unnamed.ScreenNavigator
import unnamed.CachedPropertyDelegate
import unnamed.SegmentEvent
import unnamed.SentResult
import unnamed.ShareTenantProfileScreenBinding
import unnamed.TenantCreditCheckEntity
import unnamed.TenantProfileEntity
import unnamed.ToolTipAcknowledgedListener
import unnamed.ExpandedErrorState
import unnamed.ExpandedLoadingState
import unnamed.CredentialStore
import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.setupScrollableEditText
import unnamed.WindowInsetsUtils
import com.jakewharton.rxbinding3.widget.textChanges
import unnamed.getParcelableCompat
import unnamed.PianoTrackingProperties
import unnamed.showErrorMessage

class AdvertRequestMessageScreen(screenNavigator: ScreenNavigator) : BaseScreen(screenNavigator), JobCoroutineScope, ToolTipAcknowledgedListener {

    /**
     * Every launch in this screen runs on this job, so cancelling it in onPauseScreen stops both
     * state channel loops at once.
     */
    override val job: Job by JobDelegate()

    val trackingEnabled = true

    private val pulseTracker: PulseTracker by inject()
    private val brazeTracker: WhBrazeImpl by inject()
    private val brazeHelper = BrazePropertiesBuilder
    private val welredorTracker: WhWelredorImpl by inject()
    private val adjustTracker: WhAdjustImpl by inject()
    private val piano: PianoTracker by inject()
    private val segmentTracker: WhSegmentImpl by inject()

    /**
     * Stays null until the bundle brings an edited profile or the expanded profile load delivers
     * one; onResumeScreen checks it to decide whether to load from the network.
     */
    private var tenantProfileEntity: TenantProfileEntity? by CachedPropertyDelegate<TenantProfileEntity?>(this, 1).apply { value = null }
    private var tenantCreditCheckEntity: TenantCreditCheckEntity? by CachedPropertyDelegate<TenantCreditCheckEntity?>(this, 1).apply { value = null }
    /**
     * Has no initial value and is set only from the "AD_DETAIL" bundle entry, yet sendRequest and
     * the send result branch both read it.
     */
    private var adDetail: AdDetailWidgetsWrapper by CachedPropertyDelegate<AdDetailWidgetsWrapper>(this, 0)

    /**
     * Gate for sendRequest: starts true, is cleared when a send starts, and is set again only by a
     * later text change through enableSendButton.
     */
    private var sendButtonEnabled: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = true }

    /**
     * True only when the bundle carried an edited profile; acknowledging the tooltip clears it, so
     * showTenantProfile stops posting the tooltip.
     */
    private var showTenantProfileTooltip: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }

    private val userStore: CredentialStore by inject()

    lateinit var binding: ShareTenantProfileScreenBinding

    lateinit var loadTenantProfileExpandedUseCaseModel: LoadTenantProfileExpandedUseCaseModel
    lateinit var adReplyShareTenantProfileUseCaseModel: AdReplyShareTenantProfileUseCaseModel

    override fun onInitArguments(bundle: Bundle?) {
        // The lambdas build each model from initArgs when getUseCaseModel needs a new instance.
        loadTenantProfileExpandedUseCaseModel = getUseCaseModel(LoadTenantProfileExpandedUseCaseModel::class.java) { LoadTenantProfileExpandedUseCaseModel(initArgs) }
        adReplyShareTenantProfileUseCaseModel = getUseCaseModel(AdReplyShareTenantProfileUseCaseModel::class.java) { AdReplyShareTenantProfileUseCaseModel(initArgs) }
        bundle?.let { args ->
            args.getParcelableCompat("AD_DETAIL", AdDetailWidgetsWrapper::class.java)?.let {
                this.adDetail = it
            }
            args.getParcelableCompat("BUNDLE_EDIT_TENANT_PROFILE_ENTITY", TenantProfileEntity::class.java)?.let {
                // Because the profile is now non-null, onResumeScreen rebinds it instead of
                // loading it again.
                setTenantProfile(it)
                showTenantProfileTooltip = true
            }
        }
        // binding is used here, so createView must already have run before onInitArguments.
        binding.btnSend.setOnClickListener {
            sendRequest()
        }

        binding.tfInquiry.editText.apply {
            id = R.id.msg_advertRequestMsg_tf_msg
            gravity = Gravity.TOP
            hint = getString(R.string.msg_advertRequestMsg_hint)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            setLines(5)
            // Five lines are visible, and the field scrolls inside itself beyond that.
            setupScrollableEditText(id, 5, this)
        }.textChanges().skipInitialValue().subscribe {
            enableSendButton()
        }
        // Example: a bundle profile with inquiry text fills the empty field, and any change that
        // triggers still ends with disableSendButton running last, so sending starts disabled
        // until the user edits.
        if (binding.tfInquiry.editText.text.isNullOrEmpty()) {
            prefillInquiryText()
            disableSendButton()
        } else {
            enableSendButton()
        }
    }

    /**
     * Removes the tooltip view from the root layout that showTooltip was given.
     */
    override fun onToolTipAcknowledged(tag: String?) {
        showTenantProfileTooltip = false
        binding.root.removeView(binding.tenantProfileView.tooltipView)
    }

    private fun prefillInquiryText() {
        // Prefills only into an empty field and only from non-empty profile text, so nothing the
        // user typed is overwritten.
        if (binding.tfInquiry.text.isNullOrEmpty() && !tenantProfileEntity?.inquiryText.isNullOrEmpty()) {
            binding.tfInquiry.text = tenantProfileEntity?.inquiryText
        }
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        binding = ShareTenantProfileScreenBinding.inflate(inflater, container, false)
        binding.cvHeader.title.text = getString(R.string.msg_toolbar)
        // The toolbar back button sends the inquiry just like btnSend; only the cancel button
        // leaves the screen.
        binding.cvHeader.backButton.setOnClickListener { sendRequest() }
        binding.cvHeader.cancelButton.setOnClickListener { screenFlow.onBackClicked(null) }
        WindowInsetsUtils.applyStatusBarPadding(binding.cvHeader.toolbar)
        WindowInsetsUtils.applyBottomMargin(binding.btnSend)
        return binding.root
    }


    override fun bindViews() {

    }

    override fun onPauseScreen(isFinishing: Boolean) {
        // Ends both channel loops started in onResumeScreen.
        job.cancel()
    }

    override fun onResumeScreen(firstResume: Boolean) {
        super.onResumeScreen(firstResume)


        // load profile
        launch {
            // The loop suspends between states and ends when the channel closes or the job is
            // cancelled.
            for (state in loadTenantProfileExpandedUseCaseModel.stateChannel) {
                // The branches are checked in order: loading, then a loaded profile, then an
                // error; a state matching none of them is ignored.
                val loaded = loadTenantProfileExpandedUseCaseModel.loadedProfile(state)
                when {
                    state is ExpandedLoadingState -> showProgress(null)
                    loaded != null -> {
                        hideProgress()
                        setTenantProfile(loaded.tenantProfile)
                        tenantCreditCheckEntity = loaded.tenantCreditCheck
                        // The inquiry is prefilled only into an empty field.
                        prefillInquiryText()
                        // Rebinds the view with the freshly loaded profile and credit check.
                        showTenantProfile()
                    }
                    state is ExpandedErrorState -> {
                        hideProgress()
                        showErrorMessage(state.errorMessage)
                    }
                }
            }
        }

        // ad request result
        launch {
            for (res in adReplyShareTenantProfileUseCaseModel.stateChannel) {
                when (res) {
                    is CancelledResult -> showProgress(null)
                    is SentResult -> {

                        // The values are captured once here, before the tracking calls and the
                        // navigation that follows.
                        val conversationId = res.conversationId
                        val reason = res.reason
                        val adDetail = this@AdvertRequestMessageScreen.adDetail
                        val adId = adDetail.adId
                        val adInfo = adDetail.messagingInfo?.adInfo
                        val adInfoAdId = adInfo?.id
                        val verticalId = adDetail.verticalId

                        val conversationInitialDraft = binding.tfInquiry.text
                        // Sends an empty string as the share link when the ad has no
                        // "iadShareLink" context link.
                        pulseTracker.sendAdReply(adDetail.taggingData?.pulseData, reason, conversationInitialDraft, findContextLink("iadShareLink", adDetail.contextLinks)?.uri
                                ?: "", conversationId)
// Braze
                        val builder = brazeHelper
                        val properties = builder.buildAdReplyProperties(adDetail.taggingData?.tmsDataValues, WhBrazePropertiesStaticValues.CHAT)
                        val brazeMsgEvent = brazeTracker
                        brazeMsgEvent.logEvent(WhBrazeEvent.MESSAGE, properties)

// Braze BUYER interest
                        val interest = brazeHelper.buildUserInterestWithDefaults(brazeHelper, WhBrazeUserInterest.BUYER_INTEREST, adDetail.taggingData?.tmsDataValues)
                        brazeTracker.sendEventDirect(interest)

// welredor
                        welredorTracker.sendDmpEvent(DmpEvent(adDetail.dmpParameters, 5))

// Adjust tracking
                        adjustTracker.logAdjustTag(WhAdjustEvent.AD_REPLY)

                        // The Piano click needs the ad's adId, while Segment below uses the
                        // messaging adInfo id instead; either can be missing on its own.
                        if (adId != null) {
                            val list = PianoTrackingProperties.buildXitiProperties(adDetail, true, "SendConfirm")
                            piano.trackClick(list)

                        }

                        // Segment tracking
                        verticalId?.let {
                            // Segment fires only when the vertical id maps to a namespace and the
                            // messaging adInfo id is present.
                            val segmentEventNamespace = SegmentEventNamespace.fromVerticalId(it.toInt())
                            if (segmentEventNamespace != null && adInfoAdId != null) {
                                val segmentEvent = SegmentEvent(segmentEventNamespace, adInfoAdId, SegmentContactMedium.MESSAGE, conversationId)
                                segmentTracker.trackEvent(segmentEvent)
                            }
                        }

                        // tracking end ------------------------------------------------------------

                        adReplyShareTenantProfileUseCaseModel.reset()
                        hideProgress()
                        // The bundle asks the target screen to open messaging at the conversation
                        // just created.
                        host.popToScreen(null,
                                Bundle().apply {
                                    putBoolean("BUNDLE_SHOULD_OPEN_MESSAGING", true)
                                    putString("BUNDLE_CREATED_CONVERSATION_ID", conversationId)
                                })
                    }
                    is ErrorMessageResult -> {
                        // The send button stays disabled after an error until the user changes the
                        // text.
                        hideProgress()
                        showErrorMessage(res.errorMessage)
                    }
                }
            }
        }
        // load profile after registering listeners
        if (tenantProfileEntity == null) {
            loadTenantProfileExpandedUseCaseModel.loadFromUrl((userStore as UserCredentialStoreImpl).userContextLinks?.expandedTenantProfileLink)
        } else {
            // The profile is already held from the bundle or an earlier load, so it is only
            // rebound.
            showTenantProfile()
        }
    }

    private fun sendRequest() {
        // Both btnSend and the toolbar back button come here, and the flag keeps a second tap from
        // starting another send.
        if (sendButtonEnabled) {
            disableSendButton()
            // Sharing follows the checkbox state at the moment of sending.
            val accepted = binding.tenantProfileView.binding.shareCheckBox.isChecked
            val request = AdvertRequestDto(
                    mailContent = binding.tfInquiry.text,
                    adId = adDetail.adId,
                    shareTenantProfile = accepted)
            // The target URI comes from the ad's CONTACT_ADVERTISER_BY_EMAIL context link and is
            // null when the ad has none.
            adReplyShareTenantProfileUseCaseModel.fetchData(request, findContextLink(ContextLink.CONTACT_ADVERTISER_BY_EMAIL, adDetail.contextLinks)?.uri)
        }
    }

    private fun disableSendButton() {
        sendButtonEnabled = false
        binding.btnSend.isEnabled = false
        // The cancel button is disabled together with sending, so the user cannot leave while a
        // send is in progress.
        binding.cvHeader.cancelButton.isEnabled = false
    }

    private fun enableSendButton() {
        sendButtonEnabled = true
        binding.cvHeader.cancelButton.isEnabled = true
        binding.btnSend.isEnabled = true
    }

    private fun setTenantProfile(tenant: TenantProfileEntity?) {
        this.tenantProfileEntity = tenant
    }

    private fun showTenantProfile() {
        val profileView = binding.tenantProfileView
        profileView.bindTenant(host, tenantProfileEntity, tenantCreditCheckEntity)
        if (showTenantProfileTooltip) {
            // Waits 500 ms before showing the tooltip; this screen is passed as its listener, so
            // acknowledging it calls onToolTipAcknowledged.
            profileView.postDelayed({
                profileView.showTooltip(binding.root, this@AdvertRequestMessageScreen)
            }, 500)
        }
    }

}
