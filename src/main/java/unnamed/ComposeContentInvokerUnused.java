/*
 * Replays one captured composable call so Compose can run it again. The constructor stores a kind
 * selector, four captured argument slots and two flag masks. invoke receives the Composer, casts
 * the slots to the types that kind expects, and calls the matching composable with the forced
 * changed mask and the second mask. A slot holding the wrong type for its kind surfaces as a
 * ClassCastException in invoke. A kind other than 0, 2, 3 or 5 composes nothing and still returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import at.syrodor.search_list_new.entries.searchlist.SearchListSectionsKt;
import at.syrodor.widgets.ui.renderer.WidgetRenderer;
import java.util.List;

// ComposeContentInvoker's kinds that no file builds (0: a popup, 2: the loading overlay, 3: an
// occurrence row), moved unchanged. The file stays out of the build (see README).
public final class ComposeContentInvokerUnused implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke and is fixed at construction, so one instance always calls the
     * same composable.
     */
    public final int kind;
    /**
     * The four captured slots carry a different type per kind; for kind 5 they hold header,
     * modifier, value and content, in that order.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    /**
     * Changed mask of the call site that built this instance; invoke ORs in bit 1 before updating
     * it, so the stored value itself is never forwarded.
     */
    public final int changedBits;
    /**
     * Forwarded as is to every callee as its last flag argument.
     */
    public final int changedBits2;

    public ComposeContentInvokerUnused(int kind, Object captured0, Object captured1, Object captured2, Object captured3, int changedBits, int changedBits2) {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be the Composer; p2 is only checked to be a non-null Integer, and its value is
        // ignored in favour of the two stored masks.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Setting bit 1 before updating marks the call as forced to recompose, so the composable
        // re-runs rather than skipping.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // An unlisted kind matches no case, skips composing, and still returns Unit.
        switch (kind) {
            case 0:
                AlignmentOffsetProvider alignmentOffsetProvider = (AlignmentOffsetProvider) captured0;
                kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) captured1;
                PopupSettings properties = (PopupSettings) captured2;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) captured3;
                androidx.compose.ui.window.a.a(alignmentOffsetProvider, onClose, properties, content, composer, changed, this.changedBits2);
                break;
            case 2:
                OverlayViewModel viewModel = (OverlayViewModel) captured0;
                OverlayModifier overlayModifier = (OverlayModifier) captured1;
                OverlayContent overlayContent = (OverlayContent) captured2;
                androidx.compose.runtime.internal.ComposableLambda uiState = (androidx.compose.runtime.internal.ComposableLambda) captured3;
                LoadingOverlayKt.LoadingOverlay(viewModel, overlayModifier, overlayContent, uiState, composer, changed, this.changedBits2);
                break;
            case 3:
                String occurrenceId = (String) captured0;
                List row = (List) captured1;
                kotlin.jvm.functions.Function1 onRawDataClick = (kotlin.jvm.functions.Function1) captured2;
                Modifier modifier2 = (Modifier) captured3;
                // This callee takes the flags first and the captured values afterwards, so the
                // argument order differs from the other cases.
                SerializationUtils.OccurrenceRow(changed, this.changedBits2, composer, modifier2, occurrenceId, row, onRawDataClick);
                break;
            case 5:
                String header = (String) captured0;
                Modifier modifier4 = (Modifier) captured1;
                String value = (String) captured2;
                kotlin.jvm.functions.Function2 content2 = (kotlin.jvm.functions.Function2) captured3;
                // The content Function2 is handed over as an argument rather than invoked here.
                UiRoomHelpers.OptionalLabeledContent(header, modifier4, value, content2, composer, changed, this.changedBits2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
