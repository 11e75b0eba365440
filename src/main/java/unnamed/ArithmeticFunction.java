/*
 * Base for named functions with bounded argument counts whose results are BigDecimal values from
 * compute, and whose toResult wraps this function and its arguments in an ArithmeticResult.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;

public abstract class ArithmeticFunction extends AbstractFunction implements ResultFunction {
    @Override
    public final FunctionResult toResult(ArrayList args) {
        return new ArithmeticResult(this, args);
    }

    public abstract BigDecimal compute(ArrayList args);

    public ArithmeticFunction(String name, int minArgs, int maxArgs) {
        super(name, minArgs, maxArgs);
    }
}
