/*
 * Holds a float animation's start and target together with an observable state seeded with the
 * start value. getValue reads that state, not the animation, so callers see whatever was last
 * stored in valueState.
 */
package unnamed;

public final class AnimatedFloatState implements ValueProvider {

    public final androidx.compose.animation.core.c animationSpec;
    public final ParcelableMutableState valueState;
    public FloatAnimation animation;
    public Float startValue;
    public boolean isAnimating;
    public long lastFrameTime;
    public boolean isFinished;
    public Float targetValue;

    public AnimatedFloatState(final androidx.compose.animation.core.c animationSpec, final Float startValue, final Float targetValue, final AnimationSpecProvider scope) {
        this.animationSpec = animationSpec;
        this.startValue = startValue;
        this.targetValue = targetValue;
        this.valueState = ImageRequestUtilsKt.createStateHolder(startValue);
        // The animation gets the same start and target as the fields, so it begins at the value
        // the state already holds.
        this.animation = new FloatAnimation(scope, ComposeUiUtils.colorPairE, this.startValue, this.targetValue, null);
    }


    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
