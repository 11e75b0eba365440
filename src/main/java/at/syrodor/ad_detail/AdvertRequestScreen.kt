/*
 * Shows a form for replying to an ad by email. The typed values are kept in an
 * AdvertRequestEntity, checked by an EntityValidator and passed to AdReplySendUseCaseModel, and
 * once the reply is sent it is logged to several trackers before the screen closes.
 * onInitArguments reads the ad and sign-in state from the arguments, restores a stored draft, sets
 * up the validation rules and builds the form in code inside binding.container, so createView must
 * already have set binding. Each input writes its changes straight into the entity, and
 * onStartScreen saves the entity as JSON under PREF_LAST_ADVERT_REQUEST_KEY, the key that is
 * removed after a successful send. On resume the screen reads the send and tenant-profile
 * channels, and on pause it cancels its job.
 */
package at.syrodor.ad_detail

import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import at.syrodor.ad_detail.rental.ShareTenantProfileView
import at.syrodor.ad_detail.contact.VirtualPhoneResult
import at.syrodor.ad_detail.contact.VirtualPhoneSuccess
import at.syrodor.ad_detail.contact.AdReplySendUseCaseModel
import at.syrodor.convenience.datastore.setString
import com.google.gson.Gson
import at.syrodor.convenience.datastore.removeKeys
import at.syrodor.widget.FormsButtonWithIcon
import at.syrodor.customviews.forms.inputviews.FormsInputView
import at.syrodor.models.addetail.AdvertRequestEntity
import at.syrodor.models.addetail.dto.AdDetailSellerDetailCommercialWidgetDto
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.models.common.Gender
import at.syrodor.model.common.ContextLink
import at.syrodor.models.common.findContextLink
import at.syrodor.models.tracking.pulse.constants.EventName
import at.syrodor.models.tracking.pulse.constants.EventType
import at.syrodor.models.tracking.pulse.constants.ObjectType
import at.syrodor.models.tracking.pulse.putIdAttribute
import com.google.gson.JsonObject
import java.util.UUID
import at.syrodor.stores.impl.AdvertRequestStoreImpl
import unnamed.TenantCreditCheckEntity
import unnamed.TenantProfileEntity
import at.syrodor.tenant_profile.um.LoadTenantProfileExpandedUseCaseModel
import at.syrodor.tracking.adjust.WhAdjustImpl
import at.syrodor.tracking.adjust.WhAdjustEvent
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
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.checkBox
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.sdk27.listeners.onClick
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import org.koin.core.component.get
import org.koin.core.component.inject
import unnamed.SegmentEvent
import unnamed.KeyboardHider
import unnamed.PianoTrackingProperties
import unnamed.AdvertRequestBinding
import unnamed.AppCoroutineScope
import unnamed.BaseScreen
import app.ui.widget.shapes.RectangleShapeBuilder
import unnamed.EmailRule
import unnamed.EntityValidator
import unnamed.FormsInputIconView
import unnamed.GeneralUtils
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import unnamed.NameRule
import unnamed.NotEmptyRule
import unnamed.DmpEvent
import unnamed.PhoneRule
import at.syrodor.tracking.piano.PianoTracker
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.ScreenNavigator
import unnamed.GenderSelectionCallback
import unnamed.SingleGenderSelectorView
import unnamed.CachedPropertyDelegate
import unnamed.ToolTipAcknowledgedListener
import unnamed.ToolbarBinding
import unnamed.ExpandedErrorState
import unnamed.ExpandedLoadingState
import unnamed.CredentialStore
import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.ValidationError
import unnamed.WindowInsetsUtils
import at.syrodor.convenience.shapes.ShapeFactory
import androidx.viewbinding.ViewBindings.findChildViewById
import unnamed.getParcelableCompat
import unnamed.DimensionUtils
import unnamed.ViewHelper
import unnamed.setupScrollableEditText
import unnamed.showErrorMessage
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Implements ToolTipAcknowledgedListener so the tenant-profile tooltip can report back here when
 * it is dismissed, which lets onToolTipAcknowledged remove it.
 */
class AdvertRequestScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope, ToolTipAcknowledgedListener {

    /**
     * onPauseScreen cancels this job, and onResumeScreen starts the channel readers again through
     * launch.
     */
    override val job: Job by JobDelegate()

    override fun shouldShowToolbar(): Boolean = true

    val pianoTracker: PianoTracker by inject()

    val pulseTracker: PulseTracker by inject()

    val brazeTracker: WhBrazeImpl by inject()

    val brazeProperties = BrazePropertiesBuilder

    val adjustTracker: WhAdjustImpl by inject()

    val welredorTracker: WhWelredorImpl by inject()

    val segmentTracker: WhSegmentImpl by inject()

    /**
     * Has no starting value here: onInitArguments assigns it, either from
     * restoreLastAdvertRequestForm or as a new entity, before any view reads it.
     */
    var advertRequestEntity: AdvertRequestEntity by CachedPropertyDelegate<AdvertRequestEntity>(this, 0)

    /**
     * Set only from the AD_DETAIL argument, and isRentalVertical, the validator setup and every
     * tracker call read it after that.
     */
    var adDetail: AdDetailWidgetsWrapper by CachedPropertyDelegate<AdDetailWidgetsWrapper>(this, 0)

