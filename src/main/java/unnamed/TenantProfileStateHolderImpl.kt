package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileFormState
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.FirstNameError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the tenant profile tab's state in a state flow and updates it through copy calls (the Kotlin
 * form of the decompiled unnamed/TenantProfileViewModel2.java, under the name that
 * TenantProfileTabViewModel uses). Each setter writes one flag, whatever its name says: the view
 * model calls them for the flags written beside them.
 */
class TenantProfileStateHolderImpl(
    val repository: TenantProfileModelMapper,
    val bannerMapper: TenantProfileBannerMapper,
) {
    // The starting state is loading with retry on, shows the hidden banner and uses a fresh empty form.
    val uiState = MutableStateFlow(TenantProfileTabState(banner = BannerHidden, form = emptyFormState()))

    /** The credit check info sheet. */
    fun setLoading(loading: Boolean) = uiState.update { it.copy(isCreditCheckInfoVisible = loading) }

    /** The credit check delete dialog. */
    fun setSubmitting(submitting: Boolean) = uiState.update { it.copy(isDeleteCreditCheckDialogVisible = submitting) }

    /** The credit check delete running. */
    fun setRetryEnabled(enabled: Boolean) = uiState.update { it.copy(isConsentChecked = enabled) }

    /** The delete dialog. */
    fun setFormVisible(visible: Boolean) = uiState.update { it.copy(isDeleteDialogVisible = visible) }

    /** The profile delete running. */
    fun setButtonEnabled(enabled: Boolean) = uiState.update { it.copy(isDeleting = enabled) }

    /** The save running. */
    fun setConsentChecked(checked: Boolean) = uiState.update { it.copy(isSubmitting = checked) }

    fun setFirstNameError(error: FirstNameError?) =
        uiState.update { it.copy(form = it.form.copy(firstNameError = error)) }

    fun setFirstNameFocused(focused: Boolean) =
        uiState.update { it.copy(form = it.form.copy(isFirstNameFocused = focused)) }

    /** Both move-in dates take the error flag, keeping their unlimited flag and date. */
    fun setDateFieldEnabled(enabled: Boolean) = uiState.update {
        it.copy(form = it.form.copy(
            earliestMoveIn = it.form.earliestMoveIn.copy(isError = enabled),
            latestMoveIn = it.form.latestMoveIn.copy(isError = enabled),
        ))
    }

    /**
     * Changes the pets count in its text field, not through the state flow. Text that is not a number
     * counts as 0, and the result is kept between 1 and 20 (19 + 5 gives 20, 1 - 3 gives 1).
     */
    fun adjustCount(delta: Int) {
        val countField = uiState.value.form.nrOfPets
        val base = countField.text.toString().toIntOrNull() ?: 0
        countField.setTextAndPlaceCursorAtEnd((base + delta).coerceIn(1, 20).toString())
    }

    companion object {
        /** Every text field starts empty, and both move-in dates start unlimited with no date and no error. */
        @JvmStatic
        fun emptyFormState() = TenantProfileFormState(
            null, TextFieldState(), null, false, TextFieldState(), null, false, false,
            TextFieldState(), TextFieldState(), null, TextFieldState(), TextFieldState(), null,
            MoveInDateState(true, null, false), MoveInDateState(true, null, false), TextFieldState(),
        )
    }
}
