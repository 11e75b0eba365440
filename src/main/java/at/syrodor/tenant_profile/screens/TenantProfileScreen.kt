/*
 * Shows a tenant profile form that the user can fill in, save, preview and delete, together with
 * cards about the credit check. onInitArguments builds one use case model per action and starts
 * loading, and onResumeScreen launches one collector coroutine per model's stateChannel. Those
 * collectors store the results in cached properties, refill the form and choose which credit check
 * card to show. createView sets up the fields, and its save link validates the form, builds an
 * entity and sends it to the create, create-from-chat or update model. Dialog answers come back
 * through notifyResult. onPauseScreen cancels the job, which ends every collector until the next
 * resume launches new ones.
 */
package at.syrodor.tenant_profile.screens

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import at.syrodor.R
import at.syrodor.convenience.platform.view.CallbackTextWatcher
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.dialogs.DialogBase
import at.syrodor.dialogs.DialogButton
import at.syrodor.dialogs.WhDatePickerDialog
import at.syrodor.models.common.findContextLink
import at.syrodor.models.tracking.pulse.constants.PageName
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.tenant_profile.dialog.CreditCheckDataInfoDialog
import at.syrodor.tenant_profile.dialog.TenantProfileCreationSuccessDialog
import at.syrodor.tenant_profile.um.CreateTenantProfileFromChatUseCaseModel
import at.syrodor.tenant_profile.um.CreateTenantProfileUseCaseModel
import at.syrodor.tenant_profile.um.DeleteCreditCheckUseCaseModel
import at.syrodor.tenant_profile.um.DeleteTenantProfileUseCaseModel
import at.syrodor.tenant_profile.um.LoadTenantProfileExchangeCounterUseCaseModel
import at.syrodor.tenant_profile.um.LoadTenantProfileExpandedUseCaseModel
import at.syrodor.tenant_profile.um.UpdateTenantProfileUseCaseModel
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.webview.WebViewLauncher
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.CreateTenantProfileFromChatError
import unnamed.CreateTenantProfileLoading
import unnamed.CreateTenantProfileSuccess
import unnamed.CredentialStore
import unnamed.CreditCheckDeleted
import unnamed.CreditCheckError
import unnamed.DatePickerArgs
import unnamed.DecimalPlacesInputFilter
import unnamed.DeleteTenantProfileError
import unnamed.DeleteTenantProfileSuccess
import unnamed.DialogStyles
import unnamed.DimensionUtils
import unnamed.EmptySerializer
import unnamed.ErrorMessageException
import unnamed.ErrorState6
import unnamed.ExpandedErrorState
import unnamed.ExpandedFailureState
import unnamed.ExpandedLoadingState
import unnamed.ExpandedSuccessState
import unnamed.GeneralUtils
import unnamed.HandlerWrapper
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import unnamed.LoadTenantProfileTrigger
import unnamed.LoadingStateFromChat
import unnamed.MessageDialogBuilder
import at.syrodor.convenience.PriceFormatter
import unnamed.RangeInputFilter
import unnamed.ResourceUtils
import unnamed.ScreenNavigator
import unnamed.TenantCreditCheckEntity
import unnamed.TenantProfileBinding
import unnamed.TenantProfileEntity
import unnamed.TenantProfileFromChatSuccess
import unnamed.UpdateSuccessState
import unnamed.UpdateTenantProfileLoading
import unnamed.ValueHolder2
import unnamed.WrappedDataSource
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.createMessageDialog
import unnamed.setVisible
import unnamed.showErrorMessage

/**
 * A BaseScreen that is also its own coroutine scope: every `launch` in this class runs under the
 * job below, so cancelling that job stops the collectors and any openMyData run in progress.
 */
