package at.syrodor.tenant_profile.screens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.method.DigitsKeyListener
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import at.syrodor.dialogs.DialogBase
import at.syrodor.dialogs.WhDatePickerDialog
import at.syrodor.models.tracking.pulse.constants.PageName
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
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.BaseScreen
import unnamed.CallbackTextWatcher
import unnamed.ChipRippleStyle
import unnamed.CredentialStore
import unnamed.DatePickerArgs
import unnamed.DecimalPlacesInputFilter
import unnamed.DialogStyles
import unnamed.DimensionUtils
import unnamed.EditTextCallback
import unnamed.GeneralUtils
import unnamed.ImeActionHelper
import unnamed.IntentLauncher
import unnamed.JobCoroutineScope
import unnamed.LinkRippleStyle
import unnamed.PriceFormatter
import unnamed.RangeInputFilter
import unnamed.ScreenNavigator
import unnamed.ScreenResources
import unnamed.ShapeParams
import unnamed.SharedUtils
import unnamed.TenantCreditCheckEntity
import unnamed.TenantProfileBinding
import unnamed.TenantProfileEntity
import unnamed.TenantProfileTabListener
import unnamed.TenantProfileTextWatcher
import unnamed.TenantProfileToggleGroupListener
import unnamed.TenantProfileUseCaseFactory
import unnamed.ViewResources
import unnamed.ViewVisibility
import unnamed.WindowInsetsHelper
import unnamed.cached

