package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A tenant's profile as the backend sends it; only the tenant's uuid and first name are always
 * there.
 */
@Serializable
@SerialName("at.syrodor.dto.tenantprofile.TenantProfileResponseDto")
data class TenantProfileResponseDto(
    val id: String?,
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
