/*
 * Converts a TenantProfileModel into form state for editing. Enum states are found by matching
 * stored values, and text values are wrapped in TextFieldState, with missing ones becoming empty
 * text. Income is rendered with a comma decimal separator. Move-in dates are parsed as ISO dates
 * and dropped when unlimited or unparsable. A companion helper turns a field's trimmed text back
 * into a nullable string.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileFormState
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState
import java.math.BigDecimal
import java.math.BigInteger
import java.time.LocalDate
import java.time.format.DateTimeParseException

class TenantProfileModelMapperImpl : TenantProfileModelMapper {

    override fun toFormState(tenantProfile: TenantProfileModel): TenantProfileFormState =
        tenantProfile.transform()

    private fun TenantProfileModel.transform(): TenantProfileFormState {
        // A stored value with no matching enum entry gives null. isSmokerHousehold is true only
        // when isNonSmokingHousehold is explicitly false. A pet count that is null or not positive
        // gives hasPets false and empty text. Income has its trailing zeros stripped and '.'
        // turned into ',', so 1500.50 becomes "1500,5" and 1000.00 becomes "1000", while zero is
        // forced to scale 0 and shows as "0".
        return TenantProfileFormState(
            gender =
                TenantProfileTabState.GenderState.entries.find { it.value == gender },
            firstName = TextFieldState(firstName),
            firstNameError = null,
            isFirstNameFocused = false,
            email = TextFieldState(lastName ?: ""),
            nrOfPersons =
                TenantProfileTabState.NrOfPersonsState.entries.find { it.value == nrOfPersons },
            isSmokerHousehold = isNonSmokingHousehold == false,
            hasPets = (nrOfPets ?: 0) > 0,
            nrOfPets = TextFieldState(nrOfPets?.takeIf { it > 0 }?.toString() ?: ""),
            petsDescription = TextFieldState(petsDescription ?: ""),
            jobType = TenantProfileTabState.JobTypeState.entries.find { it.value == jobType },
            employer = TextFieldState(jobTitle ?: ""),
            netIncome = TextFieldState(
                monthlyHouseholdIncome?.amount
                    ?.let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() }
                    ?.toPlainString()
                    ?.replace('.', ',') ?: ""
            ),
            rentalPeriod = TenantProfileTabState.RentalPeriodState.entries.find { it.minimum == rentalPeriod?.minimum && it.maximum == rentalPeriod?.maximum },
            earliestMoveIn = MoveInDateState(
                isUnlimited = moveInDates?.earliestUnlimited == true,
                date = try {
                    // Blank text skips parsing, malformed text yields null, and a parsed date is
                    // still dropped when earliestUnlimited is true.
                    moveInDates?.earliest?.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it) }
                } catch (e: DateTimeParseException) { null }?.takeIf { moveInDates?.earliestUnlimited != true },
                false,
            ),
            latestMoveIn = MoveInDateState(
                isUnlimited = moveInDates?.latestUnlimited == true,
                date = try {
                    // Applies the same rules as the earliest date, keyed on latestUnlimited.
                    moveInDates?.latest?.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it) }
                } catch (e: DateTimeParseException) { null }?.takeIf { moveInDates?.latestUnlimited != true },
                false,
            ),
            maxRent = TextFieldState(inquiryText ?: "")
        )
    }

    companion object {
        /** The field's text trimmed at both ends, or null when nothing but blanks is left. */
        @JvmStatic
        fun trimmedOrNull(field: TextFieldState): String? = field.text.trim().toString().ifEmpty { null }
    }
}