class TenantProfileScreen(
    screenFlow: ScreenNavigator
) : BaseScreen(screenFlow), JobCoroutineScope {
    private lateinit var binding: TenantProfileBinding
    override val job: Job by coroutineJob()
    override fun keepAlive(): Boolean = true

    /**
     * Cancelling the job stops all collectors started in onResumeScreen; they are started again on
     * each resume, so none run twice.
     */
    override fun onPauseScreen(finishing: Boolean) {
        job.cancel()
        super.onPauseScreen(finishing)
    }

    private val pulseTracker: PulseTracker by service()
    private val appConfig: AdDetailConfig by service()
    private val userContextStore: CredentialStore by service()

    private var tenantProfileEntity: TenantProfileEntity? by cached(null)
    private var tenantCreditCheckEntity: TenantCreditCheckEntity? by cached(null)
    private var createTenantProfileFromAdvert: Boolean by cached(false)
    private var tenantProfileExchangeCount: Int? by cached(null)
    private var exchangeUuid: String? by cached(null)
    private var deleteCreditCheckUri: String? by cached(null)
    private var creditCheckWebUri: String? by cached(null)

    private lateinit var loadTenantProfileExpandedUseCaseModel: LoadTenantProfileExpandedUseCaseModel
    private lateinit var createTenantProfileUseCaseModel: CreateTenantProfileUseCaseModel
    private lateinit var createTenantProfileFromChatUseCaseModel: CreateTenantProfileFromChatUseCaseModel
    private lateinit var updateTenantProfileUseCaseModel: UpdateTenantProfileUseCaseModel
    private lateinit var deleteTenantProfileUseCaseModel: DeleteTenantProfileUseCaseModel
    private lateinit var loadTenantProfileExchangeCounterUseCaseModel: LoadTenantProfileExchangeCounterUseCaseModel
    private lateinit var deleteCreditCheckUseCaseModel: DeleteCreditCheckUseCaseModel

    override fun onResumeScreen(firstTime: Boolean) {
        super.onResumeScreen(firstTime)
        launch {
            // Null emissions are ignored so an empty state never wipes a form already filled.
            loadTenantProfileExpandedUseCaseModel.tenantProfileExpanded.collect { tenantProfile ->
                if (tenantProfile != null) {
                    tenantProfileEntity = tenantProfile
                    fillFormFromEntity()
                }
            }
        }
        launch {
            createTenantProfileUseCaseModel.createTenantProfileSuccessAction.collect { tenantProfile ->
                if (tenantProfile != null) {
                    onProfileSaved(tenantProfile = tenantProfile)
                }
            }
        }
        launch {
            createTenantProfileFromChatUseCaseModel.createTenantProfileFromChatSuccessAction.collect { tenantProfile ->
                if (tenantProfile != null) {
                    onProfileSaved(tenantProfile = tenantProfile)
                }
            }
        }
        launch {
            updateTenantProfileUseCaseModel.updateTenantProfileSuccessAction.collect { tenantProfile ->
                if (tenantProfile != null) {
                    onProfileSaved(tenantProfile = tenantProfile)
                }
            }
        }
        launch {
            deleteTenantProfileUseCaseModel.deleteTenantProfileSuccessAction.collect { deleteSuccess ->
                if (deleteSuccess) {
                    // Clearing the entity before refilling disables both action buttons, since
                    // fillFormFromEntity derives their enabled state from it.
                    tenantProfileEntity = null
                    fillFormFromEntity()
                }
            }
        }
        launch {
            loadTenantProfileExchangeCounterUseCaseModel.tenantProfileExchangeCounter.collect { count ->
                tenantProfileExchangeCount = count
                setExchangeCountBadge(count)
            }
        }
        launch {
            deleteCreditCheckUseCaseModel.deleteCreditCheckAction.collect { actionRequest ->
                if (actionRequest != null) {
                    tenantCreditCheckEntity = null
                    showCreditCheckPrompt()
                }
            }
        }
        // Re-requests the expanded profile on every resume while arguments exist, so edits made
        // elsewhere show up after returning.
        if (initArgs.isNotEmpty()) {
            val userContextLinks = (userContextStore as UserCredentialStoreImpl)
                .cachedUserContextLinks
            loadTenantProfileExpandedUseCaseModel.loadFromUrl(userContextLinks?.expandedTenantProfileLink)
        }
    }

    override fun bindViews() {
        pulseTracker.sendMyProfileViewed(PageName.TENANT_PROFILE)
    }

    override fun onInitArguments(args: Bundle?) {
        // The integer passed to each factory selects which use case it builds; each must match the
        // class requested beside it.
        loadTenantProfileExpandedUseCaseModel = createUseCase(
            LoadTenantProfileExpandedUseCaseModel::class.java,
            TenantProfileUseCaseFactory(this, 4)
        ) as LoadTenantProfileExpandedUseCaseModel
        createTenantProfileUseCaseModel = createUseCase(
            CreateTenantProfileUseCaseModel::class.java,
            TenantProfileUseCaseFactory(this, 5)
        ) as CreateTenantProfileUseCaseModel
        createTenantProfileFromChatUseCaseModel = createUseCase(
            CreateTenantProfileFromChatUseCaseModel::class.java,
            TenantProfileUseCaseFactory(this, 6)
        ) as CreateTenantProfileFromChatUseCaseModel
        updateTenantProfileUseCaseModel = createUseCase(
            UpdateTenantProfileUseCaseModel::class.java,
            TenantProfileUseCaseFactory(this, 0)
        ) as UpdateTenantProfileUseCaseModel
        deleteTenantProfileUseCaseModel = createUseCase(
            DeleteTenantProfileUseCaseModel::class.java,
            TenantProfileUseCaseFactory(this, 1)
        ) as DeleteTenantProfileUseCaseModel
        loadTenantProfileExchangeCounterUseCaseModel = createUseCase(
            LoadTenantProfileExchangeCounterUseCaseModel::class.java,
            TenantProfileUseCaseFactory(this, 2)
        ) as LoadTenantProfileExchangeCounterUseCaseModel
        deleteCreditCheckUseCaseModel = createUseCase(
            DeleteCreditCheckUseCaseModel::class.java,
            TenantProfileUseCaseFactory(this, 3)
        ) as DeleteCreditCheckUseCaseModel
        if (args != null) {
            createTenantProfileFromAdvert = args.getBoolean("BUNDLE_CREATE_TENANT_PROFILE_FROM_ADVERT")
        }
        args?.getString("BUNDLE_EDIT_TENANT_PROFILE_EXCHANGE_UUID")?.let { uuid ->
            exchangeUuid = uuid
        }
        // A profile created from an advert hides the action and delete buttons; saving returns the
        // entity to the caller instead.
        if (createTenantProfileFromAdvert) {
            binding.profileActionButton.isVisible = false
            binding.deleteProfileButton.isVisible = false
        }
        // A cached entity survives screen recreation, so the expanded profile is loaded only when
        // none is held yet.
        if (tenantProfileEntity == null) {
            val userContextLinks = (userContextStore as UserCredentialStoreImpl)
                .cachedUserContextLinks
            loadTenantProfileExpandedUseCaseModel.loadFromUrl(userContextLinks?.expandedTenantProfileLink)
        }
        loadTenantProfileExchangeCounterUseCaseModel.fetchTenantProfileExchangeCounter()
        // Shows the last cached count at once while the fetch above is still pending.
        setExchangeCountBadge(tenantProfileExchangeCount)
    }

    override fun notifyResult(screenCode: Int, dialogId: Int, result: Bundle?) {
        when {
            // The first number identifies the date picker result and the second the requestId
            // passed to showDatePicker, picking which date field to fill.
            screenCode == 2131362706 && dialogId == 2131362718 -> {
                binding.earliestMovingDateField.inputFieldEditText.setText(createDatePickerFormattedDate(result))
                validateMovingDates()
            }

            screenCode == 2131362706 && dialogId == 2131362719 -> {
                binding.latestMovingDateField.inputFieldEditText.setText(createDatePickerFormattedDate(result))
                validateMovingDates()
            }

            screenCode == 2131362703 && dialogId == 2131362724 -> {
                val url = (userContextStore as UserCredentialStoreImpl)
                    .cachedUserContextLinks
                    ?.tenantProfileLink
                deleteTenantProfileUseCaseModel.deleteTenantProfile(url, tenantProfileEntity?.id)
            }

            screenCode == 2131362703 && dialogId == 2131362723 -> {
                deleteCreditCheckUseCaseModel.deleteCreditCheck(deleteCreditCheckUri)
            }

            // Closing the creation success dialog only finishes this screen when it was opened
            // with an exchange uuid.
            screenCode == 2131362375 && dialogId == 2131362771 && exchangeUuid != null -> {
                host.finishWithResult(null)
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        binding = TenantProfileBinding.inflate(inflater, container, false)
        val toolbar = binding.toolbar
        toolbar.navigationIcon = DimensionUtils.getDrawable(2131886194, this)
        toolbar.setNavigationOnClickListener {
            host.onBackClicked(null)
        }

        val infoLink = binding.infoLink
        infoLink.background = ViewResources.createRippleDrawable(infoLink.context, LinkRippleStyle(infoLink, 11))
        infoLink.setOnClickListener {
            val nameEditText = binding.nameInput.inputFieldEditText
            val nameText = binding.nameInput.inputFieldEditText.text
            // Fields are trimmed in place before validation, so the user sees the trimmed text
            // and leading or trailing spaces never fail or pass a check.
            nameEditText.setText(nameText?.trim())
            val surnameEditText = binding.surnameInput.inputFieldEditText
            val surnameText = binding.surnameInput.inputFieldEditText.text
            surnameEditText.setText(surnameText?.trim())
            val moveInDateEditText = binding.moveInDateInput.inputFieldEditText
            val moveInDateText = binding.moveInDateInput.inputFieldEditText.text
            moveInDateEditText.setText(moveInDateText?.trim())
            val moveOutDateEditText = binding.moveOutDateInput.inputFieldEditText
            val moveOutDateText = binding.moveOutDateInput.inputFieldEditText.text
            moveOutDateEditText.setText(moveOutDateText?.trim())
            // Validation uses short-circuit evaluation, so moving dates are not validated
            // while the name is invalid.
            if (validateName() && validateMovingDates()) {
                // A profile without an id has not been stored yet and is created; otherwise it
                // is updated.
                if (getTenantProfileEntity()?.id == null) {
                    val tenantProfile = buildEntityFromForm()
                    // When an exchange UUID exists, the profile is created through the chat
                    // flow with the BFF link.
                    if (getExchangeUuid() == null) {
                        val createTenantProfileUseCaseModel = createTenantProfileUseCaseModel
                        val links =
                            (userContextStore.value as UserCredentialStoreImpl).cachedUserContextLinks
                        createTenantProfileUseCaseModel
                            .createTenantProfile(links?.editTenantProfileLink, tenantProfile)
                    } else {
                        val createTenantProfileFromChatUseCaseModel =
                            createTenantProfileFromChatUseCaseModel
                        val links =
                            (userContextStore.value as UserCredentialStoreImpl).cachedUserContextLinks
                        val editTenantProfileBffLink = links?.editTenantProfileBffLink
                        // Read a second time after the null check; the assertion throws if it
                        // became null in between.
                        val exchangeUuid = getExchangeUuid()!!
                        createTenantProfileFromChatUseCaseModel.createTenantProfile(
                            editTenantProfileBffLink,
                            tenantProfile,
                            exchangeUuid
                        )
                    }
                } else {
                    val tenantProfile = buildEntityFromForm()
                    val updateTenantProfileUseCaseModel =
                        updateTenantProfileUseCaseModel
                    val tenantProfileEntity = getTenantProfileEntity()
                    // Stays null when the entity has no id, and the update is then sent with a
                    // null link.
                    var tenantProfileUuid: String? = null
                    val tenantUuid = tenantProfileEntity?.id
                    if (tenantUuid != null) {
                        val links =
                            (userContextStore.value as UserCredentialStoreImpl).cachedUserContextLinks
                        val editTenantProfileLink = links?.editTenantProfileLink
                        val parse = Uri.parse(editTenantProfileLink)
                        // The tenant UUID is appended as a path segment to the edit link after
                        // the parameter step.
                        val parsed = UriParameterUtils.withParameter(parse, "tenantUuid")
                        tenantProfileUuid =
                            parsed.buildUpon().appendPath(tenantUuid).toString()
                    }
                    updateTenantProfileUseCaseModel.updateTenantProfile(
                        tenantProfileUuid,
                        tenantProfile
                    )
                }
            }
        }
        binding.profileActionButton.setOnClickListener {
            TenantProfilePreviewScreen.openPreviewScreen(
                host,
                getTenantProfileEntity(),
                tenantCreditCheck = getTenantCreditCheckEntity()
            )
        }
        binding.deleteProfileButton.setOnClickListener {
            // The delete confirmation is only offered once a profile exists.
            if (getTenantProfileEntity() != null) {
                val sc = MessageDialogState()
                sc.imageRes = 2131362724
                sc.titleRes = 2131952110
                sc.textRes = 2131952109
                sc.style = DialogStyles.SAVE_DIALOG
                sc.positiveButton = DialogButton(2131362703, 2131952149)
                val dialog = StringFormatter.toMessageDialog(sc)
                SharedUtils.showDialog(
                    hostCallbacks,
                    dialog,
                    "DELETE_DIALOG_TAG"
                )
            }
        }

        val firstNameField = binding.firstNameField
        firstNameField.inputFieldLabel.text = DimensionUtils.getString(firstNameField, 2131952756)
        firstNameField.inputFieldLabelHint.text = DimensionUtils.getString(firstNameField, 2131952771)
        ViewVisibility.show(firstNameField.inputFieldLabelHint)
        firstNameField.inputFieldTextInputLayout.errorIconDrawable = null
        firstNameField.inputFieldEditText.addTextChangedListener(TenantProfileTextWatcher(this, 7))

        binding.lastNameField.inputFieldLabel.text = DimensionUtils.getString(this, 2131952814)

        val petCountField = binding.petCountField
        petCountField.inputFieldLabel.text = DimensionUtils.getString(petCountField, 2131952783)
        val petCountEditText = petCountField.inputFieldEditText
        petCountEditText.hint = DimensionUtils.getString(petCountEditText, 2131952785)
        // InputType.TYPE_CLASS_NUMBER
        petCountEditText.inputType = 2
        // Pet count is limited to 1 to 20 entries; zero pets is expressed through the toggle group
        // instead.
        petCountEditText.filters = arrayOf<InputFilter>(RangeInputFilter(1, 20))

        val petsDescriptionField = binding.petsDescriptionField
        petsDescriptionField.inputFieldLabel.text = DimensionUtils.getString(petsDescriptionField, 2131952816)
        petsDescriptionField.inputFieldEditText.hint = DimensionUtils.getString(petsDescriptionField, 2131952758)

        val jobTypeField = binding.jobTypeField
        jobTypeField.inputFieldLabel.text = DimensionUtils.getString(jobTypeField, 2131952753)
        val jobTypeEditText = jobTypeField.autoCompleteFieldEditText
        jobTypeEditText.hint = DimensionUtils.getString(jobTypeEditText, 2131952800)
        jobTypeEditText.setSimpleItems(2130903056)

        binding.jobTitleField.inputFieldLabel.text = DimensionUtils.getString(this, 2131952763)

        val incomeField = binding.monthlyIncomeField
        incomeField.inputFieldLabel.text = DimensionUtils.getString(incomeField, 2131952760)
        val incomeEditText = incomeField.inputFieldEditText
        // EditorInfo.IME_FLAG_NO_FULLSCREEN
        incomeEditText.imeOptions = 33554432
        incomeEditText.filters = arrayOf<InputFilter>(DecimalPlacesInputFilter(2))
        val formattingWatcher = CallbackTextWatcher()
        formattingWatcher.callback = EditTextCallback(incomeEditText, 1)
        incomeEditText.addTextChangedListener(formattingWatcher)
        // InputType.TYPE_NUMBER_FLAG_DECIMAL
        incomeEditText.inputType = 8192
        // Accepted characters come from a string resource, so the decimal separator can follow the
        // locale.
        incomeEditText.keyListener = DigitsKeyListener.getInstance(DimensionUtils.getString(incomeEditText, 2131952389))
        // Appended to the existing filters so the two-decimal limit still applies; assigning a new
        // array would drop it.
        incomeEditText.filters = incomeEditText.filters + RangeInputFilter(0, 1000000)
        incomeField.inputFieldTextInputLayout.startIconDrawable = DimensionUtils.getDrawable(2131231178, incomeField)

        val rentalPeriodField = binding.rentalPeriodField
        rentalPeriodField.inputFieldLabel.text = DimensionUtils.getString(rentalPeriodField, 2131952799)
        val rentalPeriodEditText = rentalPeriodField.autoCompleteFieldEditText
        rentalPeriodEditText.hint = DimensionUtils.getString(rentalPeriodEditText, 2131952800)
        rentalPeriodEditText.setSimpleItems(2130903060)

        val earliestField = binding.earliestMovingDateField
        earliestField.inputFieldLabel.text = DimensionUtils.getString(earliestField, 2131952752)
        earliestField.inputFieldTextInputLayout.startIconDrawable = DimensionUtils.getDrawable(2131231139, earliestField)
        earliestField.inputFieldTextInputLayout.errorIconDrawable = null
        earliestField.inputFieldEditText.setOnTouchListener { _, event ->
            // The picker opens on ACTION_UP, once per tap rather than on press; every event is
            // consumed, so the field never gets focus or a keyboard from touches.
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                showDatePicker(2131362718, binding.firstDateInput.getInputFieldEditText().text.toString())
            }
            true
        }
        // The date field is disabled while its unlimited switch is on, since no date applies then.
        earliestField.inputFieldTextInputLayout.isEnabled = !binding.earliestUnlimitedSwitch.isChecked

        val latestField = binding.latestMovingDateField
        latestField.inputFieldLabel.text = DimensionUtils.getString(latestField, 2131952764)
        latestField.inputFieldTextInputLayout.startIconDrawable = DimensionUtils.getDrawable(2131231139, latestField)
        latestField.inputFieldTextInputLayout.errorIconDrawable = null
        latestField.inputFieldEditText.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                showDatePicker(2131362719, binding.secondDateInput.getInputFieldEditText().text.toString())
            }
            true
        }
        latestField.inputFieldTextInputLayout.isEnabled = !binding.latestUnlimitedSwitch.isChecked

        val petsToggleGroup = binding.petsToggleGroup
        petsToggleGroup.addOnButtonCheckedListener(TenantProfileToggleGroupListener(this))
        setPetFieldsVisible(petsToggleGroup.checkedButtonId == 2131362382)

        binding.primaryInfoLink.setOnClickListener {
            // Delegates to the real buttons so these clicks run the same code as those
            // buttons.
            binding.editButton.performClick()
        }
        binding.secondaryInfoLink.setOnClickListener {
            binding.deleteButton.performClick()
        }
        binding.earliestUnlimitedSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.endDateInput.inputFieldTextInputLayout.isEnabled = !isChecked
            // Checking the toggle disables the field and clears its text, so a stale date is not
            // validated; the dates are revalidated after every change.
            if (isChecked) {
                binding.endDateInput.inputFieldEditText.setText(null)
            }
            validateMovingDates()
        }
        binding.latestUnlimitedSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.startDateInput.inputFieldTextInputLayout.isEnabled = !isChecked
            if (isChecked) {
                binding.startDateInput.inputFieldEditText.setText(null)
            }
            validateMovingDates()
        }

        val noticeText = binding.noticeText
        val builder = SpannableStringBuilder(DimensionUtils.getString(this, 2131953904)).append(" ")
        val span = ForegroundColorSpan(DimensionUtils.resolveColorAttr(android.R.attr.colorPrimary, this))
        val spanStart = builder.length
        builder.append(DimensionUtils.getString(this, 2131952775))
        // Flag 17 is SPAN_EXCLUSIVE_INCLUSIVE; only the appended part after the space gets the
        // primary color.
        builder.setSpan(span, spanStart, builder.length, 17)
        noticeText.text = builder
        binding.noticeText.setOnClickListener(NoticeClickListener(this))

        // Enabled states are set before fillFormFromEntity, which sets them again after filling
        // the form.
        binding.profileActionButton.isEnabled = tenantProfileEntity != null
        binding.deleteProfileButton.isEnabled = tenantProfileEntity?.id != null
        ImeActionHelper.setImeAction(2131364297, 6, binding.inquiryEditText)
        (binding.tabs.tabLayout as TabLayout).addOnTabSelectedListener(TenantProfileTabListener(this, 3))
        fillFormFromEntity()
        if (tenantCreditCheckEntity != null) {
            showCreditCheckInfo()
        } else {
            showCreditCheckPrompt()
        }
        WindowInsetsHelper.applyToolbarInsets(binding.toolbar)
        WindowInsetsHelper.applyTabBarInsets(binding.tabs.root as LinearLayout)
        WindowInsetsHelper.applyScrollInsets(binding.scrollView)
        return binding.root
    }

    private fun setExchangeCountBadge(count: Int?) {
        if (count != null) {
            // A zero or null count leaves the tab title unchanged instead of showing a zero badge.
            if (count > 0) {
                val tab = (binding.tabs.tabLayout as TabLayout).getTabAt(1)
                tab?.setText(DimensionUtils.getStringResource(this, 2131953898, count.toString()))
            }
        }
    }

    fun setPetFieldsVisible(visible: Boolean) {
        ViewVisibility.setVisible(binding.petCountField, 8, visible)
        ViewVisibility.setVisible(binding.petsDescriptionField, 8, visible)
    }

    private fun fillFormFromEntity() {
        val entity = tenantProfileEntity
        entity?.currentGender?.let { binding.genderToggleGroup.check(it.toInt()) }
        entity?.firstName?.let { binding.firstNameField.inputFieldEditText.setText(it) }
        entity?.lastName?.let { binding.lastNameField.inputFieldEditText.setText(it) }
        entity?.nrOfPersons?.let { persons ->
            val checkedId = when (persons.toInt()) {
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
        entity?.nonSmokingHousehold?.let {
            binding.smokingToggleGroup.check(if (it) 2131362374 else 2131362383)
        }
        entity?.nrOfPets?.let { pets ->
            if (pets == 0) {
                binding.petsToggleGroup.check(2131362373)
            } else {
                binding.petsToggleGroup.check(2131362382)
                binding.petCountField.inputFieldEditText.setText(pets.toString())
                entity.petsDescription?.let { binding.petsDescriptionField.inputFieldEditText.setText(it) }
            }
        }
        entity?.jobTypeIndex?.let { index ->
            val options = ScreenResources.getStringArray(this, 2130903056)
            // getOrNull keeps an out-of-range or -1 index from throwing; it sets empty text
            // instead. The false argument stops the dropdown from filtering and popping up.
            binding.jobTypeField.autoCompleteFieldEditText.setText(options.getOrNull(index.toInt()), false)
        }
        if (entity != null && entity.jobTitle != null) {
            binding.jobTitleField.inputFieldEditText.setText(tenantProfileEntity?.jobTitle)
        }
        entity?.monthlyHouseholdIncomeAmount?.let { amount ->
            binding.monthlyIncomeField.inputFieldEditText.setText(GeneralUtils.toStringOrEmpty(amount.toDouble()))
        }
        entity?.rentalPeriodIndex?.let { index ->
            val options = ScreenResources.getStringArray(this, 2130903060)
            binding.rentalPeriodField.autoCompleteFieldEditText.setText(options.getOrNull(index.toInt()), false)
        }
        entity?.earliestMovingDateText?.let { binding.earliestMovingDateField.inputFieldEditText.setText(it) }
        entity?.latestMovingDateText?.let { binding.latestMovingDateField.inputFieldEditText.setText(it) }
        entity?.inquiryText?.let { binding.inquiryEditText.setText(it) }
        // The switches are always written, defaulting to off when there is no entity, so deleting
        // a profile resets them.
        binding.earliestUnlimitedSwitch.isChecked = entity?.earliestUnlimited ?: false
        binding.latestUnlimitedSwitch.isChecked = entity?.latestUnlimited ?: false
        binding.profileActionButton.isEnabled = tenantProfileEntity != null
        binding.deleteProfileButton.isEnabled = tenantProfileEntity?.id != null
    }

    private fun showCreditCheckInfo() {
        val infoBinding = binding.creditCheckInfoCard
        val maxRentText = infoBinding.maxRentText as TextView
        applySecondaryPanelBackground(infoBinding.container)
        (infoBinding.accountHolderText as TextView).text = tenantCreditCheckEntity?.accountHolderName
        (infoBinding.netIncomeText as TextView).text =
            if (tenantCreditCheckEntity?.netIncome != null) {
                DimensionUtils.getStringResource(this, 2131953758, PriceFormatter.format(tenantCreditCheckEntity?.netIncome, RoundingMode.FLOOR)
                )
            } else {
                DimensionUtils.getString(this, 2131953329)
            }
        (infoBinding.validUntilText as TextView).text = tenantCreditCheckEntity?.validUntil
        if (tenantCreditCheckEntity?.maxRent != null) {
            // A max rent is only shown together with its threshold percentage; if either is
            // missing the line is hidden.
            if (GeneralUtils.hasContent(tenantCreditCheckEntity?.maxRentThresholdPercentage)) {
                val rentalPercentage = tenantCreditCheckEntity?.maxRentThresholdPercentage
                maxRentText.text = DimensionUtils.getStringResource(this, 2131953759, rentalPercentage,
                    PriceFormatter.format(tenantCreditCheckEntity?.maxRent, RoundingMode.FLOOR)
                )
            } else {
                maxRentText.isVisible = false
            }
        } else {
            maxRentText.isVisible = false
        }
        infoBinding.creditCheckDetailsLink.setOnClickListener {
            val creditCheckDataInfoDialog: DialogBase = CreditCheckDataInfoDialog()
            creditCheckDataInfoDialog.show(
                hostCallbacks.supportFragmentManager,
                "CREDIT_CHECK_DATA_INFO_DIALOG_TAG"
            )
        }
        // The delete link gets a click handler only when a delete uri is known, so it does nothing
        // otherwise.
        if (GeneralUtils.isNotNullOrEmpty(deleteCreditCheckUri)) {
            infoBinding.deleteCreditCheckLink.setOnClickListener {
                val sc = MessageDialogState()
                sc.imageRes = 2131362723
                sc.titleRes = 2131952101
                sc.textRes = 2131952100
                sc.style = DialogStyles.SAVE_DIALOG
                sc.positiveButton = DialogButton(2131362703, 2131952171)
                val dialog = StringFormatter.toMessageDialog(sc)
                SharedUtils.showDialog(
                    hostCallbacks, dialog, "DELETE_CREDIT_CHECK_DIALOG_TAG"
                )
            }
        }
        infoBinding.root.isVisible = true
    }

    private fun showCreditCheckPrompt() {
        // Without a web uri the prompt card stays hidden, since its button would have nowhere to
        // go.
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
        creditCheckWebUri?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            IntentLauncher.launchFromFragmentHost(hostCallbacks, intent)
        }
    }

    suspend fun openMyData() {
        val isLoggedIn: Boolean? = safe {
            (userContextStore as UserCredentialStoreImpl).isUserAuthenticated()
        }
        // A failed authentication check yields null and opens nothing.
        if (isLoggedIn != null) {
            if (isLoggedIn) {
                val appConfigData = (appConfig as AdDetailConfigData).properties
                val url = appConfigData["website_about_me_login_apps"] as String?
                WebViewLauncher.open(
                    hostCallbacks,
                    url.toString(),
                    DimensionUtils.getString(this, 2131952668),
                    false,
                    true,
                    true
                )
            } else {
                val appConfigData = (appConfig as AdDetailConfigData).properties
                val url = appConfigData["website_about_me"] as String?
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                IntentLauncher.launchFromFragmentHost(hostCallbacks, intent)
            }
        }
    }

    fun showDatePicker(requestId: Int, dateText: String?) {
        var calendar = Calendar.getInstance()
        if (GeneralUtils.isNotNullOrEmpty(dateText)) {
            // The field is parsed with the same dd.MM.yyyy pattern it is written with; an
            // unparseable date falls back to today.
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
        // The picker cannot select a date before now.
        pickerArgs.minDate = Calendar.getInstance().timeInMillis
        pickerArgs.requestId = requestId
        val dialog = WhDatePickerDialog()
        dialog.applyArgs(pickerArgs)
        dialog.show(hostCallbacks.supportFragmentManager, "DATE_PICKER_TAG")
    }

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

    fun validateMovingDates(): Boolean {
        val startDateText = binding.earliestMovingDateField.inputFieldEditText.text
            ?.takeIf { it.isNotEmpty() }?.toString()
        val endDateText = binding.latestMovingDateField.inputFieldEditText.text
            ?.takeIf { it.isNotEmpty() }?.toString()
        val errorMessage: String?
        val isValid = if (startDateText != null && endDateText != null) {
            val formatDate = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            // An unparseable start or end date falls back to now, so comparison still runs instead
            // of throwing; a malformed end date then compares against the current moment.
            val startDate = formatDate.parse(startDateText) ?: Date()
            val endDate = formatDate.parse(endDateText) ?: Date()
            // Strictly earlier is required: equal earliest and latest dates count as invalid.
            // Example: 01.03.2025 to 01.03.2025 fails, 01.03.2025 to 02.03.2025 passes.
            startDate < endDate
        } else {
            true
        }
        errorMessage = if (!isValid) DimensionUtils.getString(this, 2131952443) else null
        // Both fields get the same error state so the user sees which pair conflicts, and both
        // clear together once fixed.
        binding.latestMovingDateField.inputFieldTextInputLayout.isErrorEnabled = !isValid
        binding.latestMovingDateField.inputFieldTextInputLayout.error = errorMessage
        binding.earliestMovingDateField.inputFieldTextInputLayout.isErrorEnabled = !isValid
        binding.earliestMovingDateField.inputFieldTextInputLayout.error = errorMessage
        return isValid
    }

    fun buildEntityFromForm(): TenantProfileEntity {
        // The cached entity is mutated in place and returned, so fields the form never touches,
        // such as id, carry over into the save request.
        val entity = tenantProfileEntity
            ?: TenantProfileEntity()
        entity.currentGender = binding.genderToggleGroup.checkedButtonId
        entity.firstName = binding.firstNameField.inputFieldEditText.text.toString()
        entity.lastName = binding.lastNameField.inputFieldEditText.text.toString().ifEmpty { null }
        // These button ids are the inverse of the mapping in fillFormFromEntity; 99 stands for the
        // last persons button, and both tables must change together.
        entity.nrOfPersons = when (binding.personsToggleGroup.checkedButtonId) {
            2131362362 -> 1
            2131362363 -> 2
            2131362364 -> 3
            2131362365 -> 4
            2131362366 -> 5
            2131362367 -> 99
            else -> null
        }
        entity.nonSmokingHousehold = when (binding.smokingToggleGroup.checkedButtonId) {
            2131362383 -> false
            2131362374 -> true
            else -> null
        }
        entity.nrOfPets = when (binding.petsToggleGroup.checkedButtonId) {
            2131362373 -> 0
            2131362382 -> {
                val petCount = binding.petCountField.inputFieldEditText.text.toString()
                // An empty count while the pets button is checked is stored as 1, matching the
                // lower bound of the range filter on the count field.
                if (petCount.isNotEmpty()) petCount.toInt() else 1
            }
            else -> null
        }
        val petsDescription = binding.petsDescriptionField.inputFieldEditText.text.toString()
        // The description is kept only when pets are present and the text is non-empty; zero pets
        // or an empty text clears it, so a stale description never survives switching to no pets.
        if ((entity.nrOfPets == 0 || petsDescription.isEmpty()).not()) {
            if (petsDescription.isNotEmpty()) {
                entity.petsDescription = binding.petsDescriptionField.inputFieldEditText.text.toString()
            }
        } else {
            entity.petsDescription = null
        }
        val occupation = binding.jobTypeField.autoCompleteFieldEditText.text.toString()
        // indexOf returns -1 when the text matches no option, so a free or empty entry is stored
        // as -1 rather than null; fillFormFromEntity turns -1 back into null text through
        // getOrNull.
        entity.jobTypeIndex = ScreenResources.getStringArray(this, 2130903056).indexOf(occupation)
        val position = binding.jobTitleField.inputFieldEditText.text.toString()
        entity.jobTitle = position.ifEmpty { null }
        val monthlyHouseholdIncome = binding.monthlyIncomeField.inputFieldEditText.text.toString()
        if (monthlyHouseholdIncome.isNotEmpty()) {
            entity.monthlyHouseholdIncomeAmount = PriceFormatter.parse(monthlyHouseholdIncome)
            // The currency is set only together with an amount, so both are null or both are set.
            entity.monthlyHouseholdIncomeCurrency = "EUR"
        } else {
            entity.monthlyHouseholdIncomeAmount = null
            entity.monthlyHouseholdIncomeCurrency = null
        }
        val rentalPeriod = binding.rentalPeriodField.autoCompleteFieldEditText.text.toString()
        // Same -1 rule as the job type index applies to an unmatched rental period.
        entity.rentalPeriodIndex = ScreenResources.getStringArray(this, 2130903060).indexOf(rentalPeriod)
        entity.earliestUnlimited = binding.earliestUnlimitedSwitch.isChecked
        entity.latestUnlimited = binding.latestUnlimitedSwitch.isChecked
        entity.earliestMovingDateText = binding.earliestMovingDateField.inputFieldEditText.text?.toString()
        entity.latestMovingDateText = binding.latestMovingDateField.inputFieldEditText.text?.toString()
        entity.inquiryText = binding.inquiryEditText.text.toString()
        return entity
    }

    fun onProfileSaved(tenantProfile: TenantProfileEntity?) {
        hideKeyboard()
        // Must be read before the entity is replaced: a null previous entity means this save
        // created the profile, which selects the success dialog instead of the toast.
        val isNewProfile = tenantProfileEntity == null
        tenantProfileEntity = tenantProfile
        getLoadingIndicator().hide()
        binding.profileActionButton.isEnabled = tenantProfileEntity != null
        val isExistingProfile = tenantProfileEntity?.id != null
        binding.deleteProfileButton.isEnabled = isExistingProfile
        // Opened from an advert, the saved entity is handed back to the calling screen and no
        // dialog or toast is shown.
        if (createTenantProfileFromAdvert) {
            val resultBundle = Bundle()
            resultBundle.putParcelable("BUNDLE_EDIT_TENANT_PROFILE_ENTITY", tenantProfileEntity)
            ScreenNavigator.popToScreenWithDefaults(host, resultBundle, 2)
            return
        }
        if (isNewProfile) {
            val dialog = TenantProfileCreationSuccessDialog()
            val dialogArgs = Bundle()
            dialogArgs.putInt("ARG_ID", 2131362771)
            // The dialog id matches the result branch in notifyResult that finishes this screen
            // when it was opened for an exchange.
            dialogArgs.putBoolean("BUNDLE_TENANT_PROFILE_CREATED_FROM_CHAT", exchangeUuid != null)
            dialog.arguments = dialogArgs
            dialog.show(hostCallbacks.supportFragmentManager, "TENANT_PROFILE_CREATION_SUCCESS_DIALOG_TAG")
            return
        }
        Toast.makeText(hostCallbacks, 2131953569, Toast.LENGTH_SHORT).show()
    }

    fun hideSecondaryCards() {
        binding.creditCheckPromptCard.root.isVisible = false
        binding.creditCheckNoticeCard.root.isVisible = false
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
            val params = ShapeParams()
            params.strokeColor = DimensionUtils.resolveColorAttr(2130968702, container)
            params.strokeWidthPx = ViewResources.dpToPxInt(container, 1)
            params.fillColor = DimensionUtils.resolveColorAttr(2130968701, container)
            params.cornerRadiusPx = ViewResources.dpToPx(container, 4.0f)
            container.background = ViewResources.createShapeDrawable(params)
        }

        @JvmStatic
        fun applyCreditCheckChipBackground(chip: View) {
            chip.background = ViewResources.createRippleDrawable(chip.context, ChipRippleStyle(chip, 1))
        }
    }
}
