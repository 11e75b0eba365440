/*
 * No-argument callback that wraps the stored keyword filter state in one of two view-model actions
 * and passes it to the callback. Kind 0 sends a keyword search filter click, and any other kind
 * sends a keyword filter reset.
 */
package unnamed;

import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel$Action$KeywordFilterReset;
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel$Action$KeywordSearchFilterClick;

public final class FilterActionInvoker implements kotlin.jvm.functions.a {
    public final int kind;
    public final kotlin.jvm.functions.k callback;
    public final KeywordSearchFilterState action;

    public FilterActionInvoker(kotlin.jvm.functions.k callback, KeywordSearchFilterState keywordSearchFilterState, int i) {
        this.kind = i;
        this.callback = callback;
        this.action = keywordSearchFilterState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.jvm.functions.k callback = this.callback;
        KeywordSearchFilterState keywordSearchFilterState = this.action;
        switch (i) {
            case 0:
                callback.invoke(new FilterOverviewViewModel$Action$KeywordSearchFilterClick(keywordSearchFilterState));
                // Each branch returns kotlin.v.a after the callback has run, and the callback's
                // own return value is dropped.
                return kotlin.v.a;
            default:
                callback.invoke(new FilterOverviewViewModel$Action$KeywordFilterReset(keywordSearchFilterState));
                return kotlin.v.a;
        }
    }
}
