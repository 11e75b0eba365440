/*
 * A touch listener whose behaviour kind selects, each kind casting target to its own type. Kind 0
 * toggles a DropdownView when the finger lifts and records the touch time. Kind 1 opens a birth
 * year RangeDialog for an EditProfileScreen. Any other kind treats target as an EditText; once it
 * has more than seven lines, the parent is kept from intercepting touches until the finger lifts.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import at.syrodor.dialogs.RangeDialog;
import at.syrodor.models.common.UserData;
import at.syrodor.user_profile.profile.EditProfileScreen;

import java.util.ArrayList;

public final class MultiModeTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public MultiModeTouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DropdownView dropdownView = (DropdownView) obj;
                if (motionEvent.getAction() == 1) {
                    // Action 1 is ACTION_UP. The time since the last toggle decides armed: a gap
                    // over 300 ms, or a negative one, clears it before toggling, while a gap of
                    // 120 ms leaves it as it was.
                    long elapsed = SystemClock.uptimeMillis() - dropdownView.lastTouchTime;
                    if (elapsed < 0 || elapsed > 300) {
                        dropdownView.armed = false;
                    }
                    dropdownView.toggleDropdown();
                    // After each toggle armed is set and the time is stamped, so an up within the
                    // next 300 ms still finds armed true.
                    dropdownView.armed = true;
                    dropdownView.lastTouchTime = SystemClock.uptimeMillis();
                }
                // Returning false leaves the event to the view's own handling.
                return false;
            case 1:
                final EditProfileScreen editProfileScreen = (EditProfileScreen) obj;
                kotlin.reflect.KProperty[] delegatedProperties = EditProfileScreen.properties;
                // Masked action 1 is ACTION_UP, so the dialog opens once per tap and not on down
                // or move.
                if (motionEvent.getActionMasked() == 1) {
                    ValueRangeBinding valueRangeBinding = new ValueRangeBinding();
                    valueRangeBinding.viewId = R.id.edit_profile_birthdate_value;
                    valueRangeBinding.titleRes = R.string.profile_dialog_title_birthdate;
                    int maxBirthYear = EditProfileScreen.maxBirthYearAge19;
                    final ArrayList arrayList = new ArrayList();
                    // Years run from 1930 up to maxBirthYearAge19 inclusive, in steps of 1; an
                    // upper bound of 2005, for instance, gives 76 entries.
                    kotlin.collections.CollectionsKt__MutableCollectionsKt.addAll(arrayList, new kotlin.ranges.IntProgression(1930, maxBirthYear, 1));
                    valueRangeBinding.values = arrayList;
                    UserData userData = editProfileScreen.getUserData();
                    Integer birthYear;
                    // With no user data, or no stored birth year, the preselected value falls back
                    // to maxBirthYearAge20.
                    if (userData == null || (birthYear = userData.getBirthYear()) == null) {
                        birthYear = EditProfileScreen.maxBirthYearAge20;
                    }
                    valueRangeBinding.selectedValue = birthYear;
                    RangeDialog dialog = new RangeDialog();
                    dialog.putRangeArguments(valueRangeBinding);
                    androidx.fragment.app.FragmentManager supportFragmentManager = editProfileScreen.hostCallbacks.getSupportFragmentManager();
                    // getClass() null-checks the fragment manager before the dialog is shown.
                    supportFragmentManager.getClass();
                    dialog.show(supportFragmentManager, "RangeDialog");
                }
                // Returns true for every event, so this listener consumes every touch on the view.
                return true;
            default:
                // Only an EditText with more than seven lines takes part; a shorter one leaves the
                // parent free to intercept.
                if (((EditText) obj).getLineCount() > 7) {
                    // Masking with 255 drops the pointer index bits, so this tests for ACTION_UP.
                    // Down and move ask the parent not to intercept, keeping the gesture in the
                    // text view, and up hands control back.
                    if ((motionEvent.getAction() & 255) == 1) {
                        ViewParent parent = view.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                    } else {
                        ViewParent parent2 = view.getParent();
                        if (parent2 != null) {
                            parent2.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                return false;
        }
    }
}
