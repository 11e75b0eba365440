/*
 * Converts tenant profiles between the stored entity and the DTO, in both directions. Gender maps
 * between R.id salutation ids and strings, and job type between an index and a lowercase enum
 * name. Rental period maps between an index and four fixed ranges, and dates between dd.MM.yyyy
 * and yyyy-MM-dd text. Unrecognised values become null, -1 or an empty string instead of throwing.
 */
package unnamed

import at.syrodor.models.common.Gender
import at.syrodor.models.rental.JobType
import at.syrodor.models.rental.MonthlyHouseholdIncome
import at.syrodor.models.rental.MoveInDates
import at.syrodor.models.rental.RentalPeriod
import at.syrodor.models.rental.TenantProfileDto
import java.text.SimpleDateFormat
import java.util.Locale

fun toDto(entity: TenantProfileEntity): TenantProfileDto {
    return TenantProfileDto(
        id = entity.id,
        tenantUuid = entity.tenantUuid,
        gender = when (entity.currentGender) {
            R.id.person_salutation_1 -> Gender.FEMALE.value
            R.id.person_salutation_2 -> Gender.MALE.value
            R.id.person_salutation_3 -> "unknown"
            else -> null
        },
        firstName = entity.firstName,
        lastName = entity.lastName,
        nrOfPersons = entity.nrOfPersons,
        nrOfPets = entity.nrOfPets,
        petsDescription = entity.petsDescription,
        isNonSmokingHousehold = entity.isNonSmokingHousehold,
        jobType = JobType.values().firstOrNull { it.indexInArray == entity.jobTypeIndex }?.toString()?.lowercase(
            Locale.US
        ),
        jobTitle = entity.jobTitle,
        moveInDates = MoveInDates(
            earliest = toIsoDate(entity.earliestMovingDateText),
            earliestUnlimited = entity.earliestUnlimited,
            latest = toIsoDate(entity.latestMovingDateText),
            latestUnlimited = entity.latestUnlimited,
        ),
        rentalPeriod = when (entity.rentalPeriodIndex) {
            // Indexes 0 to 3 each send a fixed minimum and maximum pair, which toEntity matches
            // back by equality; any other index sends null.
            0 -> RentalPeriod(minimum = 1, maximum = 6)
            1 -> RentalPeriod(minimum = 7, maximum = 12)
            2 -> RentalPeriod(minimum = 13, maximum = 36)
            3 -> RentalPeriod(minimum = 37, maximum = 1200)
            else -> null
        },
        monthlyHouseholdIncome = if (entity.monthlyHouseholdIncomeAmount != null && entity.monthlyHouseholdIncomeCurrency != null) {
            MonthlyHouseholdIncome(
                amount = entity.monthlyHouseholdIncomeAmount,
                currency = entity.monthlyHouseholdIncomeCurrency
            )
        } else {
            null
        },
        inquiryText = entity.inquiryText,
    )
}

fun toIsoDate(value: String?): String {
    return try {
        // Parses with the device locale and formats with Locale.US. Null or unparseable input
        // returns an empty string, not null. SimpleDateFormat is lenient by default, so an
        // out-of-range day rolls over instead of failing.
        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(value!!).let {
            return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it)
        }
    } catch (e: Exception) {
        return ""
    }
}

fun TenantProfileDto.toEntity(): TenantProfileEntity {
    return TenantProfileEntity(
        id = id,
        tenantUuid = tenantUuid,
        currentGender = when (gender) {
            // Inverse of the gender mapping in toDto; any other string leaves currentGender null.
            Gender.FEMALE.value -> R.id.person_salutation_1
            Gender.MALE.value -> R.id.person_salutation_2
            "unknown" -> R.id.person_salutation_3
            else -> null
        },
        firstName = firstName,
        lastName = lastName,
        nrOfPersons = nrOfPersons,
        nrOfPets = nrOfPets,
        isNonSmokingHousehold = isNonSmokingHousehold,
        petsDescription = petsDescription,
        jobTypeIndex = try {
            // valueOf needs the exact constant name, so the lowercase value sent by toDto is
            // uppercased. A null becomes empty text and, like any unknown name, ends in -1.
            JobType.valueOf(jobType.orEmpty().uppercase(Locale.US)).indexInArray
        } catch (e: Exception) {
            -1
        },
        jobTitle = jobTitle,
        earliestMovingDateText = moveInDates?.earliest.toDisplayDate(),
        latestMovingDateText = moveInDates?.latest.toDisplayDate(),
        earliestUnlimited = moveInDates?.earliestUnlimited,
        latestUnlimited = moveInDates?.latestUnlimited,
        rentalPeriodIndex = when (rentalPeriod) {
            // Compares with equals against freshly built RentalPeriod values; a null or any other
            // range gives -1.
            RentalPeriod(minimum = 1, maximum = 6) -> 0
            RentalPeriod(minimum = 7, maximum = 12) -> 1
            RentalPeriod(minimum = 13, maximum = 36) -> 2
            RentalPeriod(minimum = 37, maximum = 1200) -> 3
            else -> -1
        },
        monthlyHouseholdIncomeAmount = monthlyHouseholdIncome?.amount,
        monthlyHouseholdIncomeCurrency = monthlyHouseholdIncome?.currency,
        inquiryText = inquiryText,
    )
}

fun String?.toDisplayDate() : String {
    return try {
        // Inverse of toIsoDate: yyyy-MM-dd text in, dd.MM.yyyy out in the device locale. Null or
        // failed parsing gives an empty string.
        SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(this!!).let {
            return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it)
        }
    } catch (e: Exception) {
        ""
    }
}
