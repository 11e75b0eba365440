package at.syrodor.tenant_profile.screens

import android.os.Bundle
import at.syrodor.multistackscreenflow.BackStackStrategy
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import unnamed.getParcelableCompat

import at.syrodor.models.rental.CreditCheckResult
import at.syrodor.models.user.UserContextLinks
import at.syrodor.tenant_profile.R
import at.syrodor.tenant_profile.um.LoadExchangeLessorViewUseCaseModel

import com.bumptech.glide.Glide

import java.math.RoundingMode

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.inject

import unnamed.BaseScreen
import unnamed.ButtonBackgroundParams
import unnamed.JobDelegate
import unnamed.CredentialStore
import unnamed.DefaultBehaviour
import unnamed.InsetsUtils
import unnamed.JobCoroutineScope
import unnamed.LayoutViewHolder
import unnamed.LoadExchangeState
import unnamed.PriceFormatter
import unnamed.ResourceUtils
import unnamed.ScreenNavigator
import unnamed.StringUtils
import unnamed.TenantCreditCheckEntity
import unnamed.TenantProfileEntity
import unnamed.TenantProfileMapper
import unnamed.UserDetailsInfoStore
import unnamed.ViewUtils
import unnamed.safe

/**
 * Preview of a tenant profile, either passed in the arguments or loaded through an exchange, with
 * an optional credit check card. Coroutines run on `job`, which is cancelled whenever the screen
 * pauses.
 */
