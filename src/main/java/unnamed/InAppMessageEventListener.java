/*
 * Forwards an event to one of three static methods of BrazeInAppMessageManager, chosen by type: 0
 * expects an InAppEvent, 1 a BrazeUserChangeEvent, and any other value a CustomEventRecord.
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class InAppMessageEventListener implements ResultCallback3 {
    public final int type;
    public final BrazeInAppMessageManager manager;

    @Override
    public final void accept(Object obj) {
        BrazeInAppMessageManager brazeInAppMessageManager = this.manager;
        switch (this.type) {
            // An event object of the wrong class fails the cast with a ClassCastException before
            // the manager is called.
            case 0:
                BrazeInAppMessageManager.W(brazeInAppMessageManager, (InAppEvent) obj);
                return;
            case 1:
                BrazeInAppMessageManager.E(brazeInAppMessageManager, (BrazeUserChangeEvent) obj);
                return;
            default:
                BrazeInAppMessageManager.l(brazeInAppMessageManager, (CustomEventRecord) obj);
                return;
        }
    }

    public InAppMessageEventListener(BrazeInAppMessageManager brazeInAppMessageManager, int i) {
        this.type = i;
        this.manager = brazeInAppMessageManager;
    }
}
