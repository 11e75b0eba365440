/*
 * Registers the location search results in state.items with the ConfigStore receiver handed to
 * invoke. It calls the receiver's items method with the result count and three per-index functions
 * that all read the same captured list. The first gives each item's value, the second is a
 * ListIndexFunction and the third wraps a ListItemRenderer that gets onItemClick.
 */
package at.syrodor.aza_new.search;

import java.util.List;

import kotlin.jvm.functions.k;
import kotlin.v;

import unnamed.ListIndexFunction;
import unnamed.ListItemRenderer;
import unnamed.AdInsertionSearchAustriaLocationScreenState;
import unnamed.ConfigStore;

public final class SearchResultsListContent implements k {
    public final AdInsertionSearchAustriaLocationScreenState state;
    public final k onItemClick;

    public SearchResultsListContent(AdInsertionSearchAustriaLocationScreenState state, k onItemClick) {
        this.state = state;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        ConfigStore configStore = (ConfigStore) obj;
        configStore.getClass();

        List items = this.state.items;
        AdInsertionSearchAustriaLocationComposeScreenKt$AdInsertionSearchAustriaLocationComposeScreen$5$2$2$1$1 lambda = AdInsertionSearchAustriaLocationComposeScreenKt$AdInsertionSearchAustriaLocationComposeScreen$5$2$2$1$1.INSTANCE;
        // Each index is mapped to its item, which is then passed to the shared lambda instance.
        kotlin.jvm.functions.Function1<Object, Object> lambda1 = lambda != null
            ? (kotlin.jvm.functions.Function1<Object, Object>) index -> lambda.invoke(items.get(((Number) index).intValue()))
            : null;

        ListIndexFunction key = new ListIndexFunction(3, items);
        ListItemRenderer contentRenderer = new ListItemRenderer(1, items, this.onItemClick);
        androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(802480018, true, contentRenderer);
        configStore.items(items.size(), lambda1, key, lambda2);
        return v.a;
    }
}
