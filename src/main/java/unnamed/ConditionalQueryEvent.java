/*
 * Query expression that reads a nested Boolean flag from the evaluation context. It fires the
 * context's event callback when the flag is set or forcing is on, and it yields the flag as a
 * boolean query value. State and descriptor are returned exactly as given.
 */
package unnamed;

import java.util.Map;

public final class ConditionalQueryEvent implements QueryExpression {

    public final Combiner queryDescriptor;
    public final StateQuery2 queryState;
    public final String outerKey;
    public final String innerKey;
    public final boolean forceInvoke;
    public final String eventName;

    public ConditionalQueryEvent(
        Combiner queryDescriptor, StateQuery2 queryState, com.welredor.queryengine.queries.c query, String outerKey, String innerKey, boolean forceInvoke, String eventName)
    {
        this.outerKey = outerKey;
        this.innerKey = innerKey;
        this.forceInvoke = forceInvoke;
        this.eventName = eventName;
        this.queryDescriptor = queryDescriptor;
        this.queryState = queryState;
    }

    @Override
    public final QueryState getState() {
        return this.queryState;
    }

    @Override
    public final Numeric evaluate(QueryContext queryContext, Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        com.welredor.queryengine.queries.d context = (com.welredor.queryengine.queries.d) queryContext;

        // Two-level lookup: outerKey selects a map and innerKey a Boolean inside it; with {"s":
        // {"x": true}}, keys "s" and "x" give true.
        Map segments = context.a;
        Map innerMap = (Map) segments.get(this.outerKey);
        Boolean value;
        boolean activated;
        if (innerMap != null && (value = (Boolean) innerMap.get(this.innerKey)) != null) {
            activated = value;
        } else {
            activated = false;
        }

        // With forceInvoke set, the callback fires even when the flag is false or absent.
        if (this.forceInvoke || activated) {
            context.e.invoke(this.outerKey, this.innerKey, this.eventName);
        }

        return QueryValues.fromBoolean(activated);
    }

    @Override
    public final QueryDescriptor getDescriptor() {
        return this.queryDescriptor;
    }
}
