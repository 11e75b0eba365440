package unnamed;

import android.view.View;

/*
 * FocusChangeHandler's kinds that no file builds: kind 0 (a validated field re-applies its value on
 * every focus change) and kind 1 (a dropdown view's focus look, closed when focus leaves). Their
 * types (FocusValidatedField, DropdownView) stand in no file; the motor step-1 screens build kinds
 * 2 and 3 only. The file stays out of the build (see README).
 */
public final class FocusChangeHandlerUnused implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public FocusChangeHandlerUnused(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Each focus change, gained or lost, re-applies the field's current value.
                FocusValidatedField field = (FocusValidatedField) target;
                String value = field.currentValue();
                field.applyValue(value);
                break;
            case 1:
                DropdownView dropdown = (DropdownView) target;
                dropdown.focused = hasFocus;
                dropdown.updateAppearance();
                // Losing focus also closes an open dropdown and clears its shown flag, so it does
                // not reopen later as if still shown.
                if (!hasFocus) {
                    dropdown.showDropdown(false);
                    dropdown.dropdownShown = false;
                }
                break;
        }
    }
}
