/*
 * Holds a tenant's profile as an immutable value that can be passed in an Android Parcel. Only
 * tenantUuid and firstName are required; every other field may be null.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so each nested model type
 * must also be parcelable.
 */
@Parcelize
data class TenantProfileModel(
    val profileUuid: String?,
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
    val moveInDates: MoveInDatesModel?,
    val rentalPeriod: RentalPeriodModel?,
    val monthlyHouseholdIncome: MoneyModel?,
    val inquiryText: String?
) : Parcelable
