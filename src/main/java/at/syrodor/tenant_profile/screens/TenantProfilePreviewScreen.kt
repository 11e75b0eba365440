/*
 * Shows a read-only preview of a tenant profile, either the one handed in through the screen
 * arguments or one loaded for an exchange by its uuid, with an optional credit check card.
 * onInitArguments reads the profile, exchange uuid and credit check entity, then either asks the
 * use case model to fetch the exchange or renders at once. onResumeScreen listens on the model's
 * state channel and turns its events into progress, rendered data or the error view. renderData
 * fills every section from tenantProfile, falling back to a "missing information" text per field,
 * and saveViewState writes the profile back into initArgs. The open companion builds the argument
 * bundle with the same keys the screen reads back.
 */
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

import android.content.Intent
import android.net.Uri
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.DimensionUtils
import unnamed.TenantProfilePreviewBinding
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.toEntity
import unnamed.JobDelegate
import unnamed.CredentialStore
import unnamed.DefaultBehaviour
import unnamed.JobCoroutineScope
import unnamed.LoadExchangeState
import at.syrodor.convenience.PriceFormatter
import unnamed.ResourceUtils
import unnamed.ScreenNavigator
import unnamed.TenantCreditCheckEntity
import unnamed.TenantProfileEntity

/**
 * Runs its coroutines on job through JobCoroutineScope, so the launch calls in onResumeScreen and
 * renderData are tied to that job.
 */
