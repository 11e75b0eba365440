package at.syrodor.aza.motorAza

import at.syrodor.aza.R
import at.syrodor.dialogs.RangeDialog
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Provides helpers to build date range dialogs for the motor registration vertical
 */
object MotorAzaRegistrationDialog {

    /**
     * The label is what the dialog displays via toString; field holds the Calendar value (month 0
     * to 11 or the year).
     */
    data class DateSelection(
        private val label: String,
        val field: Int
    ) : Serializable {

        override fun toString(): String = label
    }

    fun createDefaultDialog(
        requestCode: Int,
        month: Int?,
        year: Int?
    ): RangeDialog {
        val cal = Calendar.getInstance()
        // Missing month or year falls back to the current one, month being zero-based as in
        // Calendar.
        return createDialog(requestCode, month ?: cal[Calendar.MONTH], year ?: cal[Calendar.YEAR])
    }

    fun createDialog(
        requestCode: Int,
        month: Int,
        year: Int
    ): RangeDialog {
        // cal is reused to move the cursor
        val cal = Calendar.getInstance()
        val currentYear = cal[Calendar.YEAR]
        val years = ArrayList<DateSelection>()

        // preselected year
        val defaultYear = DateSelection(year.toString(), year)
        // start year
        cal[Calendar.YEAR] = 1900

        while (cal[Calendar.YEAR] <= currentYear) {
            val yearValue = cal[Calendar.YEAR]
            val value = DateSelection(yearValue.toString(), yearValue)
            years.add(value)
            cal.add(Calendar.YEAR, 1)
        }
        val months = ArrayList<DateSelection>()
        // get month name
        val locale = Locale.getDefault()
        val monthFormat = SimpleDateFormat("MMM", locale)
        val monthHelper = Calendar.getInstance()
        // first day of the month, so that switching to a shorter month does not roll over
        monthHelper[Calendar.DAY_OF_MONTH] = 1
        monthHelper[Calendar.MONTH] = month
        val monthText = monthFormat.format(monthHelper.time)
        // Reading MONTH back after setting it keeps the value Calendar actually holds.
        val defaultMonth = DateSelection(monthText, monthHelper[Calendar.MONTH])

        // Twelve abbreviated names in the default locale, indexed 0 to 11 to match Calendar.MONTH.
        for (i in 0..11) {
            monthHelper[Calendar.MONTH] = i
            val monthValue = monthFormat.format(monthHelper.time)
            months.add(DateSelection(monthValue, i))
        }
        val params = RangeDialog.Builder()
        params.setRequestCode(requestCode)
        params.setFirstValues(months) // set the month range
        params.setFirstSelection(defaultMonth) // set default month
        params.setFirstLabel(R.string.aza_motor_registration_month_label) // month label
        params.setSecondValues(years) // set the year range
        params.setSecondSelection(defaultYear) // set default year
        params.setSecondLabel(R.string.aza_motor_registration_year_label) // year label
        val dialog = RangeDialog()
        dialog.setup(params)
        return dialog
    }
}
