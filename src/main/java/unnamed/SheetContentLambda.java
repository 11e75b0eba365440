/*
 * Fills a Compose lazy list for a filter sheet. It adds an optional header from text, then, for
 * each filter group, an optional title, one item per filter and a spacer, and finally a reset-all
 * footer when at least one group exists. The constructor captures the groups, change callback,
 * Titled option, enabled flag and reset state; invoke receives the LazyListScope and adds the
 * items in that order, so the visual order follows the group list.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SheetContentLambda implements Function1 {
    /**
     * The only constructor always sets this to 1; invoke takes the same path for any value.
     */
    public final int variant;
    public final Object source;
    public final boolean enabled;
    public final String text;
    public final Object handler;
    public final Object option;
    public final Object scope;

    public SheetContentLambda(String text, List groups, Function1 onChange, Titled titled, boolean enabled, ResetAllActionState resetAllActionState) {
        this.variant = 1;
        this.text = text;
        this.source = groups;
        this.handler = onChange;
        this.option = titled;
        this.enabled = enabled;
        this.scope = resetAllActionState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            default: {
                List groups = (List) this.source;
                Function1 onChange = (Function1) this.handler;
                Titled titled = (Titled) this.option;
                ResetAllActionState resetAllActionState = (ResetAllActionState) this.scope;
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                // Only a null text suppresses the header; unlike group labels, blank text is not
                // checked here.
                if (this.text != null) {
                    ScreenComposableLambda header = new ScreenComposableLambda(this.text, 2);
                    listScope.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-804005283, true, header));
                }
                for (Object item : groups) {
                    FilterGroupState filterGroupState = (FilterGroupState) item;
                    String label = filterGroupState.getLabel();
                    ArrayList filters = filterGroupState.getFilters();
                    // Groups whose label fails GeneralUtils.isNotNullOrBlank get no title item but
                    // still list their filters.
                    if (GeneralUtils.isNotNullOrBlank(label)) {
                        ScreenComposableLambda groupTitle = new ScreenComposableLambda(filterGroupState.getLabel(), 1);
                        listScope.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-675525394, true, groupTitle));
                    }
                    // Passed to the renderer with the group; for a group of 3 filters it is 2, and
                    // for an empty group it is -1, with count 0, so no filter rows are added.
                    int lastIndex = filters.size() - 1;
                    FactoryLambda2 keyFactory = new FactoryLambda2(29);
                    int count = filters.size();
                    // Each row's key comes from keyFactory applied to the row index and the filter
                    // at that index.
                    kotlin.jvm.functions.Function1<Object, Object> key = (kotlin.jvm.functions.Function1<Object, Object>) index -> keyFactory.invoke(((Number) index).intValue(), filters.get(((Number) index).intValue()));
                    ListIndexFunction contentType = new ListIndexFunction(2, filters);
                    ListItemRenderer2 listItemRenderer2 = new ListItemRenderer2(filters, filterGroupState, lastIndex, onChange);
                    listScope.items(count, key, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(2039820996, true, listItemRenderer2));
                    // A spacer follows every group, including groups with no filters.
                    listScope.item(null, null, BitmapUtils.spacer);
                }
                // With no groups, the list gets at most the header and no footer.
                if (!groups.isEmpty()) {
                    ResetAllFooter content = new ResetAllFooter(Modifier.Companion, titled, onChange, resetAllActionState, this.enabled);
                    listScope.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-65162048, true, content));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