    /**
     * Assigned only when the arguments carry IS_USER_AUTHENTICATED. It is one of the three
     * conditions in shouldShowTenantProfile.
     */
    var isUserAuthenticated: Boolean by CachedPropertyDelegate<Boolean>(this, 0)

    // cleared once the reply was sent, so the form is no longer stored on destroy
    var isActive = true

    /**
     * Built in onInitArguments against the current advertRequestEntity. validate(true) is used to
     * get the errors to display, and validate(false) to decide whether to send.
     */
    lateinit var advertRequestValidator: EntityValidator<AdvertRequestEntity>

    /**
     * Stays false until the first send tap, so untouched fields show no errors. From then on,
     * showValidationErrors marks every failing field.
     */
    var showErrorOnInvalidField: Boolean by CachedPropertyDelegate<Boolean>(this).apply { value = false }

    val advertRequestStore: AdvertRequestStoreImpl by inject()

    val userStore: CredentialStore by inject()

    val appCoroutineScope: AppCoroutineScope by inject()

    lateinit var contentView: FormsInputView

    lateinit var firstNameView: FormsInputIconView

    lateinit var surnameView: FormsInputIconView

    lateinit var emailView: FormsInputIconView

    lateinit var phoneView: FormsInputIconView

    lateinit var btnRequestFormSend: FormsButtonWithIcon

    lateinit var btnShowCustomComment: TextView

    lateinit var genderSelectionView: SingleGenderSelectorView

    lateinit var addressInfoText: TextView

    lateinit var addressStreetView: FormsInputIconView

    lateinit var addressCityView: FormsInputIconView

    lateinit var addressCountryView: FormsInputIconView

    lateinit var shareTenantProfileView: ShareTenantProfileView

    /**
     * Guards against repeated sends. onReplySendClicked clears it, and enableSendButton sets it
     * again after a failed validation or once the use case reports a result.
     */
    var sendButtonEnabled: Boolean by CachedPropertyDelegate<Boolean>(this).apply { value = true }

    /**
     * True when the ad has contactSuggestions. In that case the form shows the suggestion
     * checkboxes and hides the message field behind btnShowCustomComment.
     */
    var showAdReplyOptions: Boolean by CachedPropertyDelegate<Boolean>(this, 0)

    /**
     * Starts false, becomes true when addressInfoText is tapped, and is copied into
     * shouldSendAddress when the user sends.
     */
    var showAddressFields: Boolean by CachedPropertyDelegate<Boolean>(this).apply { value = false }

    /**
     * Comes either from BUNDLE_EDIT_TENANT_PROFILE_ENTITY or from the expanded-profile load. While
     * it is null, onResumeScreen starts that load instead of binding the view.
     */
    var tenantProfileEntity: TenantProfileEntity? by CachedPropertyDelegate<TenantProfileEntity?>(this).apply { value = null }

    var tenantCreditCheckEntity: TenantCreditCheckEntity? by CachedPropertyDelegate<TenantCreditCheckEntity?>(this).apply { value = null }

    /**
     * Set when an edited tenant profile arrives in the arguments. It is cleared again in
     * onToolTipAcknowledged, so the tooltip is not shown on the next resume.
     */
    var showTenantProfileTooltip: Boolean by CachedPropertyDelegate<Boolean>(this).apply { value = false }

    /**
     * Filled from the arguments only while it is still null, so a value that is already held is
     * not replaced by a later bundle.
     */
    var editTenantProfileLink: String? by CachedPropertyDelegate<String?>(this).apply { value = null }

    lateinit var adReplySendUM: AdReplySendUseCaseModel

    lateinit var loadTenantProfileExpandedUseCaseModel: LoadTenantProfileExpandedUseCaseModel

    lateinit var binding: AdvertRequestBinding

    /**
     * Treats only verticalId 2 as rental. A null or any other id gives false, which leaves out the
     * surname and phone rules and the address fields.
     */
    val isRentalVertical: Boolean
        get() {
            val verticalId = adDetail.verticalId
            return verticalId != null && verticalId == 2
        }

