/*
 * Base measure policy whose intrinsic size queries all fail: each of the four intrinsic width and
 * height methods throws IllegalStateException with the message given at construction. The methods
 * are final, so subclasses cannot override them.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements IntrinsicMeasurePolicy {
    public final String message;

    public UnsupportedMeasurePolicy(String message) {
        this.message = message;
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope measureScope, List list, int i) {
        // A null message makes toString() throw NullPointerException here instead of
        // IllegalStateException.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicWidth(MeasureScope measureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope measureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope measureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
