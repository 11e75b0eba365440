/*
 * Holds the mutable progress of one animation run and prints it for debugging: start value,
 * initial velocity, timing in nanoseconds, current value and a completion flag.
 */
package unnamed;

public final class AnimationState {
    /**
     * The field is final and starts at zero, so only the box's contents can change, not the
     * reference.
     */
    public final FloatBox startValue = new FloatBox(0.0f);

    public RenderableDefault animationSpec;
    public long animationSpecDuration;
    public boolean complete;
    public long durationNanos;
    public FloatBox initialVelocity;
    public long progressNanos;
    public float value;

    public AnimationState() {
        super();
    }

    @Override
    public String toString() {
        // Each field is read into a local first, so the string shows a single read of each field.
        long progressNanos = this.progressNanos;
        RenderableDefault animationSpec = this.animationSpec;
        boolean isComplete = this.complete;
        float value = this.value;
        FloatBox start = this.startValue;
        FloatBox initialVelocity = this.initialVelocity;
        long durationNanos = this.durationNanos;
        long animationSpecDuration = this.animationSpecDuration;
        return "progress nanos: " + progressNanos + ", animationSpec: " + animationSpec + ", isComplete: " + isComplete + ", value: " + value + ", start: " + start + ", initialVelocity: " + initialVelocity + ", durationNanos: " + durationNanos + ", animationSpecDuration: " + animationSpecDuration;
    }
}
