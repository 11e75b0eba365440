/*
 * Zero-argument function that reports a camera session check as a boxed Boolean.
 */
package unnamed;

public final class ConditionCheck2 implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final CameraSession target;

    public ConditionCheck2(CameraSession target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        CameraSession target = this.target;
        boolean result;
        // Kind 0 runs CameraSessionChecks.isSessionActive on the session; any other kind tests
        // only CameraStateRules.isActive on its state field.
        switch (kind) {
            case 0:
                result = CameraSessionChecks.isSessionActive(target);
                break;
            default:
                result = CameraStateRules.isActive(target.state);
                break;
        }
        return result;
    }
}
