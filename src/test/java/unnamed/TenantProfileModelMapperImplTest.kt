/*
 * Checks TenantProfileModelMapperImpl. toFormState turns a stored profile into form state: known
 * strings become enum states, unknown ones become null, numbers become text and move-in date texts
 * become dates. The helper trimmedOrNull turns blank text into null. RangeInputFilter judges a
 * typed digit by the number it would create.
 */
package unnamed

import android.text.SpannedString
import androidx.compose.foundation.text.input.TextFieldState
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TenantProfileModelMapperImplTest {
    /**
     * The defaults describe a student with no pets and an income of 1200.50 EUR. Each test
     * overrides only what it varies.
     */
    private fun profile(
        jobType: String? = "student",
        nrOfPets: Int? = 0,
        income: BigDecimal? = BigDecimal("1200.50"),
        moveInDates: MoveInDatesModel? = null,
    ) = TenantProfileModel(
        "p1", "t1", "female", "Anna", "anna@example.org", 2, nrOfPets, null, false, jobType, "Firm",
        moveInDates, RentalPeriodModel(7, 12), income?.let { MoneyModel(it, "EUR") }, "900",
    )

    @Test
    fun storedProfileFillsTheFormAndUnknownValuesStayEmpty() {
        val form = TenantProfileModelMapperImpl().toFormState(profile())
        // "female" becomes the FEMALE state.
        assertEquals(TenantProfileTabState.GenderState.FEMALE, form.gender)
        assertEquals("anna@example.org", form.email.text.toString())
        assertEquals(TenantProfileTabState.NrOfPersonsState.TWO, form.nrOfPersons)
        // The profile's boolean is false, yet the form's isSmokerHousehold is true, so the flag is
        // inverted.
        assertTrue(form.isSmokerHousehold)
        // Zero pets gives no pets and an empty pet count field.
        assertFalse(form.hasPets)
        assertEquals("", form.nrOfPets.text.toString())
        assertEquals(TenantProfileTabState.JobTypeState.STUDENT, form.jobType)
        // A period from 7 to 12 selects SEVEN_TO_TWELVE_MONTHS.
        assertEquals(TenantProfileTabState.RentalPeriodState.SEVEN_TO_TWELVE_MONTHS, form.rentalPeriod)
        // The value 1200.50 shows as "1200,5", with a comma as the decimal mark and the trailing
        // zero dropped.
        assertEquals("1200,5", form.netIncome.text.toString())
        assertEquals("900", form.maxRent.text.toString())

        // "astronaut" does not match any job type.
        val other = TenantProfileModelMapperImpl().toFormState(profile(jobType = "astronaut", nrOfPets = 3, income = BigDecimal("0.00")))
        // An unknown job type leaves the job type empty instead of failing.
        assertNull(other.jobType)
        assertTrue(other.hasPets)
        assertEquals("3", other.nrOfPets.text.toString())
        // The value 0.00 is shown as "0".
        assertEquals("0", other.netIncome.text.toString())
    }

    @Test
    fun moveInDatesAreDroppedWhenUnlimitedOrUnreadable() {
        // The earliest date is given together with the unlimited flag, and the latest date is not
        // readable.
        val form = TenantProfileModelMapperImpl().toFormState(
            profile(moveInDates = MoveInDatesModel("2026-03-01", true, "not a date", false))
        )
        // The unlimited flag is kept while its date is dropped.
        assertTrue(form.earliestMoveIn.isUnlimited)
        assertNull(form.earliestMoveIn.date)
        // An unreadable latest date becomes null.
        assertNull(form.latestMoveIn.date)

        val dated = TenantProfileModelMapperImpl().toFormState(
            profile(moveInDates = MoveInDatesModel(null, false, "2026-03-01", false))
        )
        assertEquals(LocalDate.of(2026, 3, 1), dated.latestMoveIn.date)
        // A readable date leaves the field without an error.
        assertFalse(dated.latestMoveIn.isError)
    }

    @Test
    fun blankTextIsSentAsNull() {
        // Text that is only spaces gives null.
        assertNull(TenantProfileModelMapperImpl.trimmedOrNull(TextFieldState("   ")))
        // Other text is returned trimmed.
        assertEquals("ab", TenantProfileModelMapperImpl.trimmedOrNull(TextFieldState(" ab ")))
    }

    @Test
    fun aDigitTypedBeforeTheNumberOfPetsIsCheckedInItsPlace() {
        // "1" typed in front of "5" makes 15 pets, inside the form's range of 1 to 20.
        assertNull(RangeInputFilter(1, 20).filter("1", 0, 1, SpannedString("5"), 0, 0))
    }
}
