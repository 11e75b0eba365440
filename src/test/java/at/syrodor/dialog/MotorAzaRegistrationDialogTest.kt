/*
 * Builds the registration date dialog with id 7 and null defaults. It then checks the month list,
 * the year list from 1900 up to the current year, and that the current month and year are
 * preselected.
 */
package at.syrodor.dialog

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MotorAzaRegistrationDialogTest {
    @Test
    fun monthsAndYearsUpToNowWithTheCurrentDateAsDefault() {
        val now = Calendar.getInstance()
        val dialog = MotorAzaRegistrationDialog.createDateRangeDialogWithDefaults(7, null, null)

        // The data lists come back untyped, so each item is cast to DateSelection before its field
        // is read.
        val months = dialog.getFromData()!!.map { (it as MotorAzaRegistrationDialog.DateSelection).field }
        val years = dialog.getToData()!!.map { (it as MotorAzaRegistrationDialog.DateSelection).field }
        // Calendar months are zero-based, so 0..11 runs from January to December.
        assertEquals((0..11).toList(), months)
        assertEquals((1900..now[Calendar.YEAR]).toList(), years)

        val args = dialog.arguments!!
        // The dialog stores its preselections as serializable arguments under RangeDialog's keys.
        val fromSelected = args.getSerializable(RangeDialog.EXTRA_FROM_SELECTED) as MotorAzaRegistrationDialog.DateSelection
        val toSelected = args.getSerializable(RangeDialog.EXTRA_TO_SELECTED) as MotorAzaRegistrationDialog.DateSelection
        assertEquals(now[Calendar.MONTH], fromSelected.field)
        assertEquals(now[Calendar.YEAR], toSelected.field)
        assertEquals(7, dialog.getDialogId())
    }
}
