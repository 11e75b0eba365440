/*
 * Defers one of six static calls, each taking the stored integer, and returns that call's result
 * when invoked. The variant fixed at construction picks the call. Variants 0 to 4 each select a
 * specific call, and every other value, including negatives, falls through to the last one.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeIntegerDispatcher implements Function0 {
    public final int variant;
    public final Integer value;

    public BrazeIntegerDispatcher(Integer num, int variant) {
        this.variant = variant;
        this.value = num;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Integer num = this.value;
        switch (i) {
            case 0:
                return BrazeInAppMessageManager.f(num);
            case 1:
                return BrazeNotificationUtils.E(num);
            case 2:
                return BrazeNotificationUtils.Y(num);
            case 3:
                return BrazeNotificationUtils.V(num);
            case 4:
                return bo.app.l7.b(num);
            default:
                return bo.app.l7.c(num);
        }
    }
}