    /**
     * Runs on the send channel when the use case reports a response. It hides the keyboard,
     * reports the reply to Welredor, Piano, Pulse, Braze, Adjust and Segment, clears the stored
     * draft and then leaves the screen.
     */
    suspend fun onAdReplySent(sentState: VirtualPhoneResult.VirtualPhoneResponse) {
        KeyboardHider(activity).hideKeyboard()
        welredorTracker.sendDmpEvent(DmpEvent(adDetail.dmpParameters, 5))
        pianoTracker.trackClick(PianoTrackingProperties.buildXitiProperties(adDetail, true, "SendConfirm"))
        // The extra Piano clicks are sent only for parts the user actually used: at least one
        // checked suggestion, and, in the next check, a non-blank comment.
        if (advertRequestEntity.contactSuggestionsCheckboxList.contains(true)) {
            pianoTracker.trackClick(PianoTrackingProperties.buildXitiProperties(adDetail, false, "SendReplyOption", "ReplyOption"))
        }
        if (GeneralUtils.isNotNullOrBlank(advertRequestEntity.customRequestText)) {
            pianoTracker.trackClick(PianoTrackingProperties.buildXitiProperties(adDetail, false, "SendReplyOption", "Comment"))
        }
        val pulse = pulseTracker
        val pulseData = adDetail.taggingData?.pulseData
        val responseMessage = sentState.responseMessage
        val shareLink = findContextLink("iadShareLink", adDetail.contextLinks)?.uri ?: ""
        // A Pulse event is sent only if the tracker can build the ad object. The message gets a
        // fresh random UUID as its id and the response text as its body.
        val inReplyTo = pulse.buildClassifiedAdJson(pulseData, shareLink)
        if (inReplyTo != null) {
            val message = JsonObject()
            message.putIdAttribute("message", UUID.randomUUID().toString())
            message.addProperty("@type", ObjectType.MSG.type)
            message.add("inReplyTo", inReplyTo)
            message.addProperty("body", responseMessage)
            pulse.sendEvent(EventType.SEND, EventName.AD_REPLY_SUBMITTED, message)
        }
        brazeTracker.logEvent(
            WhBrazeEvent.MESSAGE,
            brazeProperties.buildAdReplyProperties(adDetail.taggingData?.tmsDataValues, WhBrazePropertiesStaticValues.EMAIL)
        )
        brazeTracker.sendEventDirect(
            brazeProperties.buildUserInterest(WhBrazeUserInterest.BUYER_INTEREST, adDetail.taggingData?.tmsDataValues, -1)
        )
        adjustTracker.logAdjustTag(WhAdjustEvent.AD_REPLY)
        val verticalId = adDetail.verticalId
        if (verticalId != null) {
            // Segment is told about the reply only when the vertical maps to a namespace and the
            // messaging info has an ad id. Otherwise the call is skipped silently.
            val namespace = SegmentEventNamespace.fromVerticalId(verticalId)
            if (namespace != null) {
                val adId = adDetail.messagingInfo?.adInfo?.id
                if (adId != null) {
                    segmentTracker.trackEvent(SegmentEvent(namespace, adId, SegmentContactMedium.EMAIL, null))
                }
            }
        }
        Toast.makeText(context, 2131951942, Toast.LENGTH_LONG).show()
        // The draft is removed before isActive is cleared, so neither the sent form nor a later
        // onStartScreen leaves a draft for this reply behind.
        advertRequestStore.dataStore.removeKeys(stringPreferencesKey("PREF_LAST_ADVERT_REQUEST_KEY"), onError = {})
        isActive = false
        screenFlow.onBackClicked(null)
    }

    /**
     * Reveals the free-text message field and hides the button that was standing in for it. Every
     * caller runs only when showAdReplyOptions is true, the only case in which
     * btnShowCustomComment is assigned.
     */
    fun showContentView() {
        contentView.visibility = View.VISIBLE
        btnShowCustomComment.visibility = View.GONE
    }

    /**
     * Called by the tooltip when it is dismissed. It detaches the tooltip view from the screen
     * root, the same parent that showTooltip was given in updateTenantProfileView.
     */
    override fun onToolTipAcknowledged(tag: String?) {
        showTenantProfileTooltip = false
        val view = shareTenantProfileView
        binding.root.removeView(view.tooltipView)
    }

    /**
     * On a tap, both send controls are disabled first, and the salutation, address flag and
     * tenant-profile choice are copied from the views into the entity. All rules are then checked.
     * If there are no errors and the ad has an id, the use case is invoked and the button stays
     * disabled until its result arrives on the channel. In every other case the button is enabled
     * again at once.
     */
    fun onReplySendClicked() {
        if (sendButtonEnabled) {
            sendButtonEnabled = false
            btnRequestFormSend.isEnabled = false
            view.findViewById<View>(2131364079).isEnabled = false
            // The salutation is the visible label of the chosen gender option. If no listed gender
            // is selected, it becomes an empty string.
            advertRequestEntity.salutationText = when (genderSelectionView.currentGender) {
                Gender.DIVERSE -> genderSelectionView.otherTextView.text.toString()
                Gender.UNKNOWN -> genderSelectionView.unknownTextView.text.toString()
                Gender.FEMALE -> genderSelectionView.femaleTextView.text.toString()
                Gender.MALE -> genderSelectionView.maleTextView.text.toString()
                else -> ""
            }
            advertRequestEntity.shouldSendAddress = showAddressFields
            // shareTenantProfileView exists only when this condition held while the form was
            // built, so its checkbox is read only in that case.
            if (shouldShowTenantProfile()) {
                advertRequestEntity.shareTenantProfile = shareTenantProfileView.binding.shareCheckBox.isChecked
            }
            showErrorOnInvalidField = true
            showValidationErrors()
            if (advertRequestValidator.validate(false).isEmpty() && adDetail.adId != null) {
                // The request goes to the URI of the CONTACT_ADVERTISER_BY_EMAIL context link. If
                // the ad has no such link, null is passed.
                adReplySendUM.invoke(advertRequestEntity, findContextLink(ContextLink.CONTACT_ADVERTISER_BY_EMAIL, adDetail.contextLinks)?.uri)
                return
            }
            enableSendButton()
        }
    }

