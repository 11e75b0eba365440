/*
 * Provides an animated value that refreshes itself on each read. getValue takes the transition's
 * current segment, maps its states to keys with keyGetter, gets a MotionSpec from valueGetter, and
 * updates the animation state before returning that state's current value.
 */
package unnamed;

public final class LazyValueDelegate implements ValueProvider {

    public final SizeSpec config;
    public final TransitionAnimationState state;
    public kotlin.jvm.functions.k valueGetter;
    public kotlin.jvm.functions.k keyGetter;

    public LazyValueDelegate(SizeSpec sizeSpec, TransitionAnimationState animationState, kotlin.jvm.functions.k valueGetter, kotlin.jvm.functions.k keyGetter) {
        this.config = sizeSpec;
        this.state = animationState;
        this.valueGetter = valueGetter;
        this.keyGetter = keyGetter;
    }

    public final void update(TransitionSegment segment, Object obj, FloatArrayBuffer floatArrayBuffer) {
        Object target = this.keyGetter.invoke(segment.getTargetState());
        // While the transition is seeking, the state gets both the initial and the target keys;
        // otherwise it gets only the target plus obj and floatArrayBuffer, which getValue passes
        // as null.
        if (this.config.transition.isSeeking()) {
            this.state.updateSeekValues(this.keyGetter.invoke(segment.getInitialState()), target, (MotionSpec) this.valueGetter.invoke(segment));
        } else {
            this.state.updateTarget(target, (MotionSpec) this.valueGetter.invoke(segment), obj, floatArrayBuffer);
        }
    }

    @Override
    public final Object getValue() {
        update(this.config.transition.getSegment(), null, null);
        return this.state.valueState.getValue();
    }
}
