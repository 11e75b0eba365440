/*
 * Handles three clicks on MotorAzaStep1Screen, chosen by kind. Kind 0 marks the next button as
 * clicked and moves to attribute selection, kind 1 closes the flow through closeAza(false). Any
 * other kind opens a month-and-year range dialog for the registration date. The dialog is
 * prefilled from the controller's stored registration month and year, and falls back to the
 * current month and year from a German-locale calendar.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import at.syrodor.dialog.MotorAzaRegistrationDialog;
import at.syrodor.aza.motorAza.MotorAzaStep1Screen;
import at.syrodor.dialog.RangeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import kotlin.reflect.KProperty;

public final class ScreenClickListener3 implements View.OnClickListener {
    public final int kind;
    public final MotorAzaStep1Screen screen;

    public ScreenClickListener3(MotorAzaStep1Screen motorAzaStep1Screen, int kind) {
        this.kind = kind;
        this.screen = motorAzaStep1Screen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MotorAzaStep1Screen this$0 = this.screen;
        switch (this.kind) {
            case 0:
                MotorAzaStepBaseScreen controller = this$0.getController2();
                // The flag is set before the check, so it stays set even when the step does not
                // advance.
                controller.setNextBtnClicked(true);
                // The next step opens only when consumeBack(true) returns true.
                if (this$0.consumeBack(true)) {
                    this$0.getController2().showAttributeSelection();
                    return;
                }
                return;
            case 1:
                // The close icon asks before leaving, as a back press does.
                this$0.getController2().closeAza(false);
                return;
            default:
                String monthText = this$0.getController2().getRegistrationMonth();
                Integer year = null;
                Integer monthIndex;
                if (monthText != null) {
                    // The stored month is 1-based text while Calendar months are 0-based, so "3"
                    // becomes index 2; non-numeric text makes parseInt throw
                    // NumberFormatException.
                    monthIndex = Integer.parseInt(monthText) - 1;
                } else {
                    monthIndex = null;
                }
                String yearText = this$0.getController2().getRegistrationYear();
                if (yearText != null) {
                    year = Integer.parseInt(yearText);
                }
                int i = 0;
                Calendar calendar = Calendar.getInstance(Locale.GERMANY);
                // Each part falls back on its own, so a stored year with no stored month keeps
                // that year but uses the current month.
                int selectedMonth = monthIndex != null ? monthIndex.intValue() : calendar.get(Calendar.MONTH);
                int selectedYear = year != null ? year.intValue() : calendar.get(Calendar.YEAR);
                Calendar yearCalendar = Calendar.getInstance(Locale.GERMANY);
                int currentYear = yearCalendar.get(Calendar.YEAR);
                ArrayList years = new ArrayList();
                MotorAzaRegistrationDialog.DateSelection initDateSpinner = new MotorAzaRegistrationDialog.DateSelection(String.valueOf(selectedYear), selectedYear);
                // The year list runs from 1900 through the current year inclusive, one entry per
                // year, oldest first.
                yearCalendar.set(Calendar.YEAR, 1900);
                while (yearCalendar.get(Calendar.YEAR) <= currentYear) {
                    int itemYear = yearCalendar.get(Calendar.YEAR);
                    years.add(new MotorAzaRegistrationDialog.DateSelection(String.valueOf(itemYear), itemYear));
                    yearCalendar.add(Calendar.YEAR, 1);
                }
                ArrayList months = new ArrayList();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM", Locale.GERMANY);
                Calendar monthCalendar = Calendar.getInstance(Locale.GERMANY);
                monthCalendar.set(Calendar.MONTH, selectedMonth);
                // The day is pinned to 1 before the time is read. Otherwise, on a day such as the
                // 31st, switching to a shorter month would roll into the next month and print the
                // wrong name.
                monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
                MotorAzaRegistrationDialog.DateSelection action = new MotorAzaRegistrationDialog.DateSelection(Objects.requireNonNull(simpleDateFormat.format(monthCalendar.getTime())), monthCalendar.get(Calendar.MONTH));
                // Twelve entries with values 0 to 11, each labelled with its German short month
                // name, match the 0-based index used for the preselected month.
                while (i < 12) {
                    monthCalendar.set(Calendar.MONTH, i);
                    months.add(new MotorAzaRegistrationDialog.DateSelection(Objects.requireNonNull(simpleDateFormat.format(monthCalendar.getTime())), i));
                    i++;
                }
                RangeDialog.Builder rangeArguments = new RangeDialog.Builder();
                rangeArguments.setDialogId(2131362695);
                // Months go on the from side and years on the to side, each with the preselected
                // entry built above.
                rangeArguments.setFromItems(months);
                rangeArguments.setFromSelected(action);
                rangeArguments.setFromLabelRes(2131951849);
                rangeArguments.setToItems(years);
                rangeArguments.setToSelected(initDateSpinner);
                rangeArguments.setToLabelRes(2131951850);
                RangeDialog rangeDialog = new RangeDialog();
                rangeDialog.applyBuilder(rangeArguments);
                FragmentManager supportFragmentManager = this$0.getActivityHost().getActivityContext().getSupportFragmentManager();
                // The fragment manager is null-checked before showing; the tag string identifies
                // the dialog within that manager.
                supportFragmentManager.getClass();
                rangeDialog.show(supportFragmentManager, "MotorAzaRegistrationDialog");
                return;
        }
    }
}