    fun enableSendButton() {
        sendButtonEnabled = true
        view.findViewById<View>(2131364079).isEnabled = true
        btnRequestFormSend.isEnabled = true
    }

    /**
     * Binds the profile and credit check into the share view. A tooltip request is posted with a
     * 500 ms delay, so the view can be laid out before the tooltip is attached to binding.root.
     */
    fun updateTenantProfileView() {
        shareTenantProfileView.bindTenant(screenFlow, tenantProfileEntity, tenantCreditCheckEntity)
        if (showTenantProfileTooltip) {
            shareTenantProfileView.postDelayed({
                shareTenantProfileView.showTooltip(binding.root, this)
            }, 500L)
        }
    }

    /**
     * Each suggestion checkbox is found again by its sortOrder plus 1000; for example, sortOrder 3
     * gives id 1003. A non-null empty error marks the box without any message text, and null
     * clears it.
     */
    fun setContactSuggestionErrors(showError: Boolean) {
        val suggestions = adDetail.contactSuggestions?.suggestions
        if (suggestions != null) {
            for (suggestion in suggestions) {
                val checkBox = binding.container.findViewById<TextView>(suggestion.sortOrder + CONTACT_SUGGESTION_VIEW_ID_OFFSET)
                checkBox.error = if (showError) "" else null
            }
        }
    }

    /**
     * Does nothing until the first send attempt. After that, each error's viewId is the id given
     * to the matching EditText in onInitArguments, and that id decides which input shows the
     * message.
     */
    fun showValidationErrors() {
        if (showErrorOnInvalidField) {
            for (validationError in advertRequestValidator.validate(true)) {
                val viewId = validationError.viewId
                val messageResId = validationError.messageResId
                // A message-field error also opens the message field if it was hidden behind the
                // comment button, and marks the suggestion checkboxes as well.
                if (viewId == 2131362878) {
                    if (showAdReplyOptions) {
                        showContentView()
                    }
                    contentView.setError(getString(messageResId))
                    setContactSuggestionErrors(true)
                } else if (viewId == 2131362876) {
                    firstNameView.setError(getString(messageResId))
                } else if (viewId == 2131362880) {
                    surnameView.setError(getString(messageResId))
                } else if (viewId == 2131362875) {
                    emailView.setError(getString(messageResId))
                } else if (viewId == 2131362870) {
                    phoneView.setError(getString(messageResId))
                }
            }
        }
    }

