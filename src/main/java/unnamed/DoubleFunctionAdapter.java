/*
 * Lets the held function object serve as a DoubleUnaryOperator: applyAsDouble boxes the input as a
 * Double, invokes the function and unboxes its result.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int variant;
    public final kotlin.jvm.functions.k function;

    public DoubleFunctionAdapter(int variant, kotlin.jvm.functions.k function) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double value) {
        // Both branches do the same work, so variant does not change the result. A result that is
        // not a Number throws ClassCastException.
        switch (this.variant) {
            case 0:
                return ((Number) this.function.invoke(Double.valueOf(value))).doubleValue();
            default:
                return ((Number) this.function.invoke(Double.valueOf(value))).doubleValue();
        }
    }
}
