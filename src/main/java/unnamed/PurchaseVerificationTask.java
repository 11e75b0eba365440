/*
 * Defers a purchase verification call on an Adjust ActivityHandler until some executor runs it. It
 * captures the handler, the Play Store purchase and the completion listener at construction. The
 * int type picks which static ActivityHandler entry receives all three.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustPlayStorePurchase;
import com.adjust.sdk.OnPurchaseVerificationFinishedListener;

public final class PurchaseVerificationTask implements Runnable {
    public final int type;
    public final ActivityHandler handler;
    public final AdjustPlayStorePurchase purchase;
    public final OnPurchaseVerificationFinishedListener listener;

    public PurchaseVerificationTask(ActivityHandler activityHandler, AdjustPlayStorePurchase adjustPlayStorePurchase, OnPurchaseVerificationFinishedListener onPurchaseVerificationFinishedListener, int type) {
        this.type = type;
        this.handler = activityHandler;
        this.purchase = adjustPlayStorePurchase;
        this.listener = onPurchaseVerificationFinishedListener;
    }

    @Override
    public final void run() {
        int i = this.type;
        OnPurchaseVerificationFinishedListener onPurchaseVerificationFinishedListener = this.listener;
        AdjustPlayStorePurchase adjustPlayStorePurchase = this.purchase;
        ActivityHandler activityHandler = this.handler;
        // Only type 0 selects F; every other value, including negatives, falls to D with the same
        // arguments.
        switch (i) {
            case 0:
                ActivityHandler.F(activityHandler, adjustPlayStorePurchase, onPurchaseVerificationFinishedListener);
                return;
            default:
                ActivityHandler.D(activityHandler, adjustPlayStorePurchase, onPurchaseVerificationFinishedListener);
                return;
        }
    }
}
