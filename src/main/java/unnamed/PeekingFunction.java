/*
 * Wraps another function and post-processes its result according to id. Ids 0 and 2 pass the
 * result on only after checking it is non-null. Id 1 and every other id treat the result as a
 * Stream and attach a StreamPeekConsumer peek stage.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Stream;

public final class PeekingFunction implements Function {
    // Selects which of the merged functions apply() runs
    public final int id;
    public final Function function;

    public PeekingFunction(Function function, int n) {
        this.id = n;
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        int n = this.id;
        final Function function = this.function;
        switch (n) {
            case 0: {
                Object result = function.apply(o);
                // Throws NullPointerException when the wrapped function returns null, instead of
                // passing null on.
                Objects.requireNonNull(result);
                return result;
            }
            case 1: {
                // Throws ClassCastException if the result is not a Stream. Because peek is lazy,
                // the consumer sees elements only once a terminal operation runs on the returned
                // stream.
                return ((Stream) function.apply(o)).peek(new StreamPeekConsumer());
            }
            case 2: {
                Object result = function.apply(o);
                Objects.requireNonNull(result);
                return result;
            }
            default: {
                return ((Stream) function.apply(o)).peek(new StreamPeekConsumer());
            }
        }
    }
}
