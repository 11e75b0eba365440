package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds a lazy column section: optional sub bar, the items, then optional loading and retry rows.
 */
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
        ConfigStore configStore = (ConfigStore) obj;
        configStore.getClass();
        SubHeaderState subHeaderState = this.header;
        // The sub bar row is added only when a header with a sub bar exists.
        if ((subHeaderState != null ? subHeaderState.subBar : null) != null) {
            ConfigStore.addItem(configStore, "sub_bar_item", new androidx.compose.runtime.internal.a(-1300446191, true, new ComposeLambda9(subHeaderState, this.subBarContent, this.subBarAction, this.itemContent, 8)), 2);
        }
        List list = this.items;
        int size = list.size();
        ComposeUtils$LazyColumnOrEmpty$2$2 keySelector = new ComposeUtils$LazyColumnOrEmpty$2$2(21);
        SelectionHandler selectionHandler = new SelectionHandler(5, keySelector, list);
        ItemContentTypeProvider contentTypeProvider = new ItemContentTypeProvider(23, list);
        ListItemRenderer listItemRenderer = new ListItemRenderer(6, list, this.subBarContent);
        // One entry per list item, with keys and content types read from the same list.
        configStore.addItems(size, selectionHandler, contentTypeProvider, new androidx.compose.runtime.internal.a(802480018, true, listItemRenderer));
        if (this.showLoadingMore) {
            // Loading and retry are independent, so both rows can show together.
            ConfigStore.addItem(configStore, "loading_more_item", ComposeUtils.loadingMoreItem, 2);
        }
        if (this.showRetry) {
            RetryItemContent retryItemContent = new RetryItemContent(this.retryAction, 6);
            ConfigStore.addItem(configStore, "retry_item", new androidx.compose.runtime.internal.a(-983522679, true, retryItemContent), 2);
        }
        return Unit.INSTANCE;
    }
}
