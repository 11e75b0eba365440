/*
 * A deferred call that, when invoked, passes stepId and data to StepData.d, StepData.f or
 * StepData.c for variant 0, 1 or any other value. The constructor takes stepId first and variant
 * last.
 */
package unnamed;

import com.braze.ui.actions.brazeactions.steps.StepData;

public final class StepDataSupplier implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final StepData data;
    public final int stepId;

    public StepDataSupplier(int i, StepData stepData, int i2) {
        this.variant = i2;
        this.stepId = i;
        this.data = stepData;
    }

    @Override
    public final Object invoke() {
        StepData stepData = this.data;
        int i = this.stepId;
        switch (this.variant) {
            case 0:
                return StepData.d(i, stepData);
            case 1:
                return StepData.f(i, stepData);
            default:
                return StepData.c(i, stepData);
        }
    }
}
