/*
 * Serializable tenant profile request: tenant UUID and first name are required, and every other
 * field is nullable, including the nested move-in, rental-period and income objects.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TenantProfileRequestDto(
    val tenantUuid: String,
    val gender: String?,
    val firstName: String,
    val lastName: String?,
    val nrOfPersons: Int?,
    val nrOfPets: Int?,
    val petsDescription: String?,
    val isNonSmokingHousehold: Boolean?,
    val jobType: String?,
    val jobTitle: String?,
    val moveInDates: MoveInDatesDto?,
    val rentalPeriod: RentalPeriodDto?,
    val monthlyHouseholdIncome: MoneyDto?,
    val inquiryText: String?,
)
