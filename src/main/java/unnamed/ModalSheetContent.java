/*
 * Composable sheet content. Content forwards onDismiss and a sheet state to ComposeViewHost, wraps
 * the modifier and content in a remembered lambda, and registers itself to rerun with the same
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ModalSheetContent {
    static {
        Paddings.create(0.0F, 0.0F, 0.0F, 16.0F, 7);
        Paddings.create(0.0F, 0.0F, 0.0F, 16.0F, 7);
    }

    public static final void Content(Function0 onDismiss, UiModifier modifier, ModalSheetState sheetState,
            androidx.compose.runtime.internal.a content, Composer composer, int i) {
        ComposerImpl g = (ComposerImpl) composer;
        g.startRestartGroup(24925658);
        int i2;
        // A parameter's bits are tested only when the caller left its slot clear; for onDismiss
        // (mask 6), the slot becomes 4 if changed and 2 if not.
        if ((i & 6) == 0) {
            i2 = i | (g.changedInstance(onDismiss) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= g.changed(modifier) ? 32 : 16;
        }
        // The sheet-state slot is compared like the other parameters.
        int i3 = i2;
        if ((i & 384) == 0) {
            i3 |= g.changed(sheetState) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= g.changedInstance(content) ? 2048 : 1024;
        }
        // The second argument is false only when all four slots carry their unchanged bit (2 + 16
        // + 128 + 1024 = 1170) and bit 1 is clear.
        if (g.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            // The caller's sheet state is used; a new one is made only when none was supplied.
            if (sheetState == null) {
                sheetState = new ModalSheetState();
            }
            // Shifting right by 3 moves the sheet-state bits from slot 3 (128/256) to slot 2
            // (16/32), matching its position in ComposeViewHost.
            ComposeHelpers2.ComposeViewHost(onDismiss, sheetState, MiscUiHelpers.rememberComposableLambda(784693091, new ComposeContentLambda(modifier, content), g), g, ((i3 >> 3) & 112) | ((i3 & 14) | 384));
        } else {
            g.skipToGroupEnd();
        }
        ModalSheetState finalSheetState = sheetState;
        InvalidationScope scope = g.endRestartGroup();
        if (scope != null) {
            // The restart block receives finalSheetState, so a state created above is reused on
            // restart.
            scope.recomposeBlock = new ModalSheetContentRecomposer(onDismiss, modifier, finalSheetState, content, i);
        }
    }
}
