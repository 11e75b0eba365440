/*
 * Deferred action that, when invoked, stores the two captured settings into the target's e_3 and f
 * fields and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateAssignmentAction implements Function0 {
    public final int caseIndex;
    public final androidx.compose.material3.u target;
    public final AnimationSetting first;
    public final AnimationSetting second;

    public StateAssignmentAction(androidx.compose.material3.u affector, AnimationSetting clock, AnimationSetting animation, AnimationSetting animationSpec, int index) {
        this.caseIndex = index;
        this.target = affector;
        this.first = clock;
        this.second = animation;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AnimationSetting animation = this.second;
        AnimationSetting clock = this.first;
        androidx.compose.material3.u controller = this.target;
        // Both branches assign the same values, so the result does not depend on caseIndex.
        switch (index) {
            case 0:
                controller.e_3 = clock;
                controller.f = animation;
                return unit;
            default:
                controller.e_3 = clock;
                controller.f = animation;
                return unit;
        }
    }
}
