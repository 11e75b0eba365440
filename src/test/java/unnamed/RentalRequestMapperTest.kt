/*
 * Checks that RentalRequestMapper turns a TenantProfileModel into a TenantProfileRequestDto. The
 * move-in dates, rental period and income are passed to the three nested mappers given to its
 * constructor. One test compares a fully filled profile with the DTO it should become, and the
 * other shows that null nested parts stay null.
 */
package unnamed

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class RentalRequestMapperTest {
    private val mapper = RentalRequestMapper(TimeRangeMapper(), RentalPeriodMapper(), MoneyMapper())

    /**
     * Builds a profile in which only the three nested parts vary. The leading "profile-1" never
     * shows up in the expected DTO, whose first value is "tenant-1".
     */
    private fun profile(moveIn: MoveInDatesModel?, period: RentalPeriodModel?, income: MoneyModel?) = TenantProfileModel(
        "profile-1", "tenant-1", "f", "Maria", "Weiß", 2, 1, "a cat", true, "employed", "nurse",
        moveIn, period, income, "Hello",
    )

    @Test
    fun aTenantProfileBecomesItsRequestWithTheNestedPartsMapped() {
        val request = mapper.map(
            profile(MoveInDatesModel("2025-01-01", false, null, true), RentalPeriodModel(12, 36), MoneyModel(BigDecimal("2500"), "EUR")),
        )
        // Data class equality checks every field, so a field that is dropped or swapped in the
        // mapping fails here.
        assertEquals(
            TenantProfileRequestDto(
                "tenant-1", "f", "Maria", "Weiß", 2, 1, "a cat", true, "employed", "nurse",
                MoveInDatesDto("2025-01-01", false, null, true), RentalPeriodDto(12, 36), MoneyDto(BigDecimal("2500"), "EUR"), "Hello",
            ),
            request,
        )
    }

    @Test
    fun missingNestedPartsStayMissing() {
        // The cast is needed to reach the DTO's own properties.
        val request = mapper.map(profile(null, null, null)) as TenantProfileRequestDto
        // The three nulls are compared as one list, so a failure shows all three values at once.
        assertEquals(listOf(null, null, null), listOf(request.moveInDates, request.rentalPeriod, request.monthlyHouseholdIncome))
    }
}
