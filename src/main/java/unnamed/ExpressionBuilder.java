package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Reducer of the widget list's pagination state (WidgetPaginationStateReducer): each method takes
 * a state and returns the resulting one, so callers must use the returned value rather than the
 * argument.
 */
public interface ExpressionBuilder {
    WidgetPaginationState empty();

    WidgetPaginationState finish(WidgetPaginationState expression);

    WidgetPaginationState negate(WidgetPaginationState expression);

    WidgetPaginationState unwrap(WidgetPaginationState expression);

    WidgetPaginationState withColumn(WidgetPaginationState expression, String first, String second, int index);

    WidgetPaginationState withCondition(WidgetPaginationState expression, ErrorMessageModel condition);

    WidgetPaginationState withDefault(WidgetPaginationState expression);

    WidgetPaginationState withDistinct(WidgetPaginationState expression, boolean value);

    WidgetPaginationState withEnabled(WidgetPaginationState expression, boolean value);

    WidgetPaginationState withFunction(WidgetPaginationState expression, String name, Function1 function);

    WidgetPaginationState withPairs(WidgetPaginationState expression, Pair pair);

    WidgetPaginationState withParameter(WidgetPaginationState expression, String name, int value);

    /**
     * Merges the loaded page's items with the page meta; the boolean tells a first-page load, which
     * replaces the list.
     */
    WidgetPaginationState withSubquery(WidgetPaginationState expression, ArrayList items, ArgumentType type, boolean value);
}
