/*
 * Consumer whose only effect is to throw NullPointerException on a null argument.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Consumer;

public final class NonNullConsumer implements Consumer {
    @Override
    public final void accept(Object value) {
        Objects.requireNonNull(value);
    }
}
