/*
 * Declares the rows of a search result list in a Compose LazyListScope in a fixed order: an
 * optional sub bar row, one row per list item, then optional loading-more and retry rows. All
 * inputs are captured at construction. invoke receives the scope as its argument and only
 * registers the rows; their content is composed later by the lazy list. The sub bar row depends on
 * the header's result info, and the last two rows depend on the two flags.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import at.syrodor.search_list_new.entries.searchlist.SearchListSectionsKt;
import at.syrodor.widgets.ui.renderer.WidgetRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyColumnSectionBuilder implements Function1 {
    public final SubHeaderState header;
    public final List items;
    public final Function1 itemContent;
    public final boolean showLoadingMore;
    public final boolean showRetry;
    public final Function1 subBarContent;
    public final Function0 subBarAction;
    public final Function0 retryAction;

    public LazyColumnSectionBuilder(SubHeaderState subHeaderState, List list, boolean showLoadingMore, boolean showRetry, Function1 subBarContent, Function0 subBarAction, Function1 itemContent, Function0 retryAction) {
        this.header = subHeaderState;
        this.items = list;
        this.showLoadingMore = showLoadingMore;
        this.showRetry = showRetry;
        this.subBarContent = subBarContent;
        this.subBarAction = subBarAction;
        this.itemContent = itemContent;
        this.retryAction = retryAction;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope configStore = (LazyListScope) obj;
        // A null scope throws NullPointerException before any row is added.
        configStore.getClass();
        SubHeaderState subHeaderState = this.header;
        // The sub bar row (the result card with the filter and sorting buttons) is added only when
        // a header with a result exists.
        if ((subHeaderState != null ? subHeaderState.getResultInfo() : null) != null) {
            Function1 subBarContent = this.subBarContent;
            Function0 subBarAction = this.subBarAction;
            Function1 itemContent = this.itemContent;
            // The sub bar row uses the fixed key "sub_bar_item" and no content type.
            configStore.item("sub_bar_item", null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1300446191, true,
                    (kotlin.jvm.functions.Function3<LazyItemScope, Composer, Integer, Unit>) (itemScope, composer, changed) -> {
                        // The row redraws unless the changed bits equal 16 with bit 1 clear and
                        // the composer is skipping. For example, changed 16 while skipping jumps
                        // to the group end, while changed 17 draws.
                        if ((changed & 17) != 16 || !composer.getSkipping()) {
                            // Result info and sort options are read again when the row is
                            // composed, not when invoke ran.
                            SearchListSectionsKt.showResultCard(subHeaderState.getResultInfo(), subHeaderState.getSortOptions(), subBarContent, subBarAction, itemContent, composer, 64);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }));
        }
        List list = this.items;
        int size = list.size();
        Function1 onAction = this.subBarContent;
        // One entry per list item: each widget drawn by the widget renderer, its interactions
        // handed to the sub bar's action.
        configStore.items(size, null, index -> null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true,
                (kotlin.jvm.functions.Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (itemScope, index, composer, changed) -> {
                    // Each list element must be an Identifiable2; any other element throws
                    // ClassCastException when its row is composed.
                    WidgetRenderer.INSTANCE.renderElement((Identifiable2) list.get(index), onAction, Modifier.Companion, composer, 0, 0);
                    return Unit.INSTANCE;
                }));
        // The loading-more and retry rows can both appear, and loading-more always comes first.
        if (this.showLoadingMore) {
            configStore.item("loading_more_item", null, ComposeUtils.loadingMoreItem);
        }
        if (this.showRetry) {
            // retryAction is the only action given to the retry row.
            configStore.item("retry_item", null, ComposeUtils.retryItem(this.retryAction));
        }
        return Unit.INSTANCE;
    }
}
