package unnamed;

/**
 * Arithmetic over the query engine's numbers: two whole numbers give a whole number, any decimal
 * operand makes the result decimal.
 */
public final class ExecutionNode {
    private ExecutionNode() {
    }

    public static NumberValue add(NumberValue a, NumberValue b) {
        if (a instanceof IntegerNumber && b instanceof IntegerNumber) {
            return new IntegerNumber(((IntegerNumber) a).value + ((IntegerNumber) b).value);
        }
        return new DecimalNumber(a.getNumber().doubleValue() + b.getNumber().doubleValue());
    }

    public static NumberValue multiply(NumberValue a, NumberValue b) {
        if (a instanceof IntegerNumber && b instanceof IntegerNumber) {
            return new IntegerNumber(((IntegerNumber) a).value * ((IntegerNumber) b).value);
        }
        return new DecimalNumber(a.getNumber().doubleValue() * b.getNumber().doubleValue());
    }
}
