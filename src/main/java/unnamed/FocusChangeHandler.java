/*
 * Reacts to focus changes on price fields; kind decides how target is cast and handled. Kind 2
 * asks a MotorAzaStep1Screen to validate its current price, passing false. Any other kind treats
 * target as a TruckMotorAzaStep1Screen and writes the normalized net price through its controller.
 * hasFocus is ignored, so this runs both when the field gains focus and when it loses it. Pairing
 * a kind with the wrong screen type throws ClassCastException.
 */
package unnamed;

import android.view.View;

import at.syrodor.aza.motorAza.MotorAzaStep1Screen;
import at.syrodor.aza.motorAza.TruckMotorAzaStep1Screen;
import at.syrodor.convenience.PriceFormatter;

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
            case 2:
                MotorAzaStep1Screen screen = (MotorAzaStep1Screen) target;
                screen.validatePrice(screen.getPrice(), false);
                break;
            default:
                TruckMotorAzaStep1Screen screen2 = (TruckMotorAzaStep1Screen) target;
                MotorTruckAzaModule module = screen2.getController();
                // Normalizes the typed net price, stores it in the module, then writes the module's
                // value back, so the field shows the stored format.
                module.setPriceNet(PriceFormatter.Companion.normalizeDecimal(screen2.getPriceNetEditText().getText().toString()));
                screen2.getPriceNetEditText().setText(module.getPriceNet());
                break;
        }
    }
}
