/*
 * A QueryExpression where type picks how evaluate works. Types 0 and 3 evaluate two
 * sub-expressions on the two halves of a Pair and join their validity with AND or OR. Type 1 reads
 * a boolean flag from the environment's "1p" entry. Type 2 passes one sub-expression's validity
 * through a mapper function. Any other type evaluates a sub-expression on a keyed value only when
 * its key matches. node() and resultType() return the stored node and result type, cast to the
 * class each type expects.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class ExpressionNode implements QueryExpression
{
    public final int type;
    public final Object operand;
    public final Object extra;
    public final ResultType resultType;
    public final QueryNode node;

    public ExpressionNode(final ResultType resultType, final QueryNode node, final Object operand, final Object extra, final int type) {
        this.type = type;
        this.operand = operand;
        this.extra = extra;
        this.resultType = resultType;
        this.node = node;
    }

    /**
     * Builds type 2; the mapper goes into extra and the inner expression into operand, the reverse
     * of the general constructor's argument order.
     */
    public ExpressionNode(final ResultType resultType, final QueryNode node, final kotlin.jvm.functions.Function1 mapper, final QueryExpression queryExpression) {
        this.type = 2;
        this.extra = mapper;
        this.operand = queryExpression;
        this.resultType = resultType;
        this.node = node;
    }

    @Override
    public final QueryNode node() {
        final int type = this.type;
        final QueryNode node = this.node;
        // Each cast throws ClassCastException at call time if the stored node is not of the class
        // its type expects; resultType() follows the same rule.
        switch (type) {
            default: {
                return (KeyedQueryNode)node;
            }
            case 3: {
                return (BucketedGroupQuery)node;
            }
            case 2: {
                return node;
            }
            case 1: {
                return (PairQueryNode)node;
            }
            case 0: {
                return (BucketedGroupQuery)node;
            }
        }
    }

    @Override
    public final Numeric evaluate(final QueryEnvironment environment, final Object o) {
        final int type = this.type;
        final Object operand = this.operand;
        final Object extra = this.extra;
        switch (type) {
            case 3: {
                final Pair pair = (Pair)o;
                final Numeric first = ((QueryExpression)operand).evaluate(environment, pair.getFirst());
                final Numeric second = ((QueryExpression)extra).evaluate(environment, pair.getSecond());
                // Both sides are evaluated before || is applied, so the second call runs even when
                // the first result is already valid.
                final boolean either = first.isValid() || second.isValid();
                return new BooleanValue(either);
            }
            case 2: {
                // The inner result's validity goes to the mapper, and whatever the mapper returns
                // is wrapped by ColorFactory.wrap.
                return ColorFactory.wrap(((kotlin.jvm.functions.Function1)extra).invoke(((QueryExpression)operand).evaluate(environment, o).isValid()));
            }
            case 1: {
                final kotlin.Unit unit = (kotlin.Unit)o;
                final com.welredor.queryengine.queries.c queryFactory = (com.welredor.queryengine.queries.c)operand;
                final String s = (String)extra;
                // The result is false when the environment has no "1p" entry or that entry has no
                // value for the key in extra; otherwise it is that stored boolean.
                boolean enabled = false;
                final Map map = (Map)((com.welredor.queryengine.queries.d)environment).a.get("1p");
                if (map != null) {
                    final Boolean b = (Boolean)map.get(s);
                    if (b != null) {
                        enabled = b;
                    }
                }
                return ColorFactory.wrap(enabled);
            }
            case 0: {
                final Pair pair = (Pair)o;
                final Numeric first = ((QueryExpression)operand).evaluate(environment, pair.getFirst());
                final Numeric second = ((QueryExpression)extra).evaluate(environment, pair.getSecond());
                // As in type 3, both sides are evaluated before && joins them.
                final boolean both = first.isValid() && second.isValid();
                return new BooleanValue(both);
            }
            default: {
                final KeyedValue keyedValue = (KeyedValue)o;
                final QueryExpression queryExpression = (QueryExpression)operand;
                // The key is compared with what the extra function returns for the environment,
                // and a null key never matches; e.g. key "a" against "a" passes the value, while
                // against "b" it passes the operand's empty value.
                final String key = keyedValue.key;
                // use the value only when its key matches, otherwise the empty value of the result type
                return queryExpression.evaluate(environment, key != null && key.equals(((kotlin.jvm.functions.Function1)extra).invoke(environment)) ? keyedValue.value : queryExpression.resultType().emptyValue());
            }
        }
    }

    @Override
    public final ResultType resultType() {
        final int type = this.type;
        final ResultType resultType = this.resultType;
        switch (type) {
            default: {
                return (KeyedResultType)resultType;
            }
            case 3: {
                return (EntryStore)resultType;
            }
            case 2: {
                return resultType;
            }
            case 1: {
                return (VariantDispatcher)resultType;
            }
            case 0: {
                return (VariantHolder)resultType;
            }
        }
    }
}
