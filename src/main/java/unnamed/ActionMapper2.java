package unnamed;

import at.syrodor.search_list_new.entries.categorytree.CategoryTreeViewModel;
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction;

import kotlin.jvm.functions.Function1;

/**
 * A single Function1 that covers many call sites. actionType selects how the argument is wrapped
 * before it is forwarded to callback. Most branches return Unit.
 */
public final class ActionMapper2 implements Function1 {
    public final int actionType;
    public final Function1 callback;

    public ActionMapper2(int actionType, Function1 callback) {
        this.actionType = actionType;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        int actionType = this.actionType;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (actionType) {
            case 4:
                {
                    WidgetAction widgetAction = (WidgetAction) o;
                    widgetAction.getClass();
                    // Only navigation actions are forwarded. All other widget actions are dropped
                    // silently.
                    // Through Object: Kotlin's is-check, which Java's sealed-interface cast rules
                    // reject between these two unrelated interfaces.
                    if ((Object) widgetAction instanceof WidgetNavigationAction) {
                        callback.invoke(widgetAction);
                    }
                    return unit;
                }
            case 7:
                {
                    CategoryTreeNodeState node = (CategoryTreeNodeState) o;
                    node.getClass();
                    callback.invoke(new CategoryTreeViewModel.Action.CategoryTreeNodeClick(node));
                    return unit;
                }
            case 8:
                {
                    androidx.compose.ui.text.TextLayoutResult textState = (androidx.compose.ui.text.TextLayoutResult) o;
                    textState.getClass();
                    // Checks whether the last laid-out line is ellipsized, meaning the text was
                    // truncated.
                    int index = textState.getLineCount() - 1;
                    callback.invoke(textState.isLineEllipsized(index));
                    return unit;
                }
        }
        return unit;
    }
}
