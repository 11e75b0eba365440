/*
 * Handles two kinds of click on ConditionReportValidUntilMotorAzaStep1Screen. Kind 0 flips the
 * adapter's checked flag and then refreshes the screen through updateAttributeState. Any other
 * kind opens a RangeDialog for picking a month and a year, seeded from the controller's stored
 * valid-until value or from the current date.
 */
package unnamed;

import android.view.View;

import at.syrodor.aza.motorAza.ConditionReportValidUntilMotorAzaStep1Screen;
import at.syrodor.dialogs.RangeDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.reflect.KProperty;

public final class ValidUntilClickListener implements View.OnClickListener {
    public final int kind;
    public final ConditionReportValidUntilMotorAzaStep1Screen screen;

    public ValidUntilClickListener(ConditionReportValidUntilMotorAzaStep1Screen screen, int i) {
        this.kind = i;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                KProperty[] properties = ConditionReportValidUntilMotorAzaStep1Screen.delegatedProperties6;
                // The flip reads and writes the same adapter, so two clicks restore the original
                // state. updateAttributeState runs afterwards so it sees the new value.
                screen.getAdapter().setChecked(!screen.getAdapter().isChecked());
                ConditionReportValidUntilMotorAzaStep1Screen.updateAttributeState(screen);
                return;
            }
            default: {
                KProperty[] properties = ConditionReportValidUntilMotorAzaStep1Screen.delegatedProperties6;
                MotorConditionReportSection controller = screen.getController4();
                KProperty property = MotorConditionReportSection.delegatedProperties[0];
                int monthValue;
                int yearValue;
                List<String> splitDate;
                Calendar instance = Calendar.getInstance();
                // The stored value is read through the controller's property delegate. When it is
                // null, splitDate stays null and both the month and the year fall back to the
                // calendar.
                String validUntil = (String) controller.conditionReportValidUntilDelegate.getValue(controller, property);
                if (validUntil != null) {
                    splitDate = kotlin.text.l.n0(validUntil, new String[]{"."});
                } else {
                    splitDate = null;
                }
                String monthAsString;
                if (splitDate != null && (monthAsString = splitDate.get(0)) != null) {
                    // Element 0 of the result of kotlin.text.l.n0 is the month and element 1 is
                    // the year; Integer.parseInt throws NumberFormatException for a part that is
                    // not a decimal integer.
                    monthValue = Integer.parseInt(monthAsString);
                } else {
                    // Calendar.MONTH, field 2, counts from 0, hence the +1; Calendar.YEAR is field
                    // 1.
                    monthValue = instance.get(2) + 1;
                }
                int currentYear = instance.get(1);
                String yearAsString;
                if (splitDate != null && (yearAsString = splitDate.get(1)) != null) {
                    yearValue = Integer.parseInt(yearAsString);
                } else {
                    yearValue = currentYear;
                }
                ArrayList months = new ArrayList(kotlin.collections.u.v1(new kotlin.ranges.IntProgression(1, 12, 1)));
                // Both lists come from inclusive progressions: months 1 to 12, and years from the
                // current year to six years later, which is seven entries.
                ArrayList years = new ArrayList(kotlin.collections.u.v1(new kotlin.ranges.IntProgression(currentYear, currentYear + 6, 1)));
                ValueRangeBinding valueRangeBinding = new ValueRangeBinding();
                valueRangeBinding.id = 2131362694;
                valueRangeBinding.items = months;
                // The initial month goes in minValue and the initial year in maxValue; items holds
                // the months and labels holds the years.
                valueRangeBinding.minValue = monthValue;
                valueRangeBinding.minIndex = 2131951849;
                valueRangeBinding.labels = years;
                valueRangeBinding.maxValue = yearValue;
                valueRangeBinding.maxIndex = 2131951850;
                RangeDialog dialog = new RangeDialog();
                dialog.putRangeArguments(valueRangeBinding);
                // The tag passed to show identifies this dialog in the activity's fragment
                // manager.
                dialog.show(screen.host.getActivity().getSupportFragmentManager(), "MotorAzaConditionReportValidUntilDialog");
                return;
            }
        }
    }
}
