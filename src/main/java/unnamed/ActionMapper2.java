package unnamed;

import androidx.compose.foundation.text.input.internal.TextLayoutState;
import android.text.Layout;

import at.syrodor.chat.features.conversation.ConversationViewModel;
import at.syrodor.search_list_new.entries.categorytree.CategoryTreeViewModel;
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction;

import java.util.ArrayList;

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
                    if (widgetAction instanceof WidgetNavigationAction) {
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
                    TextLayoutState textState = (TextLayoutState) o;
                    textState.getClass();
                    LayoutCursor cursor = textState.layoutCursor;
                    // Checks whether the last laid-out line is ellipsized, meaning the text was
                    // truncated. The line index is converted to a paragraph-relative offset first.
                    int index = cursor.lineCount - 1;
                    cursor.requireLineIndex(index);
                    ArrayList spans = cursor.paragraphs;
                    PairHolder pair = (PairHolder) spans.get(FailureReason.findIndex(index, spans));
                    TextLayoutHolder holder = pair.holder;
                    int offset = index - pair.startLineIndex;
                    Layout layout = holder.textLayout.layout;
                    ThreadLocal threadLocal = ThreadLocalRegistry.local;
                    // The callback receives a Boolean, not an action object.
                    callback.invoke(layout.getEllipsisCount(offset) > 0);
                    return unit;
                }
            case 14:
                {
                    IntegrationButtonState state = (IntegrationButtonState) o;
                    state.getClass();
                    callback.invoke(new ConversationViewModel.Action.IntegrationButtonClick(state));
                    return unit;
                }
            case 16:
                {
                    // Cases 16 and 17 map the x half of a packed offset (its high 32 bits) through
                    // the callback. The result is stored back in the high bits, with y set to 0.
                    long packed = (long) ((Number) callback.invoke((int) (((OffsetValue) o).a >> 32))).intValue() << 32;
                    return new PackedOffset(packed);
                }
            case 17:
                {
                    long packed = (long) ((Number) callback.invoke((int) (((OffsetValue) o).a >> 32))).intValue() << 32;
                    return new PackedOffset(packed);
                }
            case 18:
                {
                    // Cases 18 and 19 map the y half (the low 32 bits). The x half is 0 in the
                    // result.
                    long packed = ((Number) callback.invoke((int) (((OffsetValue) o).a & 0xffffffffL))).intValue() & 0xffffffffL;
                    return new PackedOffset(packed);
                }
            case 19:
                {
                    long packed = ((Number) callback.invoke((int) (((OffsetValue) o).a & 0xffffffffL))).intValue() & 0xffffffffL;
                    return new PackedOffset(packed);
                }
        }
        return unit;
    }
}
