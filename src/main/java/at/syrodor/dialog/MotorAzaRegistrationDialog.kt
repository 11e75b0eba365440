/*
 * Builds a RangeDialog for picking a month and a year, each offered as a DateSelection that pairs
 * a shown label with its Calendar value. The months side lists twelve short month names in the
 * default locale; the years side lists 1900 through the current year.
 */
package at.syrodor.dialog

import at.syrodor.R
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object MotorAzaRegistrationDialog {
    // Missing defaults fall back to the current month and year
    fun createDateRangeDialogWithDefaults
                (dialogId: Int, defaultMonth: Int?, defaultYear: Int?): RangeDialog {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so a call made in March defaults to 2.
        val defaultMonthInt = defaultMonth ?: calendar.get(Calendar.MONTH)
        val defaultYearInt = defaultYear ?: calendar.get(Calendar.YEAR)
        return createDateRangeDialog(dialogId, defaultMonthInt, defaultYearInt)
    }

    // Months on the "from" side, years from 1900 up to the current year on the "to" side
    fun createDateRangeDialog(dialogId: Int, defaultMonth: Int, defaultYear: Int): RangeDialog {
        val calendar = Calendar.getInstance()
        val currentYear = calendar[Calendar.YEAR]
        val yearItems = ArrayList<DateSelection>()
        // Built apart from the year list and never checked against it.
        val selectedYear = DateSelection(defaultYear.toString(), defaultYear)
        // Stepping from 1900 up to currentYear inclusive gives currentYear - 1899 entries, oldest
        // first.
        calendar[Calendar.YEAR] = 1900
        while (calendar[Calendar.YEAR] <= currentYear) {
            val year = calendar[Calendar.YEAR]
            yearItems.add(DateSelection(year.toString(), year))
            calendar.add(Calendar.YEAR, 1)
        }
        val monthItems = ArrayList<DateSelection>()
        val locale = Locale.getDefault()
        val monthFormatter: java.text.DateFormat = SimpleDateFormat("MMM", locale)
        val monthHelper = Calendar.getInstance()
        // The day is set to the 1st first, so setting MONTH never rolls into the next month.
        monthHelper[Calendar.DAY_OF_MONTH] = 1
        monthHelper[Calendar.MONTH] = defaultMonth
        // Reading MONTH back gives the normalized value, so a lenient Calendar turns a
        // defaultMonth of 12 into 0 and labels it with that month.
        val selectedMonth = DateSelection(monthFormatter.format(monthHelper.time), monthHelper[Calendar.MONTH])
        for (i in 0..11) {
            monthHelper[Calendar.MONTH] = i
            monthItems.add(DateSelection(monthFormatter.format(monthHelper.time), i))
        }
        val builder = RangeDialog.Builder()
        builder.dialogId = dialogId
        builder.fromItems = monthItems
        builder.fromSelected = selectedMonth
        builder.fromLabelRes = R.string.motor_fragment_filter_age_start_hint
        builder.toItems = yearItems
        builder.toSelected = selectedYear
        builder.toLabelRes = R.string.dialog_item_single
        val rangeDialog = RangeDialog()
        rangeDialog.applyBuilder(builder)
        return rangeDialog
    }

    /**
     * toString returns only the label, so printing an item shows its label; field holds a
     * zero-based month or a full year.
     */
    data class DateSelection(val label: String, val field: Int) : Serializable {
        override fun toString(): String {
            return label
        }
    }
}
