package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Immutable-style builder: each method takes an expression and returns the resulting one, so
 * callers must use the returned value rather than the argument.
 */
public interface ExpressionBuilder {
    Expression empty();

    Expression finish(Expression expression);

    Expression negate(Expression expression);

    Expression unwrap(Expression expression);

    Expression withColumn(Expression expression, String first, String second, int index);

    Expression withCondition(Expression expression, Condition condition);

    Expression withDefault(Expression expression);

    Expression withDistinct(Expression expression, boolean value);

    Expression withEnabled(Expression expression, boolean value);

    Expression withFunction(Expression expression, String name, kotlin.jvm.functions.k function);

    Expression withPairs(Expression expression, Pair pair);

    Expression withParameter(Expression expression, String name, int value);

    /**
     * Adds a subquery over items with the given Postgres type; the meaning of the boolean is
     * decided by implementations.
     */
    Expression withSubquery(Expression expression, ArrayList items, PostgresType type, boolean value);
}
