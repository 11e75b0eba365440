/*
 * Replays one composable call with up to four captured objects when invoked with a Composer and an
 * Integer, and returns Unit. Kind 1 calls ResultGridComposables.Row, kind 4 calls
 * SearchListSectionsKt.showTopBar, and every other kind calls WidgetRenderer.renderElement on
 * captured0. The two int fields mean different things per kind, so callers must build each
 * instance with the layout its kind expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import at.syrodor.search_list_new.entries.searchlist.SearchListSectionsKt;
import at.syrodor.widgets.ui.renderer.WidgetRenderer;

import java.util.List;

public final class ComposeContentInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final int changedBits;
    public final int changedBits2;

    public ComposeContentInvoker(Object captured0, Object captured1, Object captured2, Object captured3, int changedBits, int changedBits2, int kind) {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    /**
     * Shortcut for kind 1. Here changedBits is the int handed to Row as its third argument, and
     * changedBits2 supplies Row's changed flags.
     */
    public ComposeContentInvoker(ResultRowsState captured0, List captured1, int changedBits, kotlin.jvm.functions.Function1 captured2, Modifier captured3, int changedBits2) {
        this.kind = 1;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.changedBits = changedBits;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is set before updateChangedFlags. The result is used by kind 4 and the default
        // branch; kind 1 derives its own flags from changedBits2 instead.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        switch (kind) {
            case 1:
                ResultRowsState rowsState = (ResultRowsState) captured0;
                List columnDefs = (List) captured1;
                kotlin.jvm.functions.Function1 onCellClick = (kotlin.jvm.functions.Function1) captured2;
                Modifier modifier = (Modifier) captured3;
                int newChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits2 | 1);
                ResultGridComposables.Row(rowsState, columnDefs, this.changedBits, onCellClick, modifier, composer, newChanged);
                break;
            case 4:
                FilterContainerState filterContainerState = (FilterContainerState) captured0;
                Labeled3 labeled3 = (Labeled3) captured1;
                kotlin.jvm.functions.Function1 onContentClick = (kotlin.jvm.functions.Function1) captured2;
                // changedBits2 is passed through unchanged as the last argument, as in the default
                // branch below.
                SearchListSectionsKt.showTopBar(filterContainerState, labeled3, onContentClick, (Modifier) captured3, composer, changed, this.changedBits2);
                break;
            // Any kind outside 0..5 lands here, so it must be built with a WidgetRenderer and
            // Identifiable2 (the widget) as the first two captures.
            default:
                WidgetRenderer widgetRenderer = (WidgetRenderer) captured0;
                Identifiable2 dslWidget = (Identifiable2) captured1;
                kotlin.jvm.functions.Function1 renderContext = (kotlin.jvm.functions.Function1) captured2;
                widgetRenderer.renderElement(dslWidget, renderContext, (Modifier) captured3, composer, changed, this.changedBits2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
