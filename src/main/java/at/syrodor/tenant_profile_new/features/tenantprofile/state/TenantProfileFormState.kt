package at.syrodor.tenant_profile_new.features.tenantprofile.state

import androidx.compose.foundation.text.input.TextFieldState
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.FirstNameError
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.GenderState
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.JobTypeState
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.NrOfPersonsState
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.RentalPeriodState
import unnamed.MoveInDateState

/**
 * The tenant profile form (TenantProfileTabViewModel's names, written from its uses; the fields stand
 * in the order that the decompiled state holder's empty form builds them: the text fields as
 * foundation's TextFieldState, the choices as the tab state's enums, the move-in dates as
 * MoveInDateState). The about-you card reads the same form.
 */
data class TenantProfileFormState(
    val gender: GenderState?,
    val firstName: TextFieldState,
    val firstNameError: FirstNameError?,
    val isFirstNameFocused: Boolean,
    val email: TextFieldState,
    val nrOfPersons: NrOfPersonsState?,
    val isSmokerHousehold: Boolean,
    val hasPets: Boolean,
    val nrOfPets: TextFieldState,
    val petsDescription: TextFieldState,
    val jobType: JobTypeState?,
    val employer: TextFieldState,
    val netIncome: TextFieldState,
    val rentalPeriod: RentalPeriodState?,
    val earliestMoveIn: MoveInDateState,
    val latestMoveIn: MoveInDateState,
    val maxRent: TextFieldState,
)