class TenantProfilePreviewScreen(
    screenFlow: ScreenNavigator,
) : BaseScreen(screenFlow), JobCoroutineScope {
    override val job: Job by JobDelegate()

    private var tenantProfile by property<TenantProfileEntity?>(null)
    private var exchangeUuid by property<String?>(null)
    private var wasTenantProfilePassed by property(false)
    private var hasLoadingTenantProfileFailed by property(false)

    private var tenantCreditCheckEntity by property<TenantCreditCheckEntity?>(null)
    private var creditCheckResult by property<CreditCheckResult?>(null)

    private lateinit var binding: LayoutViewHolder
    private lateinit var useCaseModel: LoadExchangeLessorViewUseCaseModel
    private val allowsBack = true
    private val lazyStore: UserDetailsInfoStore by inject()
    private val userStore: CredentialStore by inject()

    override fun onInitArguments(bundle: Bundle?) {
        useCaseModel = resolveViewModel(LoadExchangeLessorViewUseCaseModel::class.java) { LoadExchangeLessorViewUseCaseModel(this) }

        // A profile found in the bundle marks the screen as having received it directly. The
        // exchange uuid and credit check entity are read independently, so any of them may be
        // absent.
        if (bundle != null) {
            val savedProfile = bundle.getParcelableCompat(BUNDLE_TENANT_PROFILE_ENTITY, TenantProfileEntity::class.java)
            if (savedProfile != null) {
                tenantProfile = savedProfile
                wasTenantProfilePassed = true
            }
            exchangeUuid = bundle.getString(BUNDLE_TENANT_PROFILE_PREVIEW_EXCHANGE_UUID)
            tenantCreditCheckEntity =
                bundle.getParcelableCompat(BUNDLE_TENANT_PROFILE_CREDIT_CHECK_ENTITY, TenantCreditCheckEntity::class.java)
        }

        // A credit check entity from the arguments takes precedence. In that case
        // `creditCheckResult` is ignored here, and its card is only filled in if a later loaded
        // exchange brings one.
        if (tenantCreditCheckEntity != null) {
            binding.filterView.apply {
                val backgroundParams = ButtonBackgroundParams()
                backgroundParams.color = ViewUtils.getColor(card, 2131099875)
                backgroundParams.cornerRadius = ViewUtils.dpToPx(card, 5.0f)
                card.background = ViewUtils.createBackground(backgroundParams)
                holderName.text = tenantCreditCheckEntity?.accountHolderName
                // Without a max rent the line is hidden rather than left empty. The amount is
                // rounded down, so 850.99 is shown as 850.
                tenantCreditCheckEntity?.maxRent
                    ?.let {
                        maxRent.text =
                            ResourceUtils.getString(
                                this@TenantProfilePreviewScreen,
                                R.string.v2_iap_rental_info_loaded_credit_check_max_rent,
                                PriceFormatter.formatPrice(tenantCreditCheckEntity?.maxRent, RoundingMode.FLOOR),
                            )
                    } ?: run { maxRent.visibility = View.GONE }
                // Here the button navigates inside the app. In `showCreditCheck` the same button
                // opens the result's link URL instead.
                button.setOnClickListener { showProgress() }
                container.visibility = View.VISIBLE
            }
        } else if (creditCheckResult != null) {
            showCreditCheck()
        }

        val userContextLinks: UserContextLinks? = userStore.userContextLinks
        val url = userContextLinks?.getRentalAdvertLinkOrNull()
        // The exchange is only loaded when both the uuid and the rental advert link are non-blank.
        // Otherwise the passed profile is shown as is, or the error view if none was given.
        if (StringUtils.hasText(exchangeUuid) && StringUtils.hasText(url)) {
            useCaseModel.loadExchange(exchangeUuid)
        } else {
            if (tenantProfile != null) {
                renderData()
            } else {
                showLoadingError()
            }
        }
    }

    /**
     * After restore the profile is read back from the init arguments. It falls back to an empty
     * entity, so `tenantProfile` is never null past this point and `renderData` shows the "missing
     * information" texts instead of the error view.
     */
    override fun restoreState(bundle: Bundle) = super.restoreState(bundle).also {
        tenantProfile =
            initArgs.getParcelableCompat(BUNDLE_TENANT_PROFILE_ENTITY, TenantProfileEntity::class.java)
                ?: TenantProfileEntity()
    }

    override fun saveState() {
        // This is written into `initArgs` before `super.saveState()`, so the current profile,
        // including one loaded from an exchange, is part of the saved state and `restoreState` can
        // read it back.
        initArgs.putParcelable(BUNDLE_TENANT_PROFILE_ENTITY, tenantProfile)
        super.saveState()
    }

    override fun createView(
        layoutInflater: LayoutInflater,
        container: FrameLayout,
    ): View? {
        binding = LayoutViewHolder.inflate(LayoutInflater.from(activity))
        binding.toolbar.navigationIcon = ResourceUtils.getDrawable(this, 2131886104)
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        InsetsUtils.applyTopInsets(binding.toolbar)
        InsetsUtils.applyBottomInsets(binding.scrollView)
        InsetsUtils.applyBottomInsets(binding.contentLayout)
        return binding.root
    }

    override fun shouldShowToolbar() = allowsBack

    override fun onPause() {
        // NOP
    }

    /**
     * Cancelling the job stops the loop reading `stateChannel`. `onResumeScreen` starts a new one,
     * so events are only handled while the screen is resumed.
     */
    override fun onPauseScreen(isNavigationTransition: Boolean) {
        job.cancel()
        super.onPauseScreen(isNavigationTransition)
    }

    override fun onResumeScreen(isNavigationTransition: Boolean) {
        super.onResumeScreen(isNavigationTransition)

        launch {
            for (state in useCaseModel.stateChannel) {
                when (state) {
                    is LoadExchangeState.LoadedEvent -> {
                        hideProgress()

                        // A loaded exchange without a tenant profile counts as a failure. The
                        // credit check result is only applied after the profile has been rendered,
                        // so its card never appears over the error view.
                        val tenantProfileEntity = state.item.tenantProfile?.let { TenantProfileMapper.toEntity(it) }
                        if (tenantProfileEntity == null) {
                            showLoadingError()
                        } else {
                            tenantProfile = tenantProfileEntity
                            renderData()

                            creditCheckResult = state.item.creditCheckResult
                            if (creditCheckResult != null) {
                                showCreditCheck()
                            }
                        }
                    }

                    is LoadExchangeState.FailedEvent -> {
                        hideProgress()
                        showLoadingError()
                    }

                    is DefaultBehaviour -> {
                        showProgress()
                    }
                }
            }
        }
    }

    /**
     * This is the inverse of the visibility set in `renderData`. Whichever of the two ran last
     * decides whether the scroll content or the error layout is visible.
     */
    private fun showLoadingError() {
        hasLoadingTenantProfileFailed = true
        binding.scrollView.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
    }

    fun renderData() {
        binding.contentLayout.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        launch { setProfilePicture() }

        val salutation =
            tenantProfile?.currentGender
                ?.let {
                    // Only the two known gender ids produce a salutation. Any other id leaves it
                    // out of the title.
                    when (it) {
                        R.id.pv2_tenant_profile_view_personal_information_mr -> ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_rental_mr)
                        R.id.pv2_tenant_profile_view_personal_information_ms -> ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_rental_ms)
                        else -> null
                    }
                }

        // Missing parts are skipped, not joined as blanks. A salutation plus a first name with no
        // last name gives two words with a single space between them.
        binding.titleView.text = listOfNotNull(salutation, tenantProfile?.firstName, tenantProfile?.lastName).joinToString(" ")

        binding.headerView.apply {
            containerView.text = ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_section_household_title)
            // Households of more than 5 persons share one text. For example, 6 shows the "larger
            // household" text, while 3 uses the plural resource with the count. A null count shows
            // "missing information".
            tenantProfile?.nrOfPersons?.let {
                if (it > 5) {
                    descriptionView.text = ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_larger_household)
                } else {
                    descriptionView.text =
                        ResourceUtils.getQuantityString(
                            this@TenantProfilePreviewScreen,
                            R.plurals.v2_tenant_profile_persons,
                            it,
                            it.toString(),
                        )
                }
            }
                ?: run { descriptionView.text = ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information) }
        }

        binding.actionButton.apply {
            containerView.text = ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_section_title_pets)
            val nrOfPets = tenantProfile?.nrOfPets
            val petsDescription = tenantProfile?.petsDescription
            // The pet count and the description are combined when both are present, and either is
            // shown alone otherwise. With neither, a count of exactly 0 reads "no pets", while a
            // null count reads "missing information".
            descriptionView.text =
                if (nrOfPets != null && nrOfPets > 0 && StringUtils.hasText(petsDescription)) {
                    ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_section_content_pet_count_and_description, nrOfPets.toString(), petsDescription)
                } else if (nrOfPets != null && nrOfPets > 0) {
                    nrOfPets.toString()
                } else if (StringUtils.hasText(petsDescription)) {
                    petsDescription
                } else {
                    if (nrOfPets == 0) ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_section_content_no_pets) else ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information)
                }
        }
        binding.imageView.apply {
            containerView.text = ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_section_smoking_title)
            descriptionView.text =
                when (tenantProfile?.isNonSmokingHousehold) {
                    true -> ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_section_content_nonsmoking_household)
                    false -> ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_section_content_smoking_household)
                    else -> ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information)
                }
        }
        binding.footerLayout.apply {
            descriptionView.text = ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.r1_personal_information_info_footer)
            imageView.setImageResource(R.drawable.r1_ic_message_info_dark)
        }
        binding.listView.apply {
            containerView.text = ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_grp_employment)
            val jobTypeIndex = tenantProfile?.jobTypeIndex
            descriptionView.text =
                if (jobTypeIndex != null && jobTypeIndex >= 0) {
                    ResourceUtils.getStringArray(this@TenantProfilePreviewScreen, R.array.tenant_profile_job_types)[jobTypeIndex]
                } else {
                    ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information)
                }
        }
        binding.priceView.apply {
            containerView.text = ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_grp_household_economics)
            descriptionView.text =
                if (StringUtils.hasText(tenantProfile?.jobTitle)) {
                    tenantProfile?.jobTitle
                } else {
                    ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information)
                }
        }
        binding.subtitleView.apply {
            containerView.text = ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_household_income_amount)
            descriptionView.text =
                if (tenantProfile?.monthlyHouseholdIncomeAmount != null) {
                    ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_household_income_amount_description, PriceFormatter.formatPrice(tenantProfile?.monthlyHouseholdIncomeAmount, RoundingMode.FLOOR))
                } else {
                    ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information)
                }
        }
        binding.requestsInfoLayout.apply {
            descriptionView.text = ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_section_content_requests_hint)
            imageView.setImageResource(R.drawable.r1_tenant_profile_requests)
        }
        binding.loadingView.apply {
            containerView.text = ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_exchange_earliest_loading_date)
            descriptionView.text =
                when {
                    tenantProfile?.earliestUnlimited == true -> ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_exchange_unlimited)
                    StringUtils.hasText(tenantProfile?.earliestMovingDateText) -> tenantProfile?.earliestMovingDateText
                    else -> ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information)
                }
        }
        binding.countView.apply {
            containerView.text = ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_exchange_latest_loading_date)
            descriptionView.text =
                when {
                    tenantProfile?.latestUnlimited == true -> ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.v2_unlimited)
                    StringUtils.hasText(tenantProfile?.latestMovingDateText) -> tenantProfile?.latestMovingDateText
                    else -> ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information)
                }
        }
        binding.selectAllBox.apply {
            containerView.text = ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_rental_period)

            val rentalPeriodIndex = tenantProfile?.rentalPeriodIndex
            descriptionView.text =
                if (rentalPeriodIndex != null && rentalPeriodIndex >= 0) {
                    ResourceUtils.getStringArray(this@TenantProfilePreviewScreen, R.array.tenant_profile_rental_periods)[rentalPeriodIndex]
                } else {
                    ResourceUtils.getString(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information)
                }
        }
    }

    /**
     * Only the current user's own picture is ever loaded. For any other profile the model is null
     * and Glide shows the placeholder drawable.
     */
    private suspend fun setProfilePicture() {
        // The user's own picture is only shown when the previewed profile belongs to the current user
        val isOwnProfile =
            safe {
                tenantProfile?.tenantUuid == userStore.getCurrentUserUuid()
            }
        val userProfileImage =
            if (isOwnProfile == true) {
                lazyStore.userData?.picture
            } else {
                null
            }

        Glide
            .with(activity)
            .load(userProfileImage)
            .placeholder(R.drawable.r1_tenant_profile_avatar_placeholder)
            .error(R.drawable.r1_tenant_profile_avatar_placeholder)
            .into(binding.profileImage)
    }

    /**
     * The card is shown only when the holder name, message, link label and link URL are all
     * non-empty. If any is missing, the card keeps its previous visibility.
     */
    private fun showCreditCheck() {
        val accountHolderName = creditCheckResult?.creditCheckAccounts?.firstOrNull()?.accountHolderName
        val message = creditCheckResult?.message
        val buttonLabel = creditCheckResult?.link?.label
        val buttonUrl = creditCheckResult?.link?.url

        if (accountHolderName.isNullOrEmpty() || message.isNullOrEmpty() || buttonLabel.isNullOrEmpty() || buttonUrl.isNullOrEmpty()) {
            return
        }

        binding.filterView.apply {
            val backgroundParams = ButtonBackgroundParams()
            backgroundParams.color = ViewUtils.getColor(card, 2131099875)
            backgroundParams.cornerRadius = ViewUtils.dpToPx(card, 5.0f)
            card.background = ViewUtils.createBackground(backgroundParams)
            holderName.text = accountHolderName
            maxRent.text = message
            button.text = buttonLabel
            button.setOnClickListener { navigateToUrl(buttonUrl) }
            container.visibility = View.VISIBLE
        }
    }

    /**
     * Argument keys shared with callers that open this screen.
     */
    companion object {
        const val BUNDLE_TENANT_PROFILE_ENTITY = "BUNDLE_TENANT_PROFILE_ENTITY"
        const val BUNDLE_TENANT_PROFILE_PREVIEW_EXCHANGE_UUID = "BUNDLE_TENANT_PROFILE_PREVIEW_EXCHANGE_UUID"
        const val BUNDLE_TENANT_PROFILE_CREDIT_CHECK_ENTITY = "BUNDLE_TENANT_PROFILE_CREDIT_CHECK_ENTITY"

        /**
         * Shows the preview of [tenantProfile] (or of the exchange's profile, loaded by its uuid)
         * over the current screen.
         */
        @JvmStatic
        fun open(
            navigator: ScreenNavigator,
            tenantProfile: TenantProfileEntity?,
            exchangeUuid: String? = null,
            creditCheck: TenantCreditCheckEntity? = null
        ) {
            val screen = TenantProfilePreviewScreen(navigator)
            screen.applyArguments(Bundle().apply {
                putParcelable(BUNDLE_TENANT_PROFILE_ENTITY, tenantProfile)
                putString(BUNDLE_TENANT_PROFILE_PREVIEW_EXCHANGE_UUID, exchangeUuid)
                putParcelable(BUNDLE_TENANT_PROFILE_CREDIT_CHECK_ENTITY, creditCheck)
            })
            ScreenNavigator.goToScreenWithDefaults(navigator, screen, BackStackStrategy.PUT, true, -1, false, 126)
        }
    }
}
