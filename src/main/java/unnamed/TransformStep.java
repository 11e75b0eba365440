/*
 * Query step holding a base Monoid, a delegate and a transform, where id decides both the casts in
 * the getters and how reduce turns its input into a QueryResult. Ids 0, 1, 2, 5 and 6 pass a
 * number or a map size through a transform function and wrap the result with ColorFactory.wrap.
 * Ids 3, 4 and the default fold a collection with an inner QueryExpression's monoid and then call
 * that expression's reduce.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class TransformStep implements QueryExpression {
    public final Monoid base;
    public final int id;
    public final Object transform;
    public final QueryDelegate next;

    @Override
    public final Monoid getBase() {
        // Every id returns the same base object; the cast only asserts the type that id expects
        // and throws ClassCastException on a mismatch.
        switch (this.id) {
            case 0:
                return (LimitedSumFolder) this.base;
            case 1:
                return (PriceFormatter) this.base;
            case 2:
                return (OptionKey) this.base;
            case 3:
                return (ListFolder) this.base;
            case 4:
                return (TaggedDelegate) this.base;
            case 5:
                return (Dispatcher) this.base;
            case 6:
                return (VariantDispatcher) this.base;
            default:
                return (TaggedDelegate) this.base;
        }
    }

    @Override
    public final QueryDelegate getDelegate() {
        // Same pattern for the delegate; ids 3 and 4 both expect BuyerProtectionItemBinding.
        switch (this.id) {
            case 0:
                return (MeteringPointRequest) this.next;
            case 1:
                return (RegistryBuilder) this.next;
            case 2:
                return (ImageListener) this.next;
            case 3:
                return (BuyerProtectionItemBinding) this.next;
            case 4:
                return (BuyerProtectionItemBinding) this.next;
            case 5:
                return (MultiTypeHolder) this.next;
            case 6:
                return (EmployeeItemBinding) this.next;
            default:
                return (BucketedAggregate) this.next;
        }
    }

    @Override
    public final QueryResult reduce(EvaluationScope scope, Object obj) {
        switch (this.id) {
            case 0: {
                // Ids 0 and 1 convert the value to long first, so a fractional value is truncated;
                // for example, 2.9 becomes 2.
                long longValue = ((Number) obj).longValue();
                kotlin.jvm.functions.k mapper = (kotlin.jvm.functions.k) this.transform;
                return ColorFactory.wrap(mapper.invoke(longValue));
            }
            case 1: {
                long longValue = ((Number) obj).longValue();
                kotlin.jvm.functions.k mapper = (kotlin.jvm.functions.k) this.transform;
                return ColorFactory.wrap(mapper.invoke(longValue));
            }
            case 2: {
                Map map = (Map) obj;
                kotlin.jvm.functions.k mapper = (kotlin.jvm.functions.k) this.transform;
                // Only the entry count is transformed; for example, a map with 3 entries passes 3.
                return ColorFactory.wrap(mapper.invoke(map.size()));
            }
            case 3: {
                Iterable iterable = (List) obj;
                QueryExpression inner = (QueryExpression) this.transform;
                // The fold starts from empty(), so an empty list reduces empty() itself, and items
                // [a, b] yield combine(combine(empty, a), b).
                Object accumulated = inner.getBase().empty();
                for (Object item : iterable) {
                    accumulated = inner.getBase().combine(accumulated, item);
                }
                return inner.reduce(scope, accumulated);
            }
            case 4: {
                Iterable iterable = (List) obj;
                QueryExpression inner = (QueryExpression) this.transform;
                Object accumulated = inner.getBase().empty();
                for (Object item : iterable) {
                    accumulated = inner.getBase().combine(accumulated, item);
                }
                return inner.reduce(scope, accumulated);
            }
            case 5: {
                // Ids 5 and 6 pass the Number as it is, with no long conversion.
                Number number = (Number) obj;
                kotlin.jvm.functions.k mapper = (kotlin.jvm.functions.k) this.transform;
                return ColorFactory.wrap(mapper.invoke(number));
            }
            case 6: {
                Number number = (Number) obj;
                kotlin.jvm.functions.k mapper = (kotlin.jvm.functions.k) this.transform;
                return ColorFactory.wrap(mapper.invoke(number));
            }
            default: {
                // The default case folds only the map's values, in the map's iteration order, and
                // discards the keys.
                Map values = ((TimeWindowMonoidState) obj).values;
                QueryExpression inner = (QueryExpression) this.transform;
                Iterable iterable = (Iterable) values.values();
                Object accumulated = inner.getBase().empty();
                for (Object item : iterable) {
                    accumulated = inner.getBase().combine(accumulated, item);
                }
                return inner.reduce(scope, accumulated);
            }
        }
    }

    /**
     * transform must be a kotlin.jvm.functions.k for ids 0, 1, 2, 5 and 6, and a QueryExpression
     * for any other id.
     */
    public TransformStep(Monoid monoid, QueryDelegate delegate, Object transform, int i) {
        this.id = i;
        this.transform = transform;
        this.base = monoid;
        this.next = delegate;
    }
}
