/*
 * Supplies a float whose source depends on kind. Kind 0 reads an indicator animation's progress
 * and falls back to 0 when the state or animation is null. Kind 1 returns 1 when an observed
 * dimension is above zero and 0 otherwise. Every other kind reads a value from the pull-to-refresh
 * object.
 */
package unnamed;

public final class PullRefreshProgressSupplier implements FloatSupplier {
    public final int kind;
    public final Object target;

    public PullRefreshProgressSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final float invoke() {
        int i = this.kind;
        float f = 0.0f;
        Object obj = this.target;
        switch (i) {
            case 0: {
                IndicatorState state = (IndicatorState) obj;
                if (state != null) {
                    IndicatorAnimation animation = state.animation;
                    if (animation != null) {
                        f = animation.progress.getFloatValue();
                    }
                }
                return f;
            }
            case 1:
                // f is still 0 at this point, so the result is either 1.0 or 0.0. For example, a
                // dimension of 8 gives 1.0, and 0 or a negative value gives 0.0.
                return Dimension.compare(((Dimension) ((ObservableValue) obj).getValue()).value, 0.0f) > 0 ? 1.0f : f;
            default:
                // For kinds other than 0 and 1, target must be the pull-to-refresh object, or the
                // cast throws ClassCastException.
                return ((Number) ((androidx.compose.material3.pulltorefresh.c) obj).a_6.e()).floatValue();
        }
    }
}
