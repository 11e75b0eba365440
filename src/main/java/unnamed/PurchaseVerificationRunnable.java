/*
 * Runnable that drives a purchase-verification handler: kind 0 calls
 * sendNextPurchaseVerificationPackageI, while every other kind resets lastPackageRetryInMilli to
 * zero and then calls sendNextPurchaseVerificationPackage.
 */
package unnamed;

import com.adjust.sdk.PurchaseVerificationHandler;

public final class PurchaseVerificationRunnable implements Runnable {
    public final PurchaseVerificationHandler handler;
    public final int kind;
    
    public PurchaseVerificationRunnable(final PurchaseVerificationHandler handler, final int kind) {
        this.kind = kind;
        this.handler = handler;
    }
    
    @Override
    public final void run() {
        final int kind = this.kind;
        final PurchaseVerificationHandler handler = this.handler;
        switch (kind) {
            default: {
                // The reset comes before the send call, so the send already sees zero.
                handler.lastPackageRetryInMilli = 0L;
                handler.sendNextPurchaseVerificationPackage();
                break;
            }
            case 0: {
                handler.sendNextPurchaseVerificationPackageI();
                break;
            }
        }
    }
}
