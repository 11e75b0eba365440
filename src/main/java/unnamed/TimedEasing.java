/*
 * Contract for float functions of a long time over start, end and speed, with durationFor
 * returning a long. The default createStrategy ignores its pair and wraps this instance in an
 * EmployeeItemBinding.
 */
package unnamed;

public interface TimedEasing extends ProviderBase {
    @Override
    default TrackingStrategy createStrategy(LambdaPair pair) {
        return new EmployeeItemBinding(this);
    }

    float computeAt(long time, float start, float end, float speed);

    long durationFor(float start, float end, float speed);

    // Evaluates computeAt at the time returned by durationFor
    default float computeAtEnd(float start, float end, float speed) {
        return computeAt(durationFor(start, end, speed), start, end, speed);
    }

    float evaluateAt(long time, float start, float end, float speed);
}
