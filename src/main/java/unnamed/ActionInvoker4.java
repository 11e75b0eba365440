/*
 * A no-argument function object that captures an action type and step data and, when invoked,
 * passes both to one of two static BrazeActionParser methods, chosen by the integer type fixed at
 * construction.
 */
package unnamed;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;

public final class ActionInvoker4 implements kotlin.jvm.functions.a {
    public final int $type;
    public final BrazeActionParser.ActionType $type2;
    public final StepData $viewData;

    public ActionInvoker4(BrazeActionParser.ActionType actionType, StepData stepData, int type) {
        this.$type = type;
        this.$type2 = actionType;
        this.$viewData = stepData;
    }

    @Override // kotlin.jvm.functions.a
    public final Object invoke() {
        int type = this.$type;
        StepData stepData = this.$viewData;
        BrazeActionParser.ActionType actionType = this.$type2;
        // Type 0 calls e. Every other value, including negatives, falls through to b.
        switch (type) {
            case 0:
                return BrazeActionParser.e(actionType, stepData);
            default:
                return BrazeActionParser.b(actionType, stepData);
        }
    }
}
