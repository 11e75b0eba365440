/*
 * Runs a tenant profile editing screen. It loads the expanded profile from TenantProfileRepository
 * at start and on Retry. It keeps the editable form and screen flags in one MutableStateFlow that
 * it shares with TenantProfileStateHolderImpl, and it turns UI Actions into state changes, saves,
 * deletions and navigation effects. handleAction is the single entry point for user input, and
 * each branch either rewrites the state with a compare-and-set retry loop or calls a tracker
 * setter. One-off outcomes leave through eventFlow and snackbarFlow, and the last profile the
 * server returned is cached so later saves and deletes reuse its uuids.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile

import androidx.compose.material3.SnackbarDuration

import at.syrodor.models.common.ErrorMessage
import at.syrodor.models_new.info.InfoItemType
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.tenant_profile_new.R
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileFormState
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.FirstNameError
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.GenderState
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.JobTypeState
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.NrOfPersonsState
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.RentalPeriodState

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import unnamed.AppConfig
import unnamed.Banner
import unnamed.BannerHidden
import unnamed.ConnectSuccess
import unnamed.ErrorState
import unnamed.FailureResult2
import unnamed.InfoRepository
import unnamed.MoneyModel
import unnamed.MoveInDateState
import unnamed.MoveInDatesModel
import unnamed.NavigateBack
import unnamed.OpenCreditCheckUrl
import unnamed.OpenWebViewData
import unnamed.RentalPeriodModel
import unnamed.ScopeContexts
import unnamed.ScreenEffect
import unnamed.SnackbarMessage
import unnamed.SnackbarVisualsWrapper
import unnamed.SuccessResult
import unnamed.TenantProfileDeleted
import unnamed.TenantProfileModel
import unnamed.TenantProfileModelMapper
import unnamed.TenantProfileModelMapperImpl
import unnamed.TenantProfileRepository
import unnamed.TenantProfileStateHolderImpl
import unnamed.TenantProfileArguments
import unnamed.TenantProfileExpanded2

// =============================================================================
// ViewModel
// =============================================================================
class TenantProfileTabViewModel(
    screenContexts: ScopeContexts,
    private val tracker: TenantProfileStateHolderImpl,
    private val mapper: TenantProfileModelMapper,
    private val repository: TenantProfileRepository,
    private val infoRepository: InfoRepository,
    private val resources: AppConfig,
    private val args: TenantProfileArguments.Arguments?
) : BaseViewModel<TenantProfileTabViewModel.Action>(screenContexts) {

    /**
     * This is the tracker's own flow object, not a copy, so tracker setters and the
     * compare-and-set loops in this class write the same state, and uiState observers see both.
     */
    private val state: MutableStateFlow<TenantProfileTabState> = tracker.uiState
    val uiState: StateFlow<TenantProfileTabState> = state
    /**
     * Both flows use the default MutableSharedFlow settings with no replay. An emission made while
     * nothing collects is dropped, and emit suspends until the current collectors take the value.
     */
    val eventFlow = MutableSharedFlow<ScreenEffect>()
    val snackbarFlow = MutableSharedFlow<SnackbarVisualsWrapper>()
    /**
     * Holds the profile from the last successful load or save and stays null until then. While it
     * is null, a save sends a null profileUuid and an empty tenantUuid, and a delete returns
     * without a request.
     */
    private var profile: TenantProfileModel? = null

    init {
        // isExchange is true only when arguments exist and fromAdvert is set, and the retry flag
        // is stored as its negation.
        val isExchange = args != null && args.fromAdvert

        var current = state.value

        // Compare-and-set loop: if another writer changed the state between the read and the
        // write, it re-reads and retries, so no concurrent update is lost. Every state rewrite in
        // this class follows this pattern.
        while (!state.compareAndSet(current, current.copy(isRetryEnabled = !isExchange))) {
            current = state.value
        }

        // The first load is started from init, so the request begins as soon as the ViewModel
        // exists, before any Action arrives.
        launchCollect(this) { loadTenantProfile() }
    }

    private suspend fun saveTenantProfile() {
        val trackerView = tracker
        val uiState = state.value
        // A SaveClick is ignored entirely while isSubmitting or isDeleteDialogVisible is set.
        if (uiState.isSubmitting || uiState.isDeleteDialogVisible) return

        val firstName = getFormState().firstName.text.trim()
        // Works on the trimmed name. For example, "" gives EMPTY, "  A " trims to "A" with length
        // 1 and gives TOO_SHORT, and "Al" passes.
        val firstNameError = when {
            firstName.isEmpty() -> FirstNameError.EMPTY
            firstName.length < 2 -> FirstNameError.TOO_SHORT
            else -> null
        }

        val isMoveInDateValid = getFormState().earliestMoveIn.date.let { from ->
            val to = getFormState().latestMoveIn.date
            // The dates are valid when either one is missing or when earliest is not after latest,
            // so equal dates pass.
            from == null || to == null || !from.isAfter(to)
        }

        // Validation results reach the tracker before the early returns, so the flags are updated
        // even when the save stops here.
        trackerView.setFirstNameError(firstNameError)
        trackerView.setFirstNameFocused(firstNameError == null)
        trackerView.setDateFieldEnabled(!isMoveInDateValid)

        if (firstNameError != null) return
        if (!isMoveInDateValid) return

        // Paired with setConsentChecked(false) at the end of the method, which runs after any
        // result once the request returns. deleteCreditCheck skips its work while this flag is
        // set.
        trackerView.setConsentChecked(true)
        // The form is read again after the tracker calls, so the request is built from the state
        // as it is now.
        val payload = getFormState()
        val currentProfile = profile

        // Mapping rules: with pets, the count text is parsed and clamped to 1..20, so "50" gives
        // 20, "0" gives 1 and unparsable text gives 1. Without pets, the count is 0 and the
        // description is null. The non-smoking flag is the inverse of the smoker toggle.
        val result = repository.upsertTenantProfile(
            tenantProfile = TenantProfileModel(
                profileUuid = currentProfile?.profileUuid,
                tenantUuid = currentProfile?.tenantUuid.orEmpty(),
                gender = payload.gender?.value,
                firstName = payload.firstName.text.trim().toString(),
                lastName = TenantProfileModelMapperImpl.trimmedOrNull(payload.email),
                nrOfPersons = payload.nrOfPersons?.value,
                nrOfPets = if (payload.hasPets) payload.nrOfPets.text.toString().toIntOrNull()?.coerceIn(1, 20) ?: 1 else 0,
                petsDescription = if (payload.hasPets) TenantProfileModelMapperImpl.trimmedOrNull(payload.petsDescription) else null,
                isNonSmokingHousehold = !payload.isSmokerHousehold,
                jobType = payload.jobType?.value,
                jobTitle = TenantProfileModelMapperImpl.trimmedOrNull(payload.employer),
                moveInDates = MoveInDatesModel(
                    earliest = payload.earliestMoveIn.date?.toString(),
                    earliestUnlimited = payload.earliestMoveIn.isUnlimited,
                    latest = payload.latestMoveIn.date?.toString(),
                    latestUnlimited = payload.latestMoveIn.isUnlimited
                ),
                rentalPeriod = payload.rentalPeriod?.let {
                    RentalPeriodModel(minimum = it.minimum, maximum = it.maximum)
                },
                monthlyHouseholdIncome = payload.netIncome.text.toString().replace(',', '.').toBigDecimalOrNull()?.let {
                    // The income text has commas replaced by dots before parsing, so "1200,50"
                    // becomes 1200.50. Unparsable text yields no MoneyModel, and the currency is
                    // fixed to EUR whatever the user typed.
                    MoneyModel(amount = it, currency = "EUR")
                },
                inquiryText = payload.maxRent.text.toString()
            ),
            exchangeUuid = args?.exchangeUuid
        )

        // Results are told apart by type. A result that is neither ConnectSuccess nor
        // FailureResult2 shows no message and only reaches the final reset. The cast throws if the
        // success value is not a TenantProfileModel.
        if (result is ConnectSuccess<*>) {
            val savedProfile = result.value as TenantProfileModel
            profile = savedProfile
            // The flag becomes true only once the server response carries a profileUuid.
            val isButtonEnabled = savedProfile.profileUuid != null
            var current = state.value
            while (!state.compareAndSet(current, current.copy(isButtonEnabled = isButtonEnabled))) {
                current = state.value
            }
            // In the advert exchange flow, a successful save leaves the screen. Otherwise it stays
            // open and shows a confirmation snackbar.
            val isExchange = args != null && args.fromAdvert
            if (isExchange) {
                eventFlow.emit(NavigateBack)
            } else {
                showSnackbar(resources.context.getString(R.string.tenant_profile_saved))
            }
        }

        if (result is FailureResult2) {
            showSnackbar(result.errorWrapper.errorMessage.message)
        }
        trackerView.setConsentChecked(false)
    }

    /**
     * All messages use the Short duration and go out through snackbarFlow.
     */
    private suspend fun showSnackbar(message: String) {
        snackbarFlow.emit(SnackbarVisualsWrapper(SnackbarMessage(SnackbarDuration.Short, message)))
    }

    private suspend fun loadTenantProfile() {
        val s = state
        var loadingCurrent = s.value

        // Sets loading and clears any previous error before the request, so a Retry replaces the
        // old error with the loading state.
        while (!s.compareAndSet(loadingCurrent, loadingCurrent.copy(isLoading = true, errorState = null))) {
            loadingCurrent = s.value
        }

        val result = repository.getTenantProfileExpanded()

        if (result is ConnectSuccess<*>) {
            // The cast throws if the success value is not a TenantProfileExpanded2.
            val expanded = result.value as TenantProfileExpanded2
            profile = expanded.tenantProfile
            val trackerView = tracker

            val successState = trackerView.uiState
            var success = successState.value

            // One compare-and-set write replaces the whole form. It holds the server profile
            // mapped through trackerView.repository.toFormState, or an empty form when no profile
            // exists yet, so any unsaved edits are overwritten.
            while (!successState.compareAndSet(success, success.copy(
                isLoading = false,
                isButtonEnabled = expanded.tenantProfile?.profileUuid != null,
                banner = trackerView.bannerMapper.transform(expanded),
                errorState = null,
                form = expanded.tenantProfile?.let { trackerView.repository.toFormState(it) }
                    ?: TenantProfileStateHolderImpl.emptyFormState()
            ))) {
                success = successState.value
            }

            // Uses the same first-name rule as saving, and the tracker receives true when the
            // loaded name already passes, for example "Al".
            trackerView.setFirstNameFocused(getFormState().firstName.text.trim().let {
                when {
                    it.isEmpty() -> FirstNameError.EMPTY
                    it.length < 2 -> FirstNameError.TOO_SHORT
                    else -> null
                }
            } == null)
        }

        if (result is FailureResult2) {
            val error = result.errorWrapper.errorMessage
            val trackerView = tracker
            val errorState = trackerView.uiState
            var errorCurrent = errorState.value

            // On failure the existing form stays untouched. Only loading ends, and the error's
            // title, message and offline flag are copied into the state.
            while (!errorState.compareAndSet(errorCurrent, errorCurrent.copy(isLoading = false, errorState = ErrorState(ErrorMessage(
                title = error.title,
                message = error.message,
                isOfflineErrorMessage = error.isOfflineErrorMessage
            ))))) {
                errorCurrent = errorState.value
            }
        }
    }

    /**
     * handleAction is the only place Actions are handled. PreviewClick deliberately does nothing
     * here.
     */
    override suspend fun handleAction(action: Action) {
        when (action) {
            Action.PreviewClick -> Unit
            Action.SaveClick -> saveTenantProfile()
            Action.Retry -> loadTenantProfile()
            Action.PersonalDataInfoClick -> openPersonalDataInfo()
            // The delete dialog Actions only toggle the tracker through setFormVisible.
            // DeleteDialogConfirm also resets it to false first, inside deleteTenantProfile.
            Action.DeleteClick -> tracker.setFormVisible(true)
            Action.DeleteDialogDismiss -> tracker.setFormVisible(false)
            Action.DeleteDialogConfirm -> deleteTenantProfile()

            // A click acts only when the current banner is a Banner, and any other banner type
            // ignores it.
            Action.CreditCheckBannerClick -> {
                (state.value.banner as? Banner)?.let { banner ->
                    eventFlow.emit(OpenCreditCheckUrl(banner.url))
                }
            }

            // Each info and delete-credit-check click and dismiss pair maps onto one tracker
            // setter with true or false.
            Action.CreditCheckInfoClick -> tracker.setLoading(true)
            Action.CreditCheckInfoDismiss -> tracker.setLoading(false)
            Action.DeleteCreditCheckClick -> tracker.setSubmitting(true)
            Action.DeleteCreditCheckDismiss -> tracker.setSubmitting(false)
            Action.DeleteCreditCheckConfirm -> deleteCreditCheck()

            is Action.GenderSelect -> {
                var current = state.value
                val s = state
                while (!s.compareAndSet(current, current.copy(form = current.form.copy(gender = action.gender)))) {
                    current = state.value
                }
            }

            is Action.NrOfPersonsClick -> {
                // A toggle: clicking the option that is already selected clears it to null, and
                // any other option replaces it. The job type and rental period branches work the
                // same way.
                val nrOfPersons = if (action.nrOfPersons == getFormState().nrOfPersons) null else action.nrOfPersons
                var current = state.value
                val s = state
                while (!s.compareAndSet(current, current.copy(form = current.form.copy(nrOfPersons = nrOfPersons)))) {
                    current = state.value
                }
            }

            is Action.SmokerHouseholdChange -> {
                var current = state.value
                val s = state
                while (!s.compareAndSet(current, current.copy(form = current.form.copy(isSmokerHousehold = action.isSmokerHousehold)))) {
                    current = state.value
                }
            }

            is Action.PetsChange -> {
                var current = state.value
                val s = state
                while (!s.compareAndSet(current, current.copy(form = current.form.copy(hasPets = action.hasPets)))) {
                    current = state.value
                }
            }

            // Each click passes a step of plus or minus one to adjustCount.
            Action.NrOfPetsIncreaseClick -> tracker.adjustCount(1)
            Action.NrOfPetsDecreaseClick -> tracker.adjustCount(-1)

            is Action.JobTypeClick -> {
                val jobType = if (action.jobType == getFormState().jobType) null else action.jobType
                var current = state.value
                val s = state
                while (!s.compareAndSet(current, current.copy(form = current.form.copy(jobType = jobType)))) {
                    current = state.value
                }
            }

            is Action.RentalPeriodClick -> {
                val rentalPeriod = if (action.rentalPeriod == getFormState().rentalPeriod) null else action.rentalPeriod
                var current = state.value
                val s = state
                while (!s.compareAndSet(current, current.copy(form = current.form.copy(rentalPeriod = rentalPeriod)))) {
                    current = state.value
                }
            }

            is Action.EarliestMoveInUnlimitedChange -> {
                var current = state.value
                val s = state
                // Changing the unlimited flag discards any chosen date and its error flag before
                // the move-in dates are re-checked.
                while (!s.compareAndSet(current, current.copy(form = current.form.copy(earliestMoveIn = MoveInDateState(action.isUnlimited, null, false))))) {
                    current = state.value
                }
                validateRentalPeriod()
            }

            is Action.LatestMoveInUnlimitedChange -> {
                var current = state.value
                val s = state
                while (!s.compareAndSet(current, current.copy(form = current.form.copy(latestMoveIn = MoveInDateState(action.isUnlimited, null, false))))) {
                    current = state.value
                }
                validateRentalPeriod()
            }

            is Action.FirstNameChange -> {
                // The error is computed from the text the Action carries. This branch writes only
                // the focus and error flags to the tracker, not the text.
                val trackerView = tracker
                val trimmed = action.firstName.trim()
                val firstNameError = when {
                    trimmed.isEmpty() -> FirstNameError.EMPTY
                    trimmed.length < 2 -> FirstNameError.TOO_SHORT
                    else -> null
                }
                trackerView.setFirstNameFocused(firstNameError == null)
                trackerView.setFirstNameError(firstNameError)
            }
        }
    }

    /**
     * Fetches the whole expanded profile again but applies only its banner. A failed request hides
     * the banner instead of showing an error.
     */
    private suspend fun refreshCreditCheck() {
        val trackerView = tracker
        val result = repository.getTenantProfileExpanded()

        if (result is ConnectSuccess<*>) {
            val expanded = result.value as TenantProfileExpanded2
            var current = state.value
            val realState = trackerView.uiState
            while (!realState.compareAndSet(current, current.copy(banner = trackerView.bannerMapper.transform(expanded)))) {
                current = state.value
            }
        }

        if (result is FailureResult2) {
            var current = state.value
            val realState = tracker.uiState
            while (!realState.compareAndSet(current, current.copy(banner = BannerHidden))) {
                current = state.value
            }
        }
    }

    /**
     * The tracker flag is reset first, so the method returns early after that reset when no
     * profile is cached, when the profile has no uuid, or when isDeleteDialogVisible is still set.
     */
    private suspend fun deleteTenantProfile() {
        val trackerView = tracker
        trackerView.setFormVisible(false)

        val currentProfile = profile ?: return
        val profileUuid = currentProfile.profileUuid
        if (profileUuid == null || state.value.isDeleteDialogVisible) return

        // setButtonEnabled(true) before the request and setButtonEnabled(false) after it bracket
        // the delete call.
        trackerView.setButtonEnabled(true)
        val result = repository.deleteTenantProfile(profileUuid)

        if (result is ConnectSuccess<*>) {
            // On success this emits TenantProfileDeleted with the localized message, and whatever
            // collects eventFlow handles the screen change.
            eventFlow.emit(TenantProfileDeleted(resources.context.getString(R.string.tenant_profile_deleted)))
        }

        if (result is FailureResult2) {
            showSnackbar(result.errorWrapper.errorMessage.message)
        }

        trackerView.setButtonEnabled(false)
    }

    private suspend fun openPersonalDataInfo() {
        val items = infoRepository.getInfoItems()
        // Uses the first MY_DATA info item, and does nothing when there is no such item or it has
        // no url.
        val myData = items.firstOrNull { it.type == InfoItemType.MY_DATA } ?: return
        val url = myData.url ?: return
        eventFlow.emit(OpenWebViewData(url, resources.context.getString(R.string.personal_data_title)))
    }

    private suspend fun deleteCreditCheck() {
        val trackerView = tracker
        trackerView.setSubmitting(false)

        // Needs a SuccessResult banner that has a deleteUrl. The method is skipped while
        // isConsentChecked is set, which happens during a save request.
        val success = state.value.banner as? SuccessResult ?: return
        val deleteUrl = success.deleteUrl ?: return
        if (state.value.isConsentChecked) return

        trackerView.setRetryEnabled(true)
        val result = repository.deleteCreditCheck(deleteUrl)

        if (result is ConnectSuccess<*>) {
            showSnackbar(resources.context.getString(R.string.credit_check_banner_deleted))
            // After a successful deletion the banner is fetched again, so it reflects the server
            // state.
            refreshCreditCheck()
        }

        if (result is FailureResult2) {
            showSnackbar(result.errorWrapper.errorMessage.message)
        }

        trackerView.setRetryEnabled(false)
    }

    /**
     * Reads the live state on every call, so two calls in one method can return different forms if
     * the state changed between them.
     */
    private fun getFormState(): TenantProfileFormState = state.value.form

    // Re-checks the move-in date order only once one of the date fields already shows an error.
    private fun validateRentalPeriod() {
        val form = getFormState()
        if (!form.earliestMoveIn.isError && !form.latestMoveIn.isError) return

        val from = getFormState().earliestMoveIn.date
        val to = getFormState().latestMoveIn.date
        // When both dates are set and earliest is after latest, the tracker receives true, the
        // same value saveTenantProfile passes.
        val isMoveInDateValid = from == null || to == null || !from.isAfter(to)
        tracker.setDateFieldEnabled(!isMoveInDateValid)
    }

    /**
     * Every user input the screen sends, and the when in handleAction has one branch for each
     * subtype.
     */
    sealed interface Action {
        data object PreviewClick : Action
        data class FirstNameChange(val firstName: String) : Action
        data class GenderSelect(val gender: GenderState) : Action
        data class NrOfPersonsClick(val nrOfPersons: NrOfPersonsState) : Action
        data class SmokerHouseholdChange(val isSmokerHousehold: Boolean) : Action
        data class PetsChange(val hasPets: Boolean) : Action
        data object NrOfPetsIncreaseClick : Action
        data object NrOfPetsDecreaseClick : Action
        data class JobTypeClick(val jobType: JobTypeState?) : Action
        data class RentalPeriodClick(val rentalPeriod: RentalPeriodState?) : Action
        data class EarliestMoveInUnlimitedChange(val isUnlimited: Boolean) : Action
        data class LatestMoveInUnlimitedChange(val isUnlimited: Boolean) : Action
        data object Retry : Action
        data object PersonalDataInfoClick : Action
        data object CreditCheckInfoClick : Action
        data object CreditCheckInfoDismiss : Action
        data object CreditCheckBannerClick : Action
        data object DeleteClick : Action
        data object DeleteDialogDismiss : Action
        data object DeleteCreditCheckClick : Action
        data object DeleteCreditCheckDismiss : Action
        data object DeleteDialogConfirm : Action
        data object DeleteCreditCheckConfirm : Action
        data object SaveClick : Action
    }
}
