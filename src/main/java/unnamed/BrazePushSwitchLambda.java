/*
 * A zero-argument function that passes its stored map to one of two static calls, chosen by the
 * case index fixed at construction, and returns that call's result unchanged.
 */
package unnamed;

import com.braze.push.BrazeFirebaseMessagingService;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SwitchLambda implements Function0 {
    public final int caseIndex;
    public final Map params;

    public SwitchLambda(int caseIndex, Map map) {
        this.caseIndex = caseIndex;
        this.params = map;
    }

    @Override
    public final Object invoke() {
        // Index 0 takes the first call; every other index, negative ones included, falls to the
        // default branch.
        switch (this.caseIndex) {
            case 0: {
                return BrazeFirebaseMessagingService.Companion.a(this.params);
            }
            default: {
                return bo.app.ni.b(this.params);
            }
        }
    }
}
