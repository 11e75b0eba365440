package unnamed;

import android.view.View;

import at.syrodor.aza.motorAza.MotorAzaStep1Screen;
import at.syrodor.aza.motorAza.TruckMotorAzaStep1Screen;

/**
 * One focus listener shared by several screens; kind selects the handler and fixes the type target
 * must have.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public FocusChangeHandler(Object target, int kind) {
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
            case 2:
                MotorAzaStep1Screen screen = (MotorAzaStep1Screen) target;
                kotlin.reflect.KProperty[] viewPropertyDelegates = MotorAzaStep1Screen.viewProperties4;
                screen.validatePrice(screen.getPrice3(), false);
                break;
            default:
                TruckMotorAzaStep1Screen screen2 = (TruckMotorAzaStep1Screen) target;
                MotorTruckAzaModule module = screen2.azaModule;
                NumberFormats pool = NumberFormatDefaults.sharedPool;
                // Normalizes the typed number, stores it in the module, then writes the module's
                // formatted value back, so the field shows the stored format.
                String text = NumberFormats.normalize(screen2.getWltpRange2().getText().toString());
                module.priceNet.setValue(module, MotorTruckAzaModule.delegatedProperties12[1], text);
                screen2.getWltpRange2().setText(module.getPriceNet2());
                break;
        }
    }
}