class TenantProfileScreen(
    screenFlow: ScreenNavigator
) : BaseScreen(screenFlow), JobCoroutineScope {
    /**
     * Set in createView; every view access in this class goes through it, so any method that
     * touches it relies on createView having run first, or the lateinit access throws.
     */
    private lateinit var binding: TenantProfileBinding
    /**
     * Cancelled in onPauseScreen; onResumeScreen then launches fresh collectors under it.
     */
    override val job: Job by JobDelegate()

    override fun onPauseScreen(finishing: Boolean) {
        // Cancelling here means that each resume starts exactly one collector per channel; without
        // it, every resume would add another collector to the channels that are already being
        // read.
        job.cancel()
        super.onPauseScreen(finishing)
    }

    private val pulseTracker: PulseTracker by inject()
    private val appConfig: AdDetailConfig by inject()
    /**
     * Wherever links or login state are needed, this is cast to UserCredentialStoreImpl, so the
     * instance bound for CredentialStore must be that class.
     */
    private val userContextStore: CredentialStore by inject()

    /**
     * Null until a load or save delivers a profile. An entity without an id is sent through the
     * create paths on save, and the delete button is enabled only once an id exists.
     */
    private var tenantProfileEntity: TenantProfileEntity? by CachedPropertyDelegate<TenantProfileEntity?>(this).apply { value = null }
    /**
     * Set only from the WrappedDataSource load state and cleared after a successful credit check
     * delete; when it is non-null, createView shows the info card instead of the prompt.
     */
    private var tenantCreditCheckEntity: TenantCreditCheckEntity? by CachedPropertyDelegate<TenantCreditCheckEntity?>(this).apply { value = null }
    /**
     * Read from the init arguments. When true, the preview and delete buttons are hidden, and a
     * successful save pops back with the entity in a result bundle instead of showing a dialog or
     * toast.
     */
    private var createTenantProfileFromAdvert: Boolean by CachedPropertyDelegate<Boolean>(this).apply { value = false }
    /**
     * Null until the counter arrives. It drives the tab badge and is passed on to the exchanges
     * screen so that the count can show at once.
     */
    private var tenantProfileExchangeCount: Int? by CachedPropertyDelegate<Int?>(this).apply { value = null }
    /**
     * When set, a new profile is created through the chat use case with the BFF link. The success
     * dialog is told about it, and that dialog's answer in notifyResult pops back.
     */
    private var exchangeUuid: String? by CachedPropertyDelegate<String?>(this).apply { value = null }
    /**
     * Taken from the "deleteCreditCheck" context link of a WrappedDataSource state; the delete
     * link on the info card gets a click listener only when this is non-empty.
     */
    private var deleteCreditCheckUri: String? by CachedPropertyDelegate<String?>(this).apply { value = null }
    /**
     * Taken from the "creditCheckWebViewFlow" context link. The prompt and result cards are only
     * shown when it is non-empty, because their buttons open this URI.
     */
    private var creditCheckWebUri: String? by CachedPropertyDelegate<String?>(this).apply { value = null }

    /**
     * All seven models are assigned in onInitArguments, which therefore has to run before
     * onResumeScreen launches collectors on their channels.
     */
    private lateinit var loadTenantProfileExpandedUseCaseModel: LoadTenantProfileExpandedUseCaseModel
    private lateinit var createTenantProfileUseCaseModel: CreateTenantProfileUseCaseModel
    private lateinit var createTenantProfileFromChatUseCaseModel: CreateTenantProfileFromChatUseCaseModel
    private lateinit var updateTenantProfileUseCaseModel: UpdateTenantProfileUseCaseModel
    private lateinit var deleteTenantProfileUseCaseModel: DeleteTenantProfileUseCaseModel
    private lateinit var loadTenantProfileExchangeCounterUseCaseModel: LoadTenantProfileExchangeCounterUseCaseModel
    private lateinit var deleteCreditCheckUseCaseModel: DeleteCreditCheckUseCaseModel

    override fun onResumeScreen(firstTime: Boolean) {
        super.onResumeScreen(firstTime)
        // The seven launches are independent; each collector suspends on its own channel, so
        // states from different models are handled in whatever order they arrive.
        launch { collectTenantProfileExpanded() }
        launch { collectCreateTenantProfile() }
        launch { collectCreateTenantProfileFromChat() }
        launch { collectUpdateTenantProfile() }
        launch { collectDeleteTenantProfile() }
        launch { collectExchangeCount() }
        launch { observeDeleteCreditCheck() }
        // Whenever the screen is resumed with non-empty init arguments, the expanded profile is
        // requested again from the stored link, on top of the load in onInitArguments.
        if (!initArgs.isEmpty) {
            val userContextLinks = (userContextStore as UserCredentialStoreImpl)
                .userContextLinks
            loadTenantProfileExpandedUseCaseModel.loadFromUrl(userContextLinks?.expandedTenantProfileLink)
        }
    }

    override fun bindViews() {
        // Sends the profile-viewed tracking event each time the views are bound.
        pulseTracker.sendMyProfileViewed(PageName.TENANT_PROFILE)
    }

    override fun onInitArguments(args: Bundle?) {
        // Each model comes from getUseCaseModel with its class and a factory lambda that builds it
        // from initArgs.
        loadTenantProfileExpandedUseCaseModel = getUseCaseModel(LoadTenantProfileExpandedUseCaseModel::class.java) { LoadTenantProfileExpandedUseCaseModel(initArgs) }
        createTenantProfileUseCaseModel = getUseCaseModel(CreateTenantProfileUseCaseModel::class.java) { CreateTenantProfileUseCaseModel(initArgs) }
        createTenantProfileFromChatUseCaseModel = getUseCaseModel(CreateTenantProfileFromChatUseCaseModel::class.java) { CreateTenantProfileFromChatUseCaseModel(initArgs) }
        updateTenantProfileUseCaseModel = getUseCaseModel(UpdateTenantProfileUseCaseModel::class.java) { UpdateTenantProfileUseCaseModel(initArgs) }
        deleteTenantProfileUseCaseModel = getUseCaseModel(DeleteTenantProfileUseCaseModel::class.java) { DeleteTenantProfileUseCaseModel(initArgs) }
        loadTenantProfileExchangeCounterUseCaseModel = getUseCaseModel(LoadTenantProfileExchangeCounterUseCaseModel::class.java) { LoadTenantProfileExchangeCounterUseCaseModel(initArgs) }
        deleteCreditCheckUseCaseModel = getUseCaseModel(DeleteCreditCheckUseCaseModel::class.java) { DeleteCreditCheckUseCaseModel(initArgs) }
        // Bundle.getBoolean gives false when the key is missing; with null args, the cached value
        // is left as it was.
        if (args != null) {
            createTenantProfileFromAdvert = args.getBoolean("BUNDLE_CREATE_TENANT_PROFILE_FROM_ADVERT")
        }
        // Overwritten only when the key holds a string, so a missing key keeps any earlier cached
        // UUID.
        args?.getString("BUNDLE_EDIT_TENANT_PROFILE_EXCHANGE_UUID")?.let { uuid ->
            exchangeUuid = uuid
        }
        // This touches binding, so the views have to be inflated before the arguments are applied.
        if (createTenantProfileFromAdvert) {
            binding.profileActionButton.isVisible = false
            binding.deleteProfileButton.isVisible = false
        }
        // The expanded profile is fetched only when no entity is cached yet, so a cached profile
        // is shown without a new request from this spot.
        if (tenantProfileEntity == null) {
            val userContextLinks = (userContextStore as UserCredentialStoreImpl)
                .userContextLinks
            loadTenantProfileExpandedUseCaseModel.loadFromUrl(userContextLinks?.expandedTenantProfileLink)
        }
        // The counter is requested again on every init, while the cached count, if any, is put on
        // the badge at once; the collector updates the badge once the new value arrives.
        loadTenantProfileExchangeCounterUseCaseModel.fetchTenantProfileExchangeCounter()
        setExchangeCountBadge(tenantProfileExchangeCount)
    }

    override fun notifyResult(screenCode: Int, dialogId: Int, result: Bundle?) {
        // Each branch matches a pair of screen code and dialog id; a result that matches no pair
        // is ignored.
        when {
            // 2131362718 is the request id that the earliest-date touch listener passes to
            // showDatePicker, which becomes the picker's dialogId. The picked date is formatted
            // into the field, and both dates are checked again.
            screenCode == 2131362706 && dialogId == 2131362718 -> {
                binding.earliestMovingDateField.inputFieldEditText.setText(createDatePickerFormattedDate(result))
                validateMovingDates()
            }

            // Same as above for the latest date, whose picker uses request id 2131362719.
            screenCode == 2131362706 && dialogId == 2131362719 -> {
                binding.latestMovingDateField.inputFieldEditText.setText(createDatePickerFormattedDate(result))
                validateMovingDates()
            }

            // 2131362724 is the builder id of the delete-profile dialog and 2131362703 the value
            // given to its positive DialogButton. The profile id is sent along with the edit link,
            // which is null when no links are stored.
            screenCode == 2131362703 && dialogId == 2131362724 -> {
                val url = (userContextStore as UserCredentialStoreImpl)
                    .userContextLinks
                    ?.editTenantProfileLink
                deleteTenantProfileUseCaseModel.deleteTenantProfile(url, tenantProfileEntity?.id)
            }

            // Answer of the delete-credit-check dialog (builder id 2131362723); the URI is the one
            // that made the delete link clickable.
            screenCode == 2131362703 && dialogId == 2131362723 -> {
                deleteCreditCheckUseCaseModel.deleteCreditCheck(deleteCreditCheckUri)
            }

            // 2131362771 is the ARG_ID that onProfileSaved gives the creation success dialog; the
            // pop only happens for profiles created from a chat exchange.
            screenCode == 2131362375 && dialogId == 2131362771 && exchangeUuid != null -> {
                ScreenNavigator.popToScreenWithDefaults(host, null, 3)
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        // Inflated without attaching to the container; the root is returned at the end of this
        // method.
        binding = TenantProfileBinding.inflate(inflater, container, false)
        val toolbar = binding.toolbar
        toolbar.navigationIcon = ResourceUtils.createIconDrawable(this, 2131886194)
        // The toolbar's navigation icon takes the same route as the back button, through the host.
        toolbar.setNavigationOnClickListener {
            host.onBackClicked(null)
        }

        val infoLink = binding.infoLink
        // This link works as the save button, and primaryInfoLink forwards its clicks here.
        infoLink.background = ShapeFactory.buildRippleDrawable { }
        infoLink.setOnClickListener {
            // The names and dates are trimmed in place before validation, so surrounding spaces do
            // not count. For example, " A " becomes "A" with length 1 and fails the name check.
            // Setting the text also fires the name field's doAfterTextChanged validation.
            val nameEditText = binding.firstNameField.inputFieldEditText
            val nameText = binding.firstNameField.inputFieldEditText.text
            nameEditText.setText(nameText?.trim())
            val surnameEditText = binding.lastNameField.inputFieldEditText
            val surnameText = binding.lastNameField.inputFieldEditText.text
            surnameEditText.setText(surnameText?.trim())
            val moveInDateEditText = binding.earliestMovingDateField.inputFieldEditText
            val moveInDateText = binding.earliestMovingDateField.inputFieldEditText.text
            moveInDateEditText.setText(moveInDateText?.trim())
            val moveOutDateEditText = binding.latestMovingDateField.inputFieldEditText
            val moveOutDateText = binding.latestMovingDateField.inputFieldEditText.text
            moveOutDateEditText.setText(moveOutDateText?.trim())
            // `&&` short-circuits, so when the name fails, the dates are not checked and their
            // error state stays as it was.
            if (validateName() && validateMovingDates()) {
                // No id means a new profile. Without an exchange UUID it goes to the plain create
                // model with the edit link; with one, it goes to the chat model with the BFF link.
                if (tenantProfileEntity?.id == null) {
                    val tenantProfile = buildEntityFromForm()
                    if (exchangeUuid == null) {
                        val createTenantProfileUseCaseModel = createTenantProfileUseCaseModel
                        val links =
                            (userContextStore as UserCredentialStoreImpl).userContextLinks
                        createTenantProfileUseCaseModel
                            .createTenantProfile(links?.editTenantProfileLink, tenantProfile)
                    } else {
                        val createTenantProfileFromChatUseCaseModel =
                            createTenantProfileFromChatUseCaseModel
                        val links =
                            (userContextStore as UserCredentialStoreImpl).userContextLinks
                        val editTenantProfileBffLink = links?.editTenantProfileBffLink
                        createTenantProfileFromChatUseCaseModel.createTenantProfile(
                            editTenantProfileBffLink,
                            tenantProfile,
                            exchangeUuid!!
                        )
                    }
                } else {
                    // An existing profile is sent to the update model. Its URL is the edit link
                    // with the profile id appended, and nothing is sent when the id is gone by
                    // this point.
                    val tenantProfile = buildEntityFromForm()
                    val updateTenantProfileUseCaseModel =
                        updateTenantProfileUseCaseModel
                    val tenantUuid = tenantProfileEntity?.id
                    if (tenantUuid != null) {
                        val links =
                            (userContextStore as UserCredentialStoreImpl).userContextLinks
                        val editTenantProfileLink = links?.editTenantProfileLink
                        // The tenant UUID is appended as a path segment to the edit link.
                        val tenantProfileUrl =
                            Uri.parse(editTenantProfileLink).buildUpon().appendPath(tenantUuid).toString()
                        updateTenantProfileUseCaseModel.updateTenantProfile(
                            tenantProfileUrl,
                            tenantProfile
                        )
                    }
                }
            }
        }
        // Opens the preview with whatever entity and credit check are cached; the button is
        // enabled only when an entity exists.
        binding.profileActionButton.setOnClickListener {
            TenantProfilePreviewScreen.open(
                host,
                tenantProfileEntity,
                creditCheck = tenantCreditCheckEntity
            )
        }
        // Without a cached entity nothing happens. Otherwise a confirmation dialog opens, and its
        // answer reaches notifyResult with builder id 2131362724.
        binding.deleteProfileButton.setOnClickListener {
            if (tenantProfileEntity != null) {
                val builder = MessageDialogBuilder()
                builder.id = 2131362724
                builder.titleId = 2131952110
                builder.messageId = 2131952109
                // The cancel button (dialog_button_cancel) beside the confirm button.
                builder.negativeButton = DialogStyles.SAVE_DIALOG
                builder.positiveButton = DialogButton(2131362703, 2131952149)
                createMessageDialog(builder).show(hostCallbacks.supportFragmentManager, "DELETE_DIALOG_TAG")
            }
        }

        val firstNameField = binding.firstNameField
        // The first name is the only field with a visible label hint and live validation; its
        // error icon is removed, so only the error text shows.
        firstNameField.inputFieldLabel.text = DimensionUtils.getString(this, 2131952756)
        firstNameField.inputFieldLabelHint.text = DimensionUtils.getString(this, 2131952771)
        firstNameField.inputFieldLabelHint.isVisible = true
        firstNameField.inputFieldTextInputLayout.errorIconDrawable = null
        firstNameField.inputFieldEditText.doAfterTextChanged { validateName() }

        binding.lastNameField.inputFieldLabel.text = DimensionUtils.getString(this, 2131952814)

        val petCountField = binding.petCountField
        petCountField.inputFieldLabel.text = DimensionUtils.getString(this, 2131952783)
        val petCountEditText = petCountField.inputFieldEditText
        petCountEditText.hint = DimensionUtils.getString(petCountEditText, 2131952785)
        // The count accepts only numbers. Assigning the filters array replaces any filters that
        // were there before, leaving just the RangeInputFilter with bounds 1 and 20.
        petCountEditText.inputType = InputType.TYPE_CLASS_NUMBER
        petCountEditText.filters = arrayOf<InputFilter>(RangeInputFilter(1, 20))

        val petsDescriptionField = binding.petsDescriptionField
        petsDescriptionField.inputFieldLabel.text = DimensionUtils.getString(this, 2131952816)
        petsDescriptionField.inputFieldEditText.hint = DimensionUtils.getString(this, 2131952758)

        val jobTypeField = binding.jobTypeField
        jobTypeField.inputFieldLabel.text = DimensionUtils.getString(this, 2131952753)
        val jobTypeEditText = jobTypeField.autoCompleteFieldEditText
        jobTypeEditText.hint = DimensionUtils.getString(jobTypeEditText, 2131952800)
        // buildEntityFromForm and fillFormFromEntity use the same array, through getStringArray,
        // to turn the chosen text into jobTypeIndex and back, so the order of that array defines
        // the stored index.
        jobTypeEditText.setSimpleItems(2130903056)

        binding.jobTitleField.inputFieldLabel.text = DimensionUtils.getString(this, 2131952763)

        val incomeField = binding.monthlyIncomeField
        incomeField.inputFieldLabel.text = DimensionUtils.getString(this, 2131952760)
        val incomeEditText = incomeField.inputFieldEditText
        incomeEditText.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN
        // Set first with two decimal places; the range filter added later is appended to this
        // array, so both apply.
        incomeEditText.filters = arrayOf<InputFilter>(DecimalPlacesInputFilter(2))
        val formattingWatcher = CallbackTextWatcher()
        formattingWatcher.afterTextChanged = { editable ->
            val incomeText = editable.toString()
            // A typed '.' becomes the ',' decimal separator; the new text has no '.', so the
            // watcher's second pass changes nothing. The cursor goes to the end, which setText
            // resets: "1500.5" becomes "1500,5".
            if (incomeText.contains('.')) {
                val replacedPoints = incomeText.replace(".", ",")
                incomeEditText.setText(replacedPoints)
                incomeEditText.setSelection(replacedPoints.length)
            }
        }
        // The watcher is attached before the key listener is set, and it runs on every change,
        // including text set by fillFormFromEntity.
        incomeEditText.addTextChangedListener(formattingWatcher)
        incomeEditText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
        // DigitsKeyListener accepts only the characters in the string it is given, so every other
        // typed character is dropped.
        incomeEditText.keyListener = DigitsKeyListener.getInstance(DimensionUtils.getString(incomeEditText, 2131952389))
        // Adding to the existing array keeps the DecimalPlacesInputFilter and appends a
        // RangeInputFilter with bounds 0 and 1000000.
        incomeEditText.filters = incomeEditText.filters + RangeInputFilter(0, 1000000)
        incomeField.inputFieldTextInputLayout.startIconDrawable = DimensionUtils.getDrawable(2131231178, this)

        val rentalPeriodField = binding.rentalPeriodField
        rentalPeriodField.inputFieldLabel.text = DimensionUtils.getString(this, 2131952799)
        val rentalPeriodEditText = rentalPeriodField.autoCompleteFieldEditText
        rentalPeriodEditText.hint = DimensionUtils.getString(rentalPeriodEditText, 2131952800)
        // Like the job type, the rental period is stored as its index in this array.
        rentalPeriodEditText.setSimpleItems(2130903060)

        val earliestField = binding.earliestMovingDateField
        earliestField.inputFieldLabel.text = DimensionUtils.getString(this, 2131952752)
        earliestField.inputFieldTextInputLayout.startIconDrawable = DimensionUtils.getDrawable(2131231139, this)
        earliestField.inputFieldTextInputLayout.errorIconDrawable = null
        earliestField.inputFieldEditText.setOnTouchListener { _, event ->
            // The picker opens on ACTION_UP, once per tap rather than on press; every event is
            // consumed, so the field never gets focus or a keyboard from touches.
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                showDatePicker(2131362718, earliestField.inputFieldEditText.text.toString())
            }
            true
        }
        // The initial enabled state follows the switch; fillFormFromEntity later sets the switch,
        // and the listener below keeps the field in step with it.
        earliestField.inputFieldTextInputLayout.isEnabled = !binding.earliestUnlimitedSwitch.isChecked

        val latestField = binding.latestMovingDateField
        latestField.inputFieldLabel.text = DimensionUtils.getString(this, 2131952764)
        latestField.inputFieldTextInputLayout.startIconDrawable = DimensionUtils.getDrawable(2131231139, this)
        latestField.inputFieldTextInputLayout.errorIconDrawable = null
        latestField.inputFieldEditText.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                showDatePicker(2131362719, latestField.inputFieldEditText.text.toString())
            }
            true
        }
        // Same rule as the earliest field: the date field is editable only while its unlimited
        // switch is off.
        latestField.inputFieldTextInputLayout.isEnabled = !binding.latestUnlimitedSwitch.isChecked

        val petsToggleGroup = binding.petsToggleGroup
        // Only events for a newly checked button change visibility; unchecking alone leaves the
        // pet fields as they are.
        petsToggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            // The count and description fields belong to the pets button only.
            if (isChecked) {
                setPetFieldsVisible(checkedId == 2131362382)
            }
        }
        // Sets the first visibility from whatever is checked at inflation time, before any
        // listener event.
        setPetFieldsVisible(petsToggleGroup.checkedButtonId == 2131362382)

        binding.primaryInfoLink.setOnClickListener {
            // Forwards to the save link, so this click goes through the same trimming, validation
            // and routing.
            binding.infoLink.performClick()
        }
        binding.secondaryInfoLink.setOnClickListener {
            // Forwards to the delete button, so the same check for an entity and the same
            // confirmation dialog apply.
            binding.deleteProfileButton.performClick()
        }
        // These listeners are attached before fillFormFromEntity runs. A restored checked switch
        // therefore fires them and clears the date text that was set just before it.
        binding.earliestUnlimitedSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.earliestMovingDateField.inputFieldTextInputLayout.isEnabled = !isChecked
            // Checking the toggle disables the field and clears its text, so a stale date is not
            // validated; the dates are revalidated after every change.
            if (isChecked) {
                binding.earliestMovingDateField.inputFieldEditText.setText(null)
            }
            validateMovingDates()
        }
        binding.latestUnlimitedSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.latestMovingDateField.inputFieldTextInputLayout.isEnabled = !isChecked
            if (isChecked) {
                binding.latestMovingDateField.inputFieldEditText.setText(null)
            }
            validateMovingDates()
        }

        val noticeText = binding.noticeText
        // The text is the first string, then a space, then the second string; spanStart is the
        // length after the space, so only the second string is coloured.
        val builder = SpannableStringBuilder(DimensionUtils.getString(this, 2131953904)).append(" ")
        val span = ForegroundColorSpan(DimensionUtils.resolveColorAttr(android.R.attr.colorPrimary, this))
        val spanStart = builder.length
        builder.append(DimensionUtils.getString(this, 2131952775))
        // Only the appended part after the space gets the
        // primary color.
        builder.setSpan(span, spanStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        noticeText.text = builder
        binding.noticeText.setOnClickListener {
            // Each click launches a new coroutine on the screen, so rapid taps start several runs.
            launch { openMyData() }
        }

        // Without an entity there is nothing to preview, and without an id there is nothing to
        // delete on the server.
        binding.profileActionButton.isEnabled = tenantProfileEntity != null
        binding.deleteProfileButton.isEnabled = tenantProfileEntity?.id != null
        binding.inquiryEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        // Only tab position 1 reacts; it opens the exchanges screen. Reselecting a tab does
        // nothing.
        binding.tabs.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 1) {
                    openExchanges()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The form is filled from the cached entity first. A cached credit check then shows the
        // info card; otherwise the prompt is tried, which stays hidden without a credit check URI.
        fillFormFromEntity()
        if (tenantCreditCheckEntity != null) {
            showCreditCheckInfo()
        } else {
            showCreditCheckPrompt()
        }
        // The toolbar takes the top insets and the scroll view the bottom ones, so the content
        // clears the system bars.
        binding.toolbar.applyTopInsets()
        binding.scrollView.applyBottomInsets()
        return binding.root
    }

    /**
     * The exchanges tab is a screen of its own, put over this one so that back returns to the
     * profile; a known count goes with it, so it shows at once instead of being fetched again.
     */
    private fun openExchanges() {
        val exchangesScreen = TenantProfileExchangesScreen(host)
        exchangesScreen.applyArguments(Bundle().apply {
            // The count is added only when known; otherwise the bundle stays empty.
            tenantProfileExchangeCount?.let { putInt("BUNDLE_TENANT_PROFILE_EXCHANGE_COUNTER", it) }
        })
        ScreenNavigator.goToScreenWithDefaults(host, exchangesScreen, BackStackStrategy.PUT, true, -1, false, 126)
    }

    /**
     * Only a positive count changes tab 1's text, formatted with the number, e.g. 3 becomes "3" in
     * the string. Null or 0 leaves the current label untouched, so a count that drops to 0 keeps
     * the old text.
     */
    private fun setExchangeCountBadge(count: Int?) {
        if (count != null) {
            if (count > 0) {
                val tab = binding.tabs.tabLayout.getTabAt(1)
                tab?.setText(DimensionUtils.getStringResource(this, 2131953898, count.toString()))
            }
        }
    }

    /**
     * The count and description fields are shown or hidden together.
     */
    fun setPetFieldsVisible(visible: Boolean) {
        binding.petCountField.root.setVisible(visible)
        binding.petsDescriptionField.root.setVisible(visible)
    }

    /**
     * Only non-null entity fields overwrite the views, so a field the entity leaves null keeps
     * whatever text it already had; with no entity, only the switches and buttons are reset.
     */
    private fun fillFormFromEntity() {
        val entity = tenantProfileEntity
        entity?.currentGender?.let { binding.genderToggleGroup.check(it) }
        entity?.firstName?.let { binding.firstNameField.inputFieldEditText.setText(it) }
        entity?.lastName?.let { binding.lastNameField.inputFieldEditText.setText(it) }
        // Counts 1 to 5 and 99 map to the six persons buttons, mirroring buildEntityFromForm; any
        // other count gives 0, which matches none of those ids.
        entity?.nrOfPersons?.let { persons ->
            val checkedId = when (persons) {
                1 -> 2131362362
                2 -> 2131362363
                3 -> 2131362364
                4 -> 2131362365
                5 -> 2131362366
                99 -> 2131362367
                else -> 0
            }
            binding.personsToggleGroup.check(checkedId)
        }
        entity?.isNonSmokingHousehold?.let {
            // true checks 2131362374 and false checks 2131362383, the inverse of the mapping in
            // buildEntityFromForm.
            binding.smokingToggleGroup.check(if (it) 2131362374 else 2131362383)
        }
        // A count of 0 checks the no-pets button; any other count checks the pets button and fills
        // the count and description, and that check makes the pet fields visible through the
        // toggle listener.
        entity?.nrOfPets?.let { pets ->
            if (pets == 0) {
                binding.petsToggleGroup.check(2131362373)
            } else {
                binding.petsToggleGroup.check(2131362382)
                binding.petCountField.inputFieldEditText.setText(pets.toString())
                entity.petsDescription?.let { binding.petsDescriptionField.inputFieldEditText.setText(it) }
            }
        }
        // getOrNull gives null for an index outside the array, such as the -1 stored when the
        // typed text matched no option. Passing false to setText keeps the dropdown from filtering
        // or opening.
        entity?.jobTypeIndex?.let { index ->
            val options = hostCallbacks.resources.getStringArray(2130903056)
            binding.jobTypeField.autoCompleteFieldEditText.setText(options.getOrNull(index), false)
        }
        if (entity != null && entity.jobTitle != null) {
            binding.jobTitleField.inputFieldEditText.setText(tenantProfileEntity?.jobTitle)
        }
        entity?.monthlyHouseholdIncomeAmount?.let { amount ->
            binding.monthlyIncomeField.inputFieldEditText.setText(GeneralUtils.toStringOrEmpty(amount.toDouble()))
        }
        entity?.rentalPeriodIndex?.let { index ->
            val options = hostCallbacks.resources.getStringArray(2130903060)
            binding.rentalPeriodField.autoCompleteFieldEditText.setText(options.getOrNull(index), false)
        }
        entity?.earliestMovingDateText?.let { binding.earliestMovingDateField.inputFieldEditText.setText(it) }
        entity?.latestMovingDateText?.let { binding.latestMovingDateField.inputFieldEditText.setText(it) }
        entity?.inquiryText?.let { binding.inquiryEditText.setText(it) }
        // A missing entity or flag turns the switches off, which re-enables both date fields
        // through their listeners.
        binding.earliestUnlimitedSwitch.isChecked = entity?.earliestUnlimited ?: false
        binding.latestUnlimitedSwitch.isChecked = entity?.latestUnlimited ?: false
        // Repeated here because this runs again after every load, when the entity or its id may
        // have changed.
        binding.profileActionButton.isEnabled = tenantProfileEntity != null
        binding.deleteProfileButton.isEnabled = tenantProfileEntity?.id != null
    }

    private fun showCreditCheckInfo() {
        val infoBinding = binding.creditCheckInfoCard
        val maxRentText = infoBinding.maxRentText
        // The account holder and validity are shown as delivered. Net income is formatted into a
        // string when present and replaced by a fallback text when absent.
        applySecondaryPanelBackground(infoBinding.container)
        infoBinding.accountHolderText.text = tenantCreditCheckEntity?.accountHolderName
        infoBinding.netIncomeText.text =
            if (tenantCreditCheckEntity?.netIncome != null) {
                DimensionUtils.getStringResource(this, 2131953758, PriceFormatter.formatPrice(tenantCreditCheckEntity?.netIncome)
                )
            } else {
                DimensionUtils.getString(this, 2131953329)
            }
        infoBinding.validUntilText.text = tenantCreditCheckEntity?.validUntil
        // Max rent is shown only when both the amount and a non-empty percentage exist. Nothing
        // here makes the text visible again, so once hidden it stays hidden while this view lives.
        if (tenantCreditCheckEntity?.maxRent != null) {
            if (!tenantCreditCheckEntity?.maxRentThresholdPercentage.isNullOrEmpty()) {
                val rentalPercentage = tenantCreditCheckEntity?.maxRentThresholdPercentage
                maxRentText.text = DimensionUtils.getStringResource(this, 2131953759, rentalPercentage,
                    PriceFormatter.formatPrice(tenantCreditCheckEntity?.maxRent)
                )
            } else {
                maxRentText.isVisible = false
            }
        } else {
            maxRentText.isVisible = false
        }
        infoBinding.creditCheckDetailsLink.setOnClickListener {
            // A new info dialog is created for each click.
            val creditCheckDataInfoDialog: DialogBase = CreditCheckDataInfoDialog()
            creditCheckDataInfoDialog.show(
                hostCallbacks.supportFragmentManager,
                "CREDIT_CHECK_DATA_INFO_DIALOG_TAG"
            )
        }
        // Without a delete URI, the link gets no listener here; with one, it opens a confirmation
        // dialog whose answer reaches notifyResult with builder id 2131362723.
        if (GeneralUtils.isNotNullOrEmpty(deleteCreditCheckUri)) {
            infoBinding.deleteCreditCheckLink.setOnClickListener {
                val builder = MessageDialogBuilder()
                builder.id = 2131362723
                builder.titleId = 2131952101
                builder.messageId = 2131952100
                // The cancel button (dialog_button_cancel) beside the confirm button.
                builder.negativeButton = DialogStyles.SAVE_DIALOG
                builder.positiveButton = DialogButton(2131362703, 2131952171)
                createMessageDialog(builder).show(hostCallbacks.supportFragmentManager, "DELETE_CREDIT_CHECK_DIALOG_TAG")
            }
        }
        // Shown last, after all its texts and listeners are in place.
        infoBinding.root.isVisible = true
    }

    private fun showCreditCheckPrompt() {
        // Without a credit check URI nothing is set up and the card keeps its current visibility.
        if (GeneralUtils.isNotNullOrEmpty(creditCheckWebUri)) {
            val promptBinding = binding.creditCheckPromptCard
            applySecondaryPanelBackground(promptBinding.container)
            val actionButton = promptBinding.actionButton
            applyCreditCheckChipBackground(actionButton)
            actionButton.setOnClickListener {
                openCreditCheckWeb()
            }
            actionButton.text = DimensionUtils.getString(actionButton, 2131952765)
            promptBinding.titleText.text = DimensionUtils.getString(this, 2131953744)
            promptBinding.bodyText.text = DimensionUtils.getString(this, 2131953743)
            promptBinding.root.isVisible = true
        }
    }

    fun openCreditCheckWeb() {
        // Opens the URI with an ACTION_VIEW intent, outside the app; it does nothing while the URI
        // is null.
        creditCheckWebUri?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            hostCallbacks.startActivity(intent)
        }
    }

    suspend fun openMyData() {
        // runCatching turns any exception from the login check into null, and null opens nothing.
        val isLoggedIn: Boolean? = runCatching {
            (userContextStore as UserCredentialStoreImpl).isUserAuthenticated()
        }.getOrNull()
        if (isLoggedIn != null) {
            if (isLoggedIn) {
                // A logged-in user gets this config URL in the in-app web view, titled with a
                // string from DimensionUtils.getString.
                val appConfigData = (appConfig as AdDetailConfigData).properties
                val url = appConfigData["website_about_me_login_apps"]
                WebViewLauncher.open(
                    hostCallbacks,
                    url.toString(),
                    DimensionUtils.getString(this, 2131952668),
                    false,
                    true,
                    true
                )
            } else {
                // A user who is not logged in gets a different config URL, opened in an external
                // app through ACTION_VIEW.
                val appConfigData = (appConfig as AdDetailConfigData).properties
                val url = appConfigData["website_about_me"]
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                hostCallbacks.startActivity(intent)
            }
        }
    }

    fun showDatePicker(requestId: Int, dateText: String?) {
        // The picker starts at today. When the field holds a dd.MM.yyyy date, it starts on that
        // date instead; Calendar months are zero-based, so a text with month 03 puts 2 into
        // pickerArgs.month.
        var calendar = Calendar.getInstance()
        if (GeneralUtils.isNotNullOrEmpty(dateText)) {
            val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(dateText)
            if (date != null) {
                val parsedCalendar = Calendar.getInstance()
                parsedCalendar.time = date
                calendar = parsedCalendar
            }
        }
        val pickerArgs = DatePickerArgs()
        pickerArgs.year = calendar.get(Calendar.YEAR)
        pickerArgs.month = calendar.get(Calendar.MONTH)
        pickerArgs.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        // The current time is passed as the picker's lower bound.
        pickerArgs.minDate = Calendar.getInstance().timeInMillis
        // The request id travels as the dialog id and comes back in notifyResult, where it selects
        // which field receives the date.
        pickerArgs.dialogId = requestId
        val dialog = WhDatePickerDialog()
        dialog.putDatePickerArguments(pickerArgs)
        dialog.show(hostCallbacks.supportFragmentManager, "DATE_PICKER_TAG")
    }

    /**
     * An empty name gets one message and a name of one character another. Two or more characters
     * are valid: "A" fails and "Al" passes. A valid name clears the error text and turns error
     * display off.
     */
    fun validateName(): Boolean {
        var error: String? = null
        val value = binding.firstNameField.inputFieldEditText.text
        val inputLayout = binding.firstNameField.inputFieldTextInputLayout
        var v = false
        if (value.isNullOrEmpty()) {
            error = DimensionUtils.getString(this, 2131952452)
        } else if (value.length < 2) {
            error = DimensionUtils.getString(this, 2131952446)
        } else {
            v = true
        }
        inputLayout.error = error
        binding.firstNameField.inputFieldTextInputLayout.isErrorEnabled = !v
        return v
    }

    /**
     * Dates are compared only when both fields hold text; an empty field, such as an unlimited
     * one, counts as valid. The start has to be strictly before the end, so equal dates fail, and
     * the same message is put on both fields.
     */
    fun validateMovingDates(): Boolean {
        val startDateText = binding.earliestMovingDateField.inputFieldEditText.text
            ?.takeIf { it.isNotEmpty() }?.toString()
        val endDateText = binding.latestMovingDateField.inputFieldEditText.text
            ?.takeIf { it.isNotEmpty() }?.toString()
        val errorMessage: String?
        val isValid = if (startDateText != null && endDateText != null) {
            val formatDate = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val startDate = formatDate.parse(startDateText) ?: Date()
            val endDate = formatDate.parse(endDateText) ?: Date()
            startDate < endDate
        } else {
            true
        }
        errorMessage = if (!isValid) DimensionUtils.getString(this, 2131952443) else null
        binding.latestMovingDateField.inputFieldTextInputLayout.isErrorEnabled = !isValid
        binding.latestMovingDateField.inputFieldTextInputLayout.error = errorMessage
        binding.earliestMovingDateField.inputFieldTextInputLayout.isErrorEnabled = !isValid
        binding.earliestMovingDateField.inputFieldTextInputLayout.error = errorMessage
        return isValid
    }

    /**
     * Starts from the cached entity when there is one, so fields the form does not cover, such as
     * the id, are kept; otherwise it starts from a new TenantProfileEntity.
     */
    fun buildEntityFromForm(): TenantProfileEntity {
        val entity = tenantProfileEntity
            ?: TenantProfileEntity()
        // The checked button id is stored as the gender value, and fillFormFromEntity checks that
        // same id back.
        entity.currentGender = binding.genderToggleGroup.checkedButtonId
        entity.firstName = binding.firstNameField.inputFieldEditText.text.toString()
        entity.lastName = binding.lastNameField.inputFieldEditText.text.toString().ifEmpty { null }
        // The inverse of the persons mapping in fillFormFromEntity; with no button checked the
        // value is null.
        entity.nrOfPersons = when (binding.personsToggleGroup.checkedButtonId) {
            2131362362 -> 1
            2131362363 -> 2
            2131362364 -> 3
            2131362365 -> 4
            2131362366 -> 5
            2131362367 -> 99
            else -> null
        }
        entity.isNonSmokingHousehold = when (binding.smokingToggleGroup.checkedButtonId) {
            2131362383 -> false
            2131362374 -> true
            else -> null
        }
        // No pets gives 0. Pets with an empty count gives 1, and a typed count is parsed. With
        // neither button checked the value is null.
        entity.nrOfPets = when (binding.petsToggleGroup.checkedButtonId) {
            2131362373 -> 0
            2131362382 -> {
                val petCount = binding.petCountField.inputFieldEditText.text.toString()
                if (petCount.isNotEmpty()) petCount.toInt() else 1
            }
            else -> null
        }
        val petsDescription = binding.petsDescriptionField.inputFieldEditText.text.toString()
        // A description is kept only when it is non-empty and the pet count is not 0. For example,
        // count 2 with "cat" keeps "cat", while count 0 with "cat" gives null, and so does an
        // empty text.
        if ((entity.nrOfPets == 0 || petsDescription.isEmpty()).not()) {
            if (petsDescription.isNotEmpty()) {
                entity.petsDescription = binding.petsDescriptionField.inputFieldEditText.text.toString()
            }
        } else {
            entity.petsDescription = null
        }
        val occupation = binding.jobTypeField.autoCompleteFieldEditText.text.toString()
        // indexOf gives -1 when the text matches no array entry, for example when nothing was
        // chosen.
        entity.jobTypeIndex = hostCallbacks.resources.getStringArray(2130903056).indexOf(occupation)
        val position = binding.jobTitleField.inputFieldEditText.text.toString()
        entity.jobTitle = position.ifEmpty { null }
        val monthlyHouseholdIncome = binding.monthlyIncomeField.inputFieldEditText.text.toString()
        if (monthlyHouseholdIncome.isNotEmpty()) {
            // The text, possibly with a ',' decimal separator from the watcher, is parsed by
            // PriceFormatter.parseLoosely, and the currency is fixed to "EUR". An empty field
            // clears both amount and currency.
            entity.monthlyHouseholdIncomeAmount =
                at.syrodor.convenience.PriceFormatter.parseLoosely(monthlyHouseholdIncome)
            entity.monthlyHouseholdIncomeCurrency = "EUR"
        } else {
            entity.monthlyHouseholdIncomeAmount = null
            entity.monthlyHouseholdIncomeCurrency = null
        }
        val rentalPeriod = binding.rentalPeriodField.autoCompleteFieldEditText.text.toString()
        entity.rentalPeriodIndex = hostCallbacks.resources.getStringArray(2130903060).indexOf(rentalPeriod)
        entity.earliestUnlimited = binding.earliestUnlimitedSwitch.isChecked
        entity.latestUnlimited = binding.latestUnlimitedSwitch.isChecked
        // The date texts are stored as shown, so an empty field gives an empty string and not
        // null.
        entity.earliestMovingDateText = binding.earliestMovingDateField.inputFieldEditText.text?.toString()
        entity.latestMovingDateText = binding.latestMovingDateField.inputFieldEditText.text?.toString()
        entity.inquiryText = binding.inquiryEditText.text.toString()
        return entity
    }

    fun onProfileSaved(tenantProfile: TenantProfileEntity?) {
        (hostCallbacks.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
        // Read before the cached entity is replaced below; only a save made while no entity was
        // cached counts as new, so a cached entity without an id takes the toast branch.
        val isNewProfile = tenantProfileEntity == null
        tenantProfileEntity = tenantProfile
        hideProgress()
        binding.profileActionButton.isEnabled = tenantProfileEntity != null
        val isExistingProfile = tenantProfileEntity?.id != null
        binding.deleteProfileButton.isEnabled = isExistingProfile
        // Advert flow: the saved entity goes back in a result bundle, and neither the dialog nor
        // the toast is shown.
        if (createTenantProfileFromAdvert) {
            val resultBundle = Bundle()
            resultBundle.putParcelable("BUNDLE_EDIT_TENANT_PROFILE_ENTITY", tenantProfileEntity)
            ScreenNavigator.popToScreenWithDefaults(host, resultBundle, 2)
            return
        }
        if (isNewProfile) {
            val dialog = TenantProfileCreationSuccessDialog()
            val dialogArgs = Bundle()
            // The dialog's answer comes back with this id, which notifyResult uses to pop back
            // after a creation from chat.
            dialogArgs.putInt("ARG_ID", 2131362771)
            dialogArgs.putBoolean("BUNDLE_TENANT_PROFILE_CREATED_FROM_CHAT", exchangeUuid != null)
            dialog.arguments = dialogArgs
            dialog.show(hostCallbacks.supportFragmentManager, "TENANT_PROFILE_CREATION_SUCCESS_DIALOG_TAG")
            return
        }
        Toast.makeText(hostCallbacks, 2131953569, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides the prompt and notice cards but not the info card; every data state of the expanded
     * load calls this before deciding which card to show.
     */
    fun hideSecondaryCards() {
        binding.creditCheckPromptCard.root.isVisible = false
        binding.creditCheckNoticeCard.root.isVisible = false
    }

    private suspend fun collectTenantProfileExpanded() {
        // The loop suspends until a state arrives and ends when the channel closes or the job is
        // cancelled.
        for (state in loadTenantProfileExpandedUseCaseModel.stateChannel) {
            when (state) {
                is ExpandedLoadingState -> {
                    // No message is shown, unlike the delete flow, which passes a loading text.
                    showProgress()
                }

                is HandlerWrapper -> {
                    // Every data state below follows the same order: hide progress, store the
                    // profile, refill the form and hide the secondary cards, then pick a credit
                    // check card.
                    hideProgress()
                    tenantProfileEntity = state.source.tenantProfile
                    fillFormFromEntity()
                    hideSecondaryCards()
                    // The prompt is shown only when there is neither a credit check nor an order.
                    // The URI is assigned first because showCreditCheckPrompt reads it, and with a
                    // check or an order present the earlier URI stays cached.
                    if (state.source.tenantCreditCheck == null && state.source.tenantOrder == null) {
                        creditCheckWebUri =
                            state.source.contextLinks?.let { findContextLink("creditCheckWebViewFlow", it) }?.uri
                        showCreditCheckPrompt()
                    }
                }

                is ExpandedFailureState -> {
                    hideProgress()
                    // The URI has to be set before showCreditCheckResultCard, which returns early
                    // without one.
                    tenantProfileEntity = state.tenantProfile.tenantProfile
                    fillFormFromEntity()
                    hideSecondaryCards()
                    creditCheckWebUri =
                        state.tenantProfile.contextLinks?.let { findContextLink("creditCheckWebViewFlow", it) }?.uri
                    // A red tint and an exclamation icon mark that the check has to be requested
                    // again; the success state uses moss and a check mark instead.
                    showCreditCheckResultCard(
                        R.string.tenant_profile_formapp_creditcheck_credentials_text,
                        R.string.tenant_profile_formapp_creditcheck_credentials_title,
                        R.string.tenant_profile_formapp_creditcheck_credentials_desc,
                        R.attr.syrodor_selective_red,
                        R.drawable.ic_exclamation_mark_white
                    )
                }

                is ValueHolder2 -> {
                    hideProgress()
                    tenantProfileEntity = state.delegate.tenantProfile
                    fillFormFromEntity()
                    hideSecondaryCards()
                    // An existing order shows the notice card, whose title opens the credit check
                    // flow; without a URI the card stays hidden.
                    if (state.delegate.tenantOrder != null) {
                        creditCheckWebUri =
                            state.delegate.contextLinks?.let { findContextLink("creditCheckWebViewFlow", it) }?.uri
                        if (!creditCheckWebUri.isNullOrEmpty()) {
                            val orderCard = binding.creditCheckNoticeCard
                            applySecondaryPanelBackground(orderCard.container)
                            val titleView = orderCard.titleText
                            applyCreditCheckChipBackground(titleView)
                            titleView.setOnClickListener {
                                openCreditCheckWeb()
                            }
                            titleView.text = getString(R.string.tenant_profile_formapp_creditcheck_request_title)
                            orderCard.bodyText.text =
                                getString(R.string.tenant_profile_formapp_creditcheck_request_title_price)
                            orderCard.actionButton.text =
                                getString(R.string.tenant_profile_formapp_creditcheck_request_desc)
                            orderCard.root.visibility = View.VISIBLE
                        }
                    }
                }

                is ExpandedSuccessState -> {
                    // Same steps as the failure state, but showing the result texts with the
                    // success styling.
                    hideProgress()
                    tenantProfileEntity = state.tenantProfile.tenantProfile
                    fillFormFromEntity()
                    hideSecondaryCards()
                    creditCheckWebUri =
                        state.tenantProfile.contextLinks?.let { findContextLink("creditCheckWebViewFlow", it) }?.uri
                    showCreditCheckResultCard(
                        R.string.tenant_profile_formapp_creditcheck_result_text,
                        R.string.tenant_profile_formapp_creditcheck_result_title,
                        R.string.tenant_profile_formapp_creditcheck_result_desc,
                        R.attr.syrodor_moss,
                        R.drawable.ic_check_mark_small
                    )
                }

                is WrappedDataSource -> {
                    hideProgress()
                    tenantProfileEntity = state.source.tenantProfile
                    fillFormFromEntity()
                    hideSecondaryCards()
                    // The delete URI is stored before showCreditCheckInfo runs, because that
                    // method decides from it whether the delete link gets a listener.
                    deleteCreditCheckUri =
                        state.source.contextLinks?.let { findContextLink("deleteCreditCheck", it) }?.uri
                    tenantCreditCheckEntity = state.source.tenantCreditCheck
                    if (tenantCreditCheckEntity != null) {
                        showCreditCheckInfo()
                    }
                }

                is ExpandedErrorState -> {
                    // Only the error message is shown here; the cached profile and the form are
                    // left as they were.
                    showErrorMessage(state.errorMessage)
                }
            }
        }
    }

    /**
     * Fills the credit check card with the outcome of the last check; without a credit check link
     * the card stays hidden, because its click would launch that flow.
     */
    private fun showCreditCheckResultCard(actionText: Int, title: Int, description: Int, titleTint: Int, titleIcon: Int) {
        // Reuses the prompt card. The title gets a background tint from the theme attribute and a
        // start icon tinted white, and the button opens the credit check flow.
        if (creditCheckWebUri.isNullOrEmpty()) return
        val card = binding.creditCheckPromptCard
        applySecondaryPanelBackground(card.container)
        val actionView = card.actionButton
        applyCreditCheckChipBackground(actionView)
        actionView.setOnClickListener {
            openCreditCheckWeb()
        }
        actionView.text = getString(actionText)
        val titleView = card.titleText
        titleView.text = getString(title)
        titleView.backgroundTintList = ColorStateList.valueOf(DimensionUtils.resolveColorAttr(titleTint, this))
        val icon = DimensionUtils.getDrawable(titleIcon, this)
        icon?.setTint(DimensionUtils.getColor(android.R.color.white, this))
        titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        card.bodyText.text = getString(description)
        card.root.visibility = View.VISIBLE
    }

    private suspend fun collectCreateTenantProfile() {
        // Loading shows progress, success goes through onProfileSaved, and an error shows its
        // message.
        for (state in createTenantProfileUseCaseModel.stateChannel) {
            when (state) {
                is CreateTenantProfileLoading -> showProgress()
                is CreateTenantProfileSuccess -> onProfileSaved(state.delegate)
                is ErrorState6 -> showErrorMessage(state.error)
            }
        }
    }

    /**
     * Same flow as plain creation, but fed by the chat use case.
     */
    private suspend fun collectCreateTenantProfileFromChat() {
        // The chat variant's success also goes through onProfileSaved, where exchangeUuid marks
        // the success dialog as created from chat.
        for (state in createTenantProfileFromChatUseCaseModel.stateChannel) {
            when (state) {
                is LoadingStateFromChat -> showProgress()
                is TenantProfileFromChatSuccess -> onProfileSaved(state.entity)
                is CreateTenantProfileFromChatError -> showErrorMessage(state.error)
            }
        }
    }

    private suspend fun collectUpdateTenantProfile() {
        // A successful update has a cached entity, so onProfileSaved ends with the toast, unless
        // this is the advert flow.
        for (state in updateTenantProfileUseCaseModel.stateChannel) {
            when (state) {
                is UpdateTenantProfileLoading -> showProgress()
                is UpdateSuccessState -> onProfileSaved(state.entity)
                is ErrorMessageException -> showErrorMessage(state.errorMessage)
            }
        }
    }

    private suspend fun collectDeleteTenantProfile() {
        // Unlike the other collectors, progress here is shown with a loading text.
        for (state in deleteTenantProfileUseCaseModel.stateChannel) {
            when (state) {
                is LoadTenantProfileTrigger -> {
                    showProgress(getString(R.string.tenant_profile_formapp_loading))
                }

                is DeleteTenantProfileSuccess -> {
                    hideProgress()
                    Toast.makeText(hostCallbacks, R.string.tenant_profile_formapp_success_delete_message, Toast.LENGTH_SHORT).show()
                    // Pops back to an earlier screen, since the deleted profile can no longer be
                    // shown here.
                    ScreenNavigator.popToScreenWithDefaults(host, null, 3)
                }

                is DeleteTenantProfileError -> showErrorMessage(state.error)
            }
        }
    }

    private suspend fun collectExchangeCount() {
        // Null items are skipped, so the badge keeps its last value until a real count arrives.
        for (kindHolder in loadTenantProfileExchangeCounterUseCaseModel.stateChannel) {
            if (kindHolder != null) {
                tenantProfileExchangeCount = kindHolder.kind
                setExchangeCountBadge(tenantProfileExchangeCount)
            }
        }
    }

    /**
     * The delete flow shows progress with a text and then, on success, a toast.
     */
    private suspend fun observeDeleteCreditCheck() {
        for (state in deleteCreditCheckUseCaseModel.stateChannel) {
            when (state) {
                is CreditCheckDeleted -> {
                    hideProgress()
                    Toast.makeText(hostCallbacks, 2131952113, Toast.LENGTH_SHORT).show()
                    // After a successful delete, the credit check card is hidden and the stored
                    // credit check is cleared.
                    binding.creditCheckInfoCard.root.visibility = View.GONE
                    tenantCreditCheckEntity = null
                    // The expanded profile is loaded again, and its state in
                    // collectTenantProfileExpanded decides which card to show next.
                    loadTenantProfileExpandedUseCaseModel.loadFromUrl(
                        (userContextStore as UserCredentialStoreImpl).userContextLinks?.expandedTenantProfileLink
                    )
                }

                is EmptySerializer -> showProgress(getString(2131952115))
                is CreditCheckError -> showErrorMessage(state.errorMessage)
            }
        }
    }

    companion object {

        @JvmStatic
        fun createDatePickerFormattedDate(bundle: Bundle?): String {
            val year = bundle?.getInt("EXTRA_YEAR") ?: 0
            val month = bundle?.getInt("EXTRA_MONTH") ?: 0
            val dayOfMonth = bundle?.getInt("EXTRA_DAY_OF_MONTH") ?: 0
            val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            return dateFormat.format(calendar.time)
        }

        @JvmStatic
        fun applySecondaryPanelBackground(container: View) {
            // A rounded panel with a 1 dp stroke, a 4 dp corner radius and stroke and fill colours
            // from two theme attributes, resolved against the container's context.
            container.background = ShapeFactory.buildGradientDrawable {
                strokeColor = DimensionUtils.resolveColorAttr(2130968702, container)
                strokeWidth = DimensionUtils.dpToPx(1, container)
                color = DimensionUtils.resolveColorAttr(2130968701, container)
                cornerRadius = DimensionUtils.dpToPx(container, 4.0f)
            }
        }

        @JvmStatic
        fun applyCreditCheckChipBackground(chip: View) {
            // Gives the chip a ripple background, so taps show feedback; the builder gets no extra
            // settings.
            chip.background = ShapeFactory.buildRippleDrawable { }
        }
    }
}
