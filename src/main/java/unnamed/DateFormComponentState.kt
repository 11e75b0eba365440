/*
 * Holds the UI state of a date input field: its label, the text field state, how precise the date
 * is, an optional range of selectable year-months, and required and error flags with an optional
 * message.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import java.time.YearMonth

data class DateFormComponentState(
    override val id: String,
    override val fieldKey: String,
    val label: String,
    val initialSelectedYearMonth: YearMonth?,
    val textFieldState: TextFieldState,
    val granularity: DateGranularity,
    val selectableRange: ClosedRange<YearMonth>?,
    val isRequired: Boolean,
    val isError: Boolean,
    val errorMessage: String?
) : FormComponentState {

    /**
     * Lists all ten properties in declaration order, in the same shape as a data class's default
     * toString.
     */
    override fun toString(): String {
        return "DateFormComponentState(" +
                "id=$id, " +
                "fieldKey=$fieldKey, " +
                "label=$label, " +
                "initialSelectedYearMonth=$initialSelectedYearMonth, " +
                "textFieldState=$textFieldState, " +
                "granularity=$granularity, " +
                "selectableRange=$selectableRange, " +
                "isRequired=$isRequired, " +
                "isError=$isError, " +
                "errorMessage=$errorMessage" +
                ")"
    }

    /**
     * How precise the picked date is: a whole day, or a month of a year.
     */
    enum class DateGranularity {
        DAY,
        MONTH
    }
}