class TenantProfilePreviewScreen(
    screenFlow: ScreenNavigator,
) : BaseScreen(screenFlow), JobCoroutineScope {
    /**
     * Cancelled in onPauseScreen, which ends the state loop and any picture load still running.
     */
    override val job: Job by JobDelegate()

    /**
     * The profile renderData draws from. A LoadedEvent replaces it, and saveViewState writes it
     * into initArgs.
     */
    private var tenantProfile by CachedPropertyDelegate<TenantProfileEntity?>(this).apply { value = null }
    /**
     * The fetch runs only when this is non-blank and a rental advert link exists.
     */
    private var exchangeUuid by CachedPropertyDelegate<String?>(this).apply { value = null }
    private var wasTenantProfilePassed by CachedPropertyDelegate<Boolean>(this).apply { value = false }
    private var hasLoadingTenantProfileFailed by CachedPropertyDelegate<Boolean>(this).apply { value = false }

    /**
     * A credit check handed in through the bundle. When present, it wins over creditCheckResult in
     * onInitArguments.
     */
    private var tenantCreditCheckEntity by CachedPropertyDelegate<TenantCreditCheckEntity?>(this).apply { value = null }
    /**
     * Set only by a LoadedEvent that also carries a profile.
     */
    private var creditCheckResult by CachedPropertyDelegate<CreditCheckResult?>(this).apply { value = null }

    private lateinit var binding: TenantProfilePreviewBinding
    private lateinit var useCaseModel: LoadExchangeLessorViewUseCaseModel
    /**
     * Constant true, so shouldShowToolbar always shows the toolbar.
     */
    private val allowsBack = true
    /**
     * Supplies the user's own picture in setProfilePicture.
     */
    private val lazyStore: UserDetailsInfoStoreImpl by inject()
    /**
     * Supplies the current user's uuid for the own-profile check and the context links that gate
     * the exchange fetch.
     */
    private val userStore: CredentialStore by inject()

    override fun onInitArguments(bundle: Bundle?) {
        // The lambda supplies a model built from initArgs, and the model is needed later by both
        // fetchData and the state loop.
        useCaseModel = getUseCaseModel(LoadExchangeLessorViewUseCaseModel::class.java) { LoadExchangeLessorViewUseCaseModel(initArgs) }

        // A profile found in the bundle marks the screen as having received it directly. The
        // exchange uuid and credit check entity are read independently, so any of them may be
        // absent.
        // Shown again from its saved state (the arguments were used up on the first showing), the
        // screen takes the profile that saveViewState wrote, or an empty one, which is rendered
        // rather than the error view.
        if (bundle == null) {
            tenantProfile =
                initArgs.getParcelableCompat(BUNDLE_TENANT_PROFILE_ENTITY, TenantProfileEntity::class.java)
                    ?: TenantProfileEntity()
        }
        // The exchange uuid and credit check are read only here, so with a null bundle they keep
        // whatever values the delegates already hold.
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

        // For example, a credit check whose maxRent is null still shows the holder name, but its
        // max rent line is hidden.
        if (tenantCreditCheckEntity != null) {
            binding.creditCheckCard.apply {
                card.background = ShapeFactory.buildGradientDrawable {
                    color = DimensionUtils.getColor(2131099875, card)
                    cornerRadius = DimensionUtils.dpToPx(card, 5.0f)
                }
                holderName.text = tenantCreditCheckEntity?.accountHolderName
                tenantCreditCheckEntity?.maxRent
                    ?.let {
                        // The max rent goes through PriceFormatter before being inserted into the
                        // string resource.
                        maxRent.text =
                            DimensionUtils.getStringResource(
                                this@TenantProfilePreviewScreen,
                                R.string.v2_iap_rental_info_loaded_credit_check_max_rent,
                                PriceFormatter.formatPrice(tenantCreditCheckEntity?.maxRent),
                            )
                    } ?: run { maxRent.visibility = View.GONE }
                // In this card the button only shows progress; it starts no navigation.
                button.setOnClickListener { showProgress() }
                container.visibility = View.VISIBLE
            }
        } else if (creditCheckResult != null) {
            // Reached when no credit check was passed in but a result is still held from an
            // earlier load.
            showCreditCheck()
        }

        val userContextLinks: UserContextLinks? = (userStore as UserCredentialStoreImpl).userContextLinks
        val url = userContextLinks?.getRentalAdvertLink()
        // Both values must be non-blank. A uuid without a rental advert link falls through to
        // rendering whatever profile is held.
        if (!exchangeUuid.isNullOrBlank() && !url.isNullOrBlank()) {
            useCaseModel.fetchData(exchangeUuid!!)
        } else {
            // With a null bundle, tenantProfile was set to at least an empty profile above, so
            // this case renders. The error view comes only when the bundle carried no profile and
            // none was held.
            if (tenantProfile != null) {
                renderData()
            } else {
                showLoadingError()
            }
        }
    }

    override fun saveViewState() {
        // The current profile, including one loaded from an exchange, is written into `initArgs`
        // with the view state, so onInitArguments reads it back when the screen is shown again.
        initArgs.putParcelable(BUNDLE_TENANT_PROFILE_ENTITY, tenantProfile)
        super.saveViewState()
    }

    override fun createView(
        layoutInflater: LayoutInflater,
        container: FrameLayout,
    ): View? {
        // Inflates the layout that every later binding access needs.
        binding = TenantProfilePreviewBinding.inflate(layoutInflater)
        binding.toolbar.navigationIcon = ResourceUtils.createIconDrawable(this, 2131886104)
        // The toolbar's back arrow passes a null argument to the navigator's onBackClicked.
        binding.toolbar.setNavigationOnClickListener { screenFlow.onBackClicked(null) }
        binding.toolbar.applyTopInsets()
        // Both the scroll view and the error layout get bottom insets, because either one may be
        // the visible view.
        binding.scrollView.applyBottomInsets()
        binding.errorLayout.applyBottomInsets()
        return binding.root
    }

    override fun shouldShowToolbar() = allowsBack

    override fun onPauseScreen(isNavigationTransition: Boolean) {
        // Cancelling before calling super stops the state loop, so no event is handled while the
        // screen is paused.
        job.cancel()
        super.onPauseScreen(isNavigationTransition)
    }

    override fun onResumeScreen(isNavigationTransition: Boolean) {
        super.onResumeScreen(isNavigationTransition)

        // Each resume starts a new loop, which reads events until the channel closes or job is
        // cancelled.
        launch {
            for (state in useCaseModel.stateChannel) {
                when (state) {
                    is LoadExchangeState.LoadedEvent -> {
                        hideProgress()

                        // A loaded exchange without a profile is treated the same as a failed
                        // load.
                        val tenantProfileEntity = state.item.tenantProfile?.toEntity()
                        if (tenantProfileEntity == null) {
                            showLoadingError()
                        } else {
                            tenantProfile = tenantProfileEntity
                            renderData()

                            // The credit check is applied after renderData, so the card appears
                            // only on a screen that already shows the profile.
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
                        // Any DefaultBehaviour state counts as loading and shows progress.
                        showProgress()
                    }
                }
            }
        }
    }

    private fun showLoadingError() {
        // The scroll view and error layout are toggled as a pair, so only one is visible;
        // renderData reverses this.
        hasLoadingTenantProfileFailed = true
        binding.scrollView.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
    }

    /**
     * Assumes binding exists and tenantProfile is set. Each section reads its own fields and falls
     * back independently.
     */
    fun renderData() {
        binding.errorLayout.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        // The picture loads in its own coroutine, so the text sections are filled without waiting
        // for it.
        launch { setProfilePicture() }

        // The gender is stored as the id of the matching personal-information view. Any other id
        // gives no salutation.
        val salutation =
            tenantProfile?.currentGender
                ?.let {
                    when (it) {
                        R.id.pv2_tenant_profile_view_personal_information_mr -> DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_rental_mr)
                        R.id.pv2_tenant_profile_view_personal_information_ms -> DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_rental_ms)
                        else -> null
                    }
                }

        // listOfNotNull drops missing parts. For example, an unknown gender with first name "X"
        // and last name "Y" gives the title "X Y".
        binding.titleView.text = listOfNotNull(salutation, tenantProfile?.firstName, tenantProfile?.lastName).joinToString(" ")

        binding.householdSection.apply {
            titleView.text = DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_section_household_title)
            tenantProfile?.nrOfPersons?.let {
                // Six or more persons show the larger-household text. For example, 3 passes 3 both
                // as the plural quantity and as the formatted argument; null shows missing
                // information.
                if (it > 5) {
                    descriptionView.text = DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_larger_household)
                } else {
                    descriptionView.text =
                        DimensionUtils.getQuantityString(
                            this@TenantProfilePreviewScreen,
                            R.plurals.v2_tenant_profile_persons,
                            it,
                            it.toString(),
                        )
                }
            }
                ?: run { descriptionView.text = DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information) }
        }

        binding.petsSection.apply {
            titleView.text = DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_section_title_pets)
            val nrOfPets = tenantProfile?.nrOfPets
            val petsDescription = tenantProfile?.petsDescription
            // Both a positive count and a non-blank description use the combined text. A count
            // alone shows just the number, and a description alone shows just the description. A
            // count of 0 shows the no-pets text. A null or negative count without a description
            // shows missing information.
            descriptionView.text =
                if (nrOfPets != null && nrOfPets > 0 && !petsDescription.isNullOrBlank()) {
                    DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_section_content_pet_count_and_description, nrOfPets.toString(), petsDescription)
                } else if (nrOfPets != null && nrOfPets > 0) {
                    nrOfPets.toString()
                } else if (!petsDescription.isNullOrBlank()) {
                    petsDescription
                } else {
                    if (nrOfPets == 0) DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_section_content_no_pets) else DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information)
                }
        }
        binding.smokingSection.apply {
            titleView.text = DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_section_smoking_title)
            descriptionView.text =
                when (tenantProfile?.isNonSmokingHousehold) {
                    true -> DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_section_content_nonsmoking_household)
                    false -> DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_section_content_smoking_household)
                    else -> DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information)
                }
        }
        binding.footerInfo.apply {
            descriptionView.text = DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.r1_personal_information_info_footer)
            imageView.setImageResource(R.drawable.r1_ic_message_info_dark)
        }
        binding.jobTypeSection.apply {
            titleView.text = DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_grp_employment)
            val jobTypeIndex = tenantProfile?.jobTypeIndex
            descriptionView.text =
                if (jobTypeIndex != null && jobTypeIndex >= 0) {
                    // A non-negative index selects an entry of the job types string array.
                    hostCallbacks.resources.getStringArray(R.array.tenant_profile_job_types)[jobTypeIndex]
                } else {
                    DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information)
                }
        }
        binding.jobTitleSection.apply {
            titleView.text = DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_grp_household_economics)
            descriptionView.text =
                if (!tenantProfile?.jobTitle.isNullOrBlank()) {
                    tenantProfile?.jobTitle
                } else {
                    DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information)
                }
        }
        binding.incomeSection.apply {
            titleView.text = DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_household_income_amount)
            descriptionView.text =
                if (tenantProfile?.monthlyHouseholdIncomeAmount != null) {
                    DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_household_income_amount_description, PriceFormatter.formatPrice(tenantProfile?.monthlyHouseholdIncomeAmount))
                } else {
                    DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information)
                }
        }
        binding.requestsInfo.apply {
            descriptionView.text = DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.v2_tenant_profile_section_content_requests_hint)
            imageView.setImageResource(R.drawable.r1_tenant_profile_requests)
        }
        binding.earliestDateSection.apply {
            titleView.text = DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_exchange_earliest_loading_date)
            descriptionView.text =
                when {
                    // The unlimited flag takes precedence over any earliest date text.
                    tenantProfile?.earliestUnlimited == true -> DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_exchange_unlimited)
                    !tenantProfile?.earliestMovingDateText.isNullOrBlank() -> tenantProfile?.earliestMovingDateText
                    else -> DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information)
                }
        }
        binding.latestDateSection.apply {
            titleView.text = DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_exchange_latest_loading_date)
            descriptionView.text =
                when {
                    // As for the earliest date, the flag wins over the text, but this case uses
                    // the v2_unlimited string rather than pv2_exchange_unlimited.
                    tenantProfile?.latestUnlimited == true -> DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.v2_unlimited)
                    !tenantProfile?.latestMovingDateText.isNullOrBlank() -> tenantProfile?.latestMovingDateText
                    else -> DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information)
                }
        }
        binding.rentalPeriodSection.apply {
            titleView.text = DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_rental_period)

            val rentalPeriodIndex = tenantProfile?.rentalPeriodIndex
            descriptionView.text =
                if (rentalPeriodIndex != null && rentalPeriodIndex >= 0) {
                    // A non-negative index selects an entry of the rental periods string array.
                    hostCallbacks.resources.getStringArray(R.array.tenant_profile_rental_periods)[rentalPeriodIndex]
                } else {
                    DimensionUtils.getStringResource(this@TenantProfilePreviewScreen, R.string.pv2_tenant_profile_missing_information)
                }
        }
    }

    private suspend fun setProfilePicture() {
        // The user's own picture is only shown when the previewed profile belongs to the current user
        val isOwnProfile =
            runCatching {
                // runCatching turns a failure to get the current uuid into null, which then counts
                // as not the user's own profile.
                tenantProfile?.tenantUuid == userStore.getCurrentUserUuid()
            }.getOrNull()
        val userProfileImage =
            if (isOwnProfile == true) {
                // Any other profile gets a null image, so Glide shows the avatar placeholder,
                // which is set as both placeholder and error drawable.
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
     * Fills the credit check card from creditCheckResult. It reuses the maxRent view for the
     * result message, and its button opens the link.
     */
    private fun showCreditCheck() {
        // Only the first credit check account's holder name is used.
        val accountHolderName = creditCheckResult?.creditCheckAccounts?.firstOrNull()?.accountHolderName
        val message = creditCheckResult?.message
        val buttonLabel = creditCheckResult?.link?.label
        val buttonUrl = creditCheckResult?.link?.url

        // If any of the four values is null or empty, the card is left untouched rather than
        // partly filled.
        if (accountHolderName.isNullOrEmpty() || message.isNullOrEmpty() || buttonLabel.isNullOrEmpty() || buttonUrl.isNullOrEmpty()) {
            return
        }

        binding.creditCheckCard.apply {
            card.background = ShapeFactory.buildGradientDrawable {
                color = DimensionUtils.getColor(2131099875, card)
                cornerRadius = DimensionUtils.dpToPx(card, 5.0f)
            }
            holderName.text = accountHolderName
            maxRent.text = message
            button.text = buttonLabel
            // The link is opened in another app with an ACTION_VIEW intent on the parsed URL.
            button.setOnClickListener { hostCallbacks.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(buttonUrl))) }
            container.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * These keys are shared by open, onInitArguments and saveViewState, so a change must apply
         * to all three.
         */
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
            // A null profile, uuid or credit check is still put under its key, and onInitArguments
            // then reads it back as absent.
            screen.applyArguments(Bundle().apply {
                putParcelable(BUNDLE_TENANT_PROFILE_ENTITY, tenantProfile)
                putString(BUNDLE_TENANT_PROFILE_PREVIEW_EXCHANGE_UUID, exchangeUuid)
                putParcelable(BUNDLE_TENANT_PROFILE_CREDIT_CHECK_ENTITY, creditCheck)
            })
            // Pushes the new screen onto the navigator with the PUT back stack strategy.
            ScreenNavigator.goToScreenWithDefaults(navigator, screen, BackStackStrategy.PUT, true, -1, false, 126)
        }
    }
}