    /**
     * Needs binding from createView, because it clears binding.container and builds every form
     * view there. The entity must exist before the validator and the views are built, since both
     * bind to it.
     */
    override fun onInitArguments(bundle: Bundle?) {
        loadTenantProfileExpandedUseCaseModel = getUseCaseModel(LoadTenantProfileExpandedUseCaseModel::class.java) { LoadTenantProfileExpandedUseCaseModel(initArgs) }
        adReplySendUM = getUseCaseModel(AdReplySendUseCaseModel::class.java) { AdReplySendUseCaseModel(initArgs) }
        if (bundle != null && bundle.containsKey("AD_DETAIL")) {
            val wrapper = bundle.getParcelableCompat("AD_DETAIL", AdDetailWidgetsWrapper::class.java)
            if (wrapper != null) {
                adDetail = wrapper
            }
            // Re-evaluated only when the ad argument is present. It is true exactly when that ad
            // carries contactSuggestions.
            showAdReplyOptions = adDetail.contactSuggestions != null
        }
        if (bundle != null) {
            val editedTenantProfile = bundle.getParcelableCompat("BUNDLE_EDIT_TENANT_PROFILE_ENTITY", TenantProfileEntity::class.java)
            if (editedTenantProfile != null) {
                tenantProfileEntity = editedTenantProfile
                // An edited profile coming back in the arguments replaces the held one and asks
                // for the tooltip to be shown on the next bind.
                showTenantProfileTooltip = true
            }
        }
        if (bundle != null && bundle.containsKey("IS_USER_AUTHENTICATED")) {
            isUserAuthenticated = bundle.getBoolean("IS_USER_AUTHENTICATED")
        }
        if (editTenantProfileLink == null) {
            editTenantProfileLink = bundle?.getString("EDIT_TENANT_PROFILE_LINK")
        }
        // If the ad has an id, the stored draft is restored synchronously, given the ad ids, the
        // suggestions and the default request text. Without an ad id, a new entity is created with
        // only that default text.
        advertRequestEntity = adDetail.adId?.let { adId ->
            runBlocking(EmptyCoroutineContext) {
                advertRequestStore.restoreLastAdvertRequestForm(
                    adId,
                    adDetail.messagingInfo?.adInfo?.id,
                    adDetail.contactSuggestions,
                    getString(2131952098)
                )
            }
        } ?: AdvertRequestEntity(customRequestText = getString(2131952098))

        val rentalVertical = isRentalVertical
        val validator = EntityValidator(advertRequestEntity)
        // The rules for the message, first name and email apply to every ad. Email has two rules,
        // so an empty address reports the not-empty message rather than the format message.
        validator.forField { it.customRequestText }.ruleSet.rules.add(NotEmptyRule(ValidationError(2131362878, 2131953546)))
        validator.forField { it.fromFirstName }.ruleSet.rules.add(NameRule(ValidationError(2131362876, 2131951660)))
        val emailRules = validator.forField { it.from }.ruleSet.rules
        emailRules.add(NotEmptyRule(ValidationError(2131362875, 2131953546)))
        emailRules.add(EmailRule(ValidationError(2131362875, 2131951661)))
        // Only rental ads also require a valid surname and phone number. For other ads these
        // fields are shown but not checked.
        if (rentalVertical) {
            validator.forField { it.fromSurname }.ruleSet.rules.add(NameRule(ValidationError(2131362880, 2131951664)))
            validator.forField { it.telephone }.ruleSet.rules.add(PhoneRule(ValidationError(2131362870, 2131951662)))
        }
        advertRequestValidator = validator

        val container = binding.container
        // Removing the old children first means rebuilding on new arguments does not add a second
        // copy of the form.
        container.removeAllViews()
        AnkoContext.createDelegate(container).verticalLayout {
            if (showAdReplyOptions) {
                // Safe to force-unwrap here because showAdReplyOptions is only true when
                // contactSuggestions was non-null in onInitArguments.
                val contactSuggestions = adDetail.contactSuggestions!!
                val title = contactSuggestions.title
                textView {
                    ViewHelper.setTextSizeFromResource(this, 2131165554)
                    setTextColor(DimensionUtils.resolveColorAttr(android.R.attr.textColorPrimary, context))
                    ViewHelper.makeBold(this)
                    setPadding(dip(6), dip(10), 0, dip(3))
                    text = title
                }
                // The index links each checkbox to its position in contactSuggestionsCheckboxList,
                // so that list needs at least as many entries as there are suggestions.
                contactSuggestions.suggestions.forEachIndexed { index, suggestion ->
                    checkBox {
                        // checkboxes are looked up again by this id to show validation errors
                        id = suggestion.sortOrder + CONTACT_SUGGESTION_VIEW_ID_OFFSET
                        text = suggestion.contactFormText
                        ViewHelper.setTextSizeFromResource(this, 2131165555)
                        isChecked = advertRequestEntity.contactSuggestionsCheckboxList[index]
                        // skipInitialValue stops the subscription from writing the value that was
                        // just set back on subscribe. Only real taps update the entity.
                        checkedChanges().skipInitialValue().subscribe { checked ->
                            advertRequestEntity.contactSuggestionsCheckboxList[index] = checked
                        }
                    }.lparams(matchParent, wrapContent) {
                        topMargin = dip(2)
                        bottomMargin = dip(2)
                    }
                }
                // Shown instead of the message field while suggestions are present. Tapping it
                // reveals the field through showContentView.
                btnShowCustomComment = textView {
                    id = 2131362315
                    text = context.getString(2131952730)
                    val backgroundParams = RectangleShapeBuilder()
                    backgroundParams.cornerRadius = dip(16).toFloat()
                    backgroundParams.color = DimensionUtils.resolveColorAttr(2130968917, context)
                    backgroundParams.strokeWidth = 1
                    backgroundParams.strokeColor = DimensionUtils.resolveColorAttr(2130968902, context)
                    background = ShapeFactory.createGradientDrawable(backgroundParams)
                    setTextColor(DimensionUtils.resolveColorAttr(2130968902, context))
                    setAllCaps(true)
                    gravity = Gravity.CENTER
                    ViewHelper.setTextSizeFromResource(this, 2131165557)
                    setPadding(dip(32), dip(8), dip(32), dip(8))
                    ViewHelper.makeBold(this)
                    onClick { showContentView() }
                }.lparams(matchParent, wrapContent) {
                    topMargin = dip(8)
                    bottomMargin = dip(18)
                }
            }
            contentView = ankoView({ FormsInputView(it, null) }, 0) {
                id = 2131363131
                val input = editText
                // This inner id is the one the NotEmptyRule error carries, which is how
                // showValidationErrors finds this field.
                input.id = 2131362878
                input.gravity = Gravity.TOP
                input.hint = input.context.getString(2131951686)
                input.inputType = 147457
                input.setLines(5)
                setupScrollableEditText(input.id, 5, input)
                // Prefers the tenant profile's inquiry text over an empty request text; see
                // getInitialInquiryText.
                input.setText(getInitialInquiryText())
                // Every edit is written into the entity and clears the field's error, so an error
                // disappears as soon as the user starts fixing the field.
                input.textChanges().skipInitialValue().subscribe { text ->
                    advertRequestEntity.customRequestText = text.toString()
                    this@ankoView.setError(null)
                }
                visibility = if (showAdReplyOptions) View.GONE else View.VISIBLE
            }.lparams(matchParent, wrapContent) {
                topMargin = dip(8)
            }
            // The share view and the divider under it are added only when the conditions hold at
            // build time. Every later access to shareTenantProfileView checks the same condition.
            if (shouldShowTenantProfile()) {
                shareTenantProfileView = ankoView({ ShareTenantProfileView(it) }, 0) {
                    id = 2131364086
                }.lparams(matchParent, wrapContent) {
                    bottomMargin = dip(4)
                }
                view {
                    setBackgroundColor(DimensionUtils.resolveColorAttr(2130969088, context))
                }.lparams(matchParent, dip(1)) {
                    topMargin = dip(12)
                    bottomMargin = dip(12)
                }
            }
            genderSelectionView = ankoView({ SingleGenderSelectorView(it) }, 0) {
                id = 2131363126
                setFemaleString(context.getString(2131953560))
                setOtherString(context.getString(2131953563))
                setMaleString(context.getString(2131953561))
                // The stored gender name is mapped back to a Gender for the preselection, and each
                // later choice is stored as the enum name, or null if none is chosen.
                currentGender = Gender.fromValue(advertRequestEntity.gender)
                listener = GenderSelectionCallback { gender -> advertRequestEntity.gender = gender?.name }
            }.lparams(wrapContent, wrapContent) {
                topMargin = dip(4)
                bottomMargin = dip(4)
            }
            firstNameView = ankoView({ FormsInputIconView(it) }, 0) {
                id = 2131363129
                val input = editText
                input.id = 2131362876
                input.hint = input.context.getString(2131951680)
                input.inputType = 16481
                input.setText(advertRequestEntity.fromFirstName)
                input.textChanges().skipInitialValue().subscribe { text ->
                    advertRequestEntity.fromFirstName = text.toString()
                    this@ankoView.setError(null)
                }
                setLeftDrawable(2131886173)
            }.lparams(matchParent, wrapContent) {
                topMargin = dip(4)
                bottomMargin = dip(4)
            }
            surnameView = ankoView({ FormsInputIconView(it) }, 0) {
                id = 2131363133
                val input = editText
                input.id = 2131362880
                input.hint = input.context.getString(2131951683)
                input.inputType = 16481
                input.setText(advertRequestEntity.fromSurname)
                input.textChanges().skipInitialValue().subscribe { text ->
                    advertRequestEntity.fromSurname = text.toString()
                    this@ankoView.setError(null)
                }
                setLeftDrawable(2131886173)
            }.lparams(matchParent, wrapContent) {
                topMargin = dip(4)
                bottomMargin = dip(4)
            }
            emailView = ankoView({ FormsInputIconView(it) }, 0) {
                id = 2131363128
                val input = editText
                input.id = 2131362875
                input.hint = input.context.getString(2131951679)
                input.inputType = 33
                input.setText(advertRequestEntity.from)
                input.textChanges().skipInitialValue().subscribe { text ->
                    advertRequestEntity.from = text.toString()
                    this@ankoView.setError(null)
                }
                setLeftDrawable(2131886118)
            }.lparams(matchParent, wrapContent) {
                topMargin = dip(4)
                bottomMargin = dip(4)
            }
            phoneView = ankoView({ FormsInputIconView(it) }, 0) {
                id = 2131363122
                val input = editText
                input.id = 2131362870
                // The phone hint uses a different string for rental ads, where the number is also
                // required by the validator.
                input.hint = if (isRentalVertical) input.context.getString(2131951685) else input.context.getString(2131951684)
                input.inputType = InputType.TYPE_CLASS_PHONE
                input.setText(advertRequestEntity.telephone)
                input.textChanges().skipInitialValue().subscribe { text ->
                    advertRequestEntity.telephone = text.toString()
                    this@ankoView.setError(null)
                }
                setLeftDrawable(2131886174)
            }.lparams(matchParent, wrapContent) {
                topMargin = dip(4)
                bottomMargin = dip(4)
            }
            if (isRentalVertical) {
                val builder = SpannableStringBuilder()
                val styleSpan = StyleSpan(Typeface.BOLD)
                // The length is read before anything is appended, so it is 0 and the span starts
                // at the very beginning.
                val length = builder.length
                builder.append(context.getString(2131952811))
                // The bold span covers only the first string; the flag keeps the span from growing
                // when text is added after it.
                builder.setSpan(styleSpan, length, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.append("\n")
                builder.append(context.getString(2131952810))
                addressInfoText = textView {
                    id = 2131362331
                    text = builder
                    val backgroundParams = RectangleShapeBuilder()
                    backgroundParams.cornerRadius = dip(16).toFloat()
                    backgroundParams.color = DimensionUtils.resolveColorAttr(2130968917, context)
                    backgroundParams.strokeWidth = 1
                    backgroundParams.strokeColor = DimensionUtils.resolveColorAttr(2130968902, context)
                    background = ShapeFactory.createGradientDrawable(backgroundParams)
                    setTextColor(DimensionUtils.resolveColorAttr(2130968902, context))
                    gravity = Gravity.CENTER
                    ViewHelper.setTextSizeFromResource(this, 2131165557)
                    setPadding(dip(32), dip(8), dip(32), dip(8))
                    // The hint box and the three address fields have opposite visibility, so after
                    // a rebuild only one of the two is shown, depending on showAddressFields.
                    visibility = if (showAddressFields) View.GONE else View.VISIBLE
                    // One tap switches the flag and the visibility of all four views together.
                    // There is no way back from here to hiding the address fields.
                    onClick {
                        showAddressFields = true
                        addressInfoText.visibility = View.GONE
                        addressStreetView.visibility = View.VISIBLE
                        addressCityView.visibility = View.VISIBLE
                        addressCountryView.visibility = View.VISIBLE
                    }
                }.lparams(matchParent, wrapContent) {
                    topMargin = dip(8)
                    bottomMargin = dip(18)
                }
                addressStreetView = ankoView({ FormsInputIconView(it) }, 0) {
                    id = 2131363132
                    val input = editText
                    input.id = 2131362879
                    input.hint = input.context.getString(2131951682)
                    input.inputType = 113
                    input.textChanges().skipInitialValue().subscribe { text ->
                        advertRequestEntity.streetNumber = text.toString()
                        this@ankoView.setError(null)
                    }
                    visibility = if (showAddressFields) View.VISIBLE else View.GONE
                }.lparams(matchParent, wrapContent) {
                    topMargin = dip(4)
                    bottomMargin = dip(4)
                }
                addressCityView = ankoView({ FormsInputIconView(it) }, 0) {
                    id = 2131363130
                    val input = editText
                    input.id = 2131362877
                    input.hint = input.context.getString(2131951681)
                    input.inputType = 113
                    input.textChanges().skipInitialValue().subscribe { text ->
                        advertRequestEntity.city = text.toString()
                        this@ankoView.setError(null)
                    }
                    visibility = if (showAddressFields) View.VISIBLE else View.GONE
                }.lparams(matchParent, wrapContent) {
                    topMargin = dip(4)
                    bottomMargin = dip(4)
                }
                addressCountryView = ankoView({ FormsInputIconView(it) }, 0) {
                    id = 2131363127
                    val input = editText
                    input.id = 2131362874
                    input.hint = input.context.getString(2131951678)
                    input.inputType = 113
                    input.textChanges().skipInitialValue().subscribe { text ->
                        advertRequestEntity.postalCode = text.toString()
                        this@ankoView.setError(null)
                    }
                    visibility = if (showAddressFields) View.VISIBLE else View.GONE
                }.lparams(matchParent, wrapContent) {
                    topMargin = dip(4)
                    bottomMargin = dip(4)
                }
            }
            checkBox {
                id = 2131362473
                text = context.getString(2131951963)
                ViewHelper.setTextSizeFromResource(this, 2131165555)
                isChecked = advertRequestEntity.copyToSender
                // Unlike the text fields, this subscription keeps the initial emission, which only
                // writes the current copyToSender value back into the entity.
                checkedChanges().subscribe { checked ->
                    advertRequestEntity.copyToSender = checked
                }
            }.lparams(matchParent, wrapContent) {
                topMargin = dip(4)
                bottomMargin = dip(4)
            }
            btnRequestFormSend = ankoView({ FormsButtonWithIcon(it) }, 0) {
                id = 2131362316
                setText(context.getString(2131951941))
                setSvg(2131886135)
                // The send button and the toolbar action button both go through
                // onReplySendClicked, so both share the same guard and validation.
                onClick { onReplySendClicked() }
            }.lparams(matchParent, wrapContent) {
                topMargin = dip(8)
            }
        }
        // With suggestions offered, the hidden message field is opened anyway if it already has
        // text. It is also opened on a rental ad that includes a commercial seller widget.
        if (showAdReplyOptions) {
            if (GeneralUtils.isNotNullOrBlank(contentView.text) ||
                (isRentalVertical && adDetail.widgets?.any { it is AdDetailSellerDetailCommercialWidgetDto } == true)
            ) {
                showContentView()
            }
        }
    }

    /**
     * Looks up the container, the scroll view and the toolbar in that order. missingId follows
     * each lookup, so if a view is absent the exception names the first one that could not be
     * found.
     */
    override fun createView(inflater: LayoutInflater, layout: FrameLayout): View {
        val view = inflater.inflate(2131558844, layout, false)
        var missingId = 2131361904
        val container = findChildViewById<View>(view, 2131361904) as LinearLayout?
        if (container != null) {
            missingId = 2131361906
            val scrollView = findChildViewById<View>(view, 2131361906) as NestedScrollView?
            if (scrollView != null) {
                missingId = 2131364524
                val toolbarView = findChildViewById<View>(view, 2131364524)
                if (toolbarView != null) {
                    val toolbarBinding = ToolbarBinding.bind(toolbarView)
                    binding = AdvertRequestBinding(view as RelativeLayout, container, scrollView, toolbarBinding)
                    toolbarBinding.toolbarTitle.text = getString(2131951665)
                    // The toolbar back button leaves the screen the same way a successful send
                    // does, through screenFlow.onBackClicked.
                    binding.toolbarLayout.toolbarbackBtn.setOnClickListener { screenFlow.onBackClicked(null) }
                    binding.toolbarLayout.actionButton.onClick { onReplySendClicked() }
                    WindowInsetsUtils.applyStatusBarPadding(binding.toolbarLayout.toolbar)
                    WindowInsetsUtils.applyBottomPadding(binding.scrollView)
                    return binding.root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Each start saves the current entity as JSON through the app-wide scope, so the write is not
     * tied to this screen's job. Once the reply is sent, isActive is false and nothing is saved.
     */
    override fun onStartScreen() {
        if (isActive) {
            appCoroutineScope.launch {
                val store = advertRequestStore
                val json = get<Gson>().toJson(advertRequestEntity)
                store.dataStore.setString("PREF_LAST_ADVERT_REQUEST_KEY", json) {}
            }
        }
    }

    override fun onPauseScreen(flag: Boolean) {
        job.cancel()
    }

    /**
     * The channel readers start again on every resume, because the pause cancels them. The tenant
     * profile is loaded only while none is held; once one is held, it is bound straight away.
     */
    override fun onResumeScreen(flag: Boolean) {
        super.onResumeScreen(flag)
        subscribeToChannels()
        if (shouldShowTenantProfile()) {
            if (tenantProfileEntity == null) {
                // The profile URL comes from the user's context links. The result reaches the
                // screen through stateChannel rather than as a return value.
                loadTenantProfileExpandedUseCaseModel.loadFromUrl((userStore as UserCredentialStoreImpl).userContextLinks?.expandedTenantProfileLink)
                return
            }
            updateTenantProfileView()
        }
    }

    private fun subscribeToChannels() {
        launch {
            // The loop suspends until the next event and ends only when the channel closes or the
            // coroutine is cancelled.
            for (state in adReplySendUM.eventChannel) {
                when (state) {
                    // The progress dialog shown here is hidden by either of the two result
                    // branches.
                    VirtualPhoneSuccess -> showProgress(getString(2131951687))
                    is VirtualPhoneResult.VirtualPhoneResponse -> {
                        // onAdReplySent runs to the end, including leaving the screen, before the
                        // progress is hidden and the button enabled.
                        onAdReplySent(state)
                        hideProgress()
                        enableSendButton()
                    }
                    is VirtualPhoneResult.VirtualPhoneError -> {
                        hideProgress()
                        showErrorMessage(state.errorMessage)
                        pianoTracker.trackClick(PianoTrackingProperties.buildXitiProperties(adDetail, true, "SendError"))
                        enableSendButton()
                    }
                }
            }
        }
        launch {
            for (state in loadTenantProfileExpandedUseCaseModel.stateChannel) {
                // The loaded profile is worked out before the state is checked. The when tests the
                // loading state first, then a loaded profile, then an error.
                val loaded = loadTenantProfileExpandedUseCaseModel.loadedProfile(state)
                when {
                    state is ExpandedLoadingState -> showProgress(null)
                    loaded != null -> {
                        hideProgress()
                        tenantProfileEntity = loaded.tenantProfile
                        tenantCreditCheckEntity = loaded.tenantCreditCheck
                        // The inquiry text is placed in the message field only while the field is
                        // empty, so text the user already typed is never overwritten.
                        if (contentView.text.length == 0) {
                            contentView.text = getInitialInquiryText()
                        }
                        updateTenantProfileView()
                    }
                    state is ExpandedErrorState -> {
                        hideProgress()
                        showErrorMessage(state.errorMessage)
                    }
                }
            }
        }
    }

    fun onRetry() {
    }

    /**
     * Returns the tenant profile's inquiry text only when the request text is null or empty and
     * the inquiry text is not blank. For example, "" with "Hello" gives "Hello", while "Hi" with
     * "Hello" keeps "Hi".
     */
    fun getInitialInquiryText(): String? {
        val customRequestText = advertRequestEntity.customRequestText
        if (customRequestText.isNullOrEmpty() && GeneralUtils.isNotNullOrBlank(tenantProfileEntity?.inquiryText)) {
            return tenantProfileEntity?.inquiryText
        }
        return advertRequestEntity.customRequestText
    }

    /**
     * All three conditions must hold; shareTenantProfileView exists only when this was true during
     * onInitArguments.
     */
    fun shouldShowTenantProfile(): Boolean {
        return isRentalVertical && isUserAuthenticated && GeneralUtils.isNotNullOrBlank(editTenantProfileLink)
    }

    companion object {
        /**
         * Added to each suggestion's sortOrder to make the checkbox view ids, both when the
         * checkboxes are built and when setContactSuggestionErrors looks them up.
         */
        private const val CONTACT_SUGGESTION_VIEW_ID_OFFSET = 1000

        /**
         * Opens the reply form for [adDetail] with the arguments that onInitArguments reads (the ad,
         * whether the user is signed in, the link to edit the tenant profile), the way the ad
         * detail opens its other screens.
         */
        fun show(screenNavigator: ScreenNavigator, adDetail: AdDetailWidgetsWrapper, isUserAuthenticated: Boolean, editTenantProfileLink: String?) {
            val screen = AdvertRequestScreen(screenNavigator)
            // The bundle keys match the ones onInitArguments reads.
            // BUNDLE_EDIT_TENANT_PROFILE_ENTITY is not set here.
            screen.applyArguments(Bundle().apply {
                putParcelable("AD_DETAIL", adDetail)
                putBoolean("IS_USER_AUTHENTICATED", isUserAuthenticated)
                putString("EDIT_TENANT_PROFILE_LINK", editTenantProfileLink)
            })
            ScreenNavigator.goToScreenWithDefaults(screenNavigator, screen, at.syrodor.multistackscreenflow.BackStackStrategy.PUT, false, 0, false, 124)
        }
    }
}
