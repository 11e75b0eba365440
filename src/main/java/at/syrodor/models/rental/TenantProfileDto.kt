/*
 * Carries one tenant profile: name and gender, household and pets, job, income, rental period,
 * move-in dates and an inquiry text, each nullable.
 */
package at.syrodor.models.rental

import at.syrodor.models.exclude.Exclude

data class TenantProfileDto(
    @Exclude val id: String?,
    val tenantUuid: String?,
    val gender: String?,
    val firstName: String?,
    val lastName: String?,
    val nrOfPersons: Int?,
    val nrOfPets: Int?,
    val petsDescription: String?,
    val isNonSmokingHousehold: Boolean?,
    val jobType: String?,
    val jobTitle: String?,
    val moveInDates: MoveInDates?,
    val rentalPeriod: RentalPeriod?,
    val monthlyHouseholdIncome: MonthlyHouseholdIncome?,
    val inquiryText: String?
) {
    companion object {
        /**
         * A value available for the gender field when the gender is not known.
         */
        const val GENDER_UNKNOWN = "unknown"
    }
}
