package unnamed;

/**
 * A number of the query engine: either whole (IntegerNumber) or decimal (DecimalNumber). Values of
 * both kinds add, multiply and compare with each other.
 */
public interface NumberValue extends Comparable {
    NumberValue plus(NumberValue n);

    NumberValue times(NumberValue n);

    Number getNumber();
}
