/*
 * Click listener for the payment info screen. The caseId 0 branch and the default branch both call
 * onInfoClick, so every caseId behaves the same.
 */
package unnamed;

import android.view.View;

import at.syrodor.payment.PaymentInfoScreen;

import kotlin.reflect.KProperty;

public final class PaymentInfoClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Every value ends in the same onInfoClick call.
     */
    public final int caseId;
    public final PaymentInfoScreen screen;

    public PaymentInfoClickListener(PaymentInfoScreen paymentInfoScreen, int caseId) {
        this.caseId = caseId;
        this.screen = paymentInfoScreen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                PaymentInfoScreen paymentInfoScreen = this.screen;
                KProperty[] delegatedProperties = PaymentInfoScreen.properties;
                paymentInfoScreen.onInfoClick();
                break;
            default:
                PaymentInfoScreen paymentInfoScreen2 = this.screen;
                KProperty[] delegatedProperties2 = PaymentInfoScreen.properties;
                paymentInfoScreen2.onInfoClick();
                break;
        }
    }
}
