package unnamed;

/**
 * Layout measure function for the pull-to-refresh container. It measures the single child with the
 * incoming constraints and reports a layout of exactly the child's size. Placement is left to a
 * place action that receives the refresh state, the enabled flag, and the threshold and offset in
 * pixels.
 */
public final class PullRefreshLayoutFunction implements kotlin.jvm.functions.Function3 {
    public final FieldState config;
    public final boolean enabled;
    public final float offsetPx;
    public final androidx.compose.material3.pulltorefresh.c pullRefreshState;
    public final float thresholdPx;

    public PullRefreshLayoutFunction(androidx.compose.material3.pulltorefresh.c pullRefreshState, boolean enabled, float thresholdPx, float offsetPx, FieldState config) {
        this.pullRefreshState = pullRefreshState;
        this.enabled = enabled;
        this.thresholdPx = thresholdPx;
        this.offsetPx = offsetPx;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope2 measureScope2 = (MeasureScope2) obj;
        // The three arguments arrive as the measure scope, the child measurable and the
        // constraints, in that order, and are cast to match.
        SizeAwareLayoutNode sizeAwareLayoutNodeS = ((Measurable) obj2).measure(((ConstraintsKt) obj3).value);
        return MeasureScope2.layout(measureScope2, sizeAwareLayoutNodeS.width, sizeAwareLayoutNodeS.height, new PullRefreshPlaceAction(sizeAwareLayoutNodeS, this.pullRefreshState, this.enabled, this.thresholdPx, this.offsetPx, this.config));
    }
}
