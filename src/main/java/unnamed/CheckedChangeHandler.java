/*
 * Routes a compound button's checked state to one of four targets chosen by kind. Kinds 0 and 2
 * and the default cast the target to CheckBoxPreference, SwitchPreference or
 * SwitchPreferenceCompat and call a and then C with the new state. Kind 1 instead moves a
 * FilterRangeNavigatorScreen's two wheels according to the range navigator's QuickToggleInfo.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;

import at.syrodor.filter.screens.subnavigators.FilterRangeNavigatorScreen;
import at.syrodor.models.filter.QuickToggleInfo;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                CheckBoxPreference preference = (CheckBoxPreference) obj;
                preference.a(isChecked);
                preference.C(isChecked);
                break;
            case 1:
                // Throws NullPointerException if no button is passed.
                buttonView.getClass();
                FilterRangeNavigatorScreen screen = (FilterRangeNavigatorScreen) obj;
                kotlin.reflect.v[] vArr = FilterRangeNavigatorScreen.propertyReferences;
                RangeNavigatorItem rangeNavigator = screen.getRangeNavigator();
                // With no range navigator or no quick toggle, the check change leaves both wheels
                // as they are.
                if (rangeNavigator != null) {
                    QuickToggleInfo toggle = rangeNavigator.getQuickToggleInfo();
                    if (toggle != null) {
                        int oldFromIdx = screen.getFromWheel().getCurrentItem();
                        int oldToIdx = screen.getToWheel().getCurrentItem();
                        // Checking always jumps to the select indices. Unchecking restores the
                        // unselect indices only if both wheels still sit exactly on the select
                        // indices, so a range moved by hand is kept. For example, with select 2..5
                        // and unselect 0..9, unchecking at 2 and 5 moves the wheels to 0 and 9,
                        // while unchecking at 3 and 5 changes nothing.
                        if (isChecked) {
                            int selectFromIdx = toggle.getFromSelectIdx();
                            int selectToIdx = toggle.getToSelectIdx();
                            screen.getFromWheel().selectIndex(selectFromIdx);
                            screen.getToWheel().selectIndex(selectToIdx);
                        } else if (oldFromIdx == toggle.getFromSelectIdx() && oldToIdx == toggle.getToSelectIdx()) {
                            int unselectFromIdx = toggle.getFromUnselectIdx();
                            int unselectToIdx = toggle.getToUnselectIdx();
                            screen.getFromWheel().selectIndex(unselectFromIdx);
                            screen.getToWheel().selectIndex(unselectToIdx);
                        }
                    }
                }
                break;
            case 2:
                SwitchPreference preference2 = (SwitchPreference) obj;
                preference2.a(isChecked);
                preference2.C(isChecked);
                break;
            default:
                SwitchPreferenceCompat preference3 = (SwitchPreferenceCompat) obj;
                preference3.a(isChecked);
                preference3.C(isChecked);
                break;
        }
    }
}
