package unnamed

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState
import java.math.BigDecimal
import java.math.BigInteger
import java.time.LocalDate
import java.time.format.DateTimeParseException

class DefaultStateStore : ConsentRepository<TenantProfile, TenantProfileFormState> {

    override fun loadConsent(tenantProfile: TenantProfile): TenantProfileFormState =
        tenantProfile.transform()

    /**
     * Unknown enum values, blank or unparseable dates and missing text all map to null or an empty
     * TextHolder rather than failing.
     */
    private fun TenantProfile.transform(): TenantProfileFormState {
        return TenantProfileFormState(
            gender =
                TenantProfileTabState.GenderState.entries.find { it.value == gender },
            firstName = TextHolder(firstName),
            null,
            false,
            lastName = TextHolder(lastName ?: ""),
            numberOfPersons =
                TenantProfileTabState.NrOfPersonsState.entries.find { it.value == nrOfPersons },
            isknockForPets = isNonSmokingHousehold == false,
            isKnockForHavingPets = (nrOfPets ?: 0) > 0,
            numberOfPets = TextHolder(nrOfPets?.takeIf { it > 0 }?.toString() ?: ""),
            descriptionToTypeOfPet = TextHolder(petsDescription ?: ""),
            jobType = TenantProfileTabState.JobTypeState.entries.find { it.value == jobType },
            jobTitle = TextHolder(jobTitle ?: ""),
            monthlyHouseholdIncome = TextHolder(
                monthlyHouseholdIncome?.amount
                    ?.let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() }
                    ?.toPlainString()
                    ?.replace('.', ',') ?: ""
            ),
            rentalPeriod = TenantProfileTabState.RentalPeriodState.entries.find { it.minimum == rentalPeriod?.minimum && it.maximum == rentalPeriod?.maximum },
            availableFrom = MoveInDateState(
                isUnlimited = moveInDates?.earliestUnlimited == true,
                selectedDate = try {
                    // A parse error yields no date, and any date is dropped when the earliest
                    // bound is unlimited.
                    moveInDates?.earliest?.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it) }
                } catch (e: DateTimeParseException) { null }?.takeIf { moveInDates?.earliestUnlimited != true },
                false,
            ),
            availableTo = MoveInDateState(
                isUnlimited = moveInDates?.latestUnlimited == true,
                selectedDate = try {
                    // Same rule for the latest bound: no date when unparseable or unlimited.
                    moveInDates?.latest?.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it) }
                } catch (e: DateTimeParseException) { null }?.takeIf { moveInDates?.latestUnlimited != true },
                false,
            ),
            descriptionToRent = TextHolder(inquiryText ?: "")
        )
    }
}
