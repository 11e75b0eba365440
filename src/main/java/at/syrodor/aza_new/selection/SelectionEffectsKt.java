/*
 * Provides a composable that launches a coroutine block tied to a scroll state and a callback. It
 * records change bits for both arguments and skips its body when neither changed and the composer
 * allows skipping. Otherwise it remembers the effect block, rebuilding it only when needed, and
 * launches it keyed on scrollState. On exit it registers a SelectionInvoker with the same
 * arguments for recomposition.
 */
package at.syrodor.aza_new.selection;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import unnamed.KeyboardUtils;
import unnamed.DefaultsHolder2;
import unnamed.SelectionInvoker;
import androidx.compose.foundation.gestures.ScrollableState;

public abstract class SelectionEffectsKt {
    public static final void hideKeyboardWhenScrollInProgress(ScrollableState scrollState, final kotlin.jvm.functions.Function0 onDo, Composer baseComposer, int changed) {
        scrollState.getClass();
        onDo.getClass();

        Composer composer = (Composer) baseComposer;
        composer.startRestartGroup(-1070156421);

        // scrollState adds 4 if changed or 2 if not, and onDo adds 32 or 16; with both unchanged
        // and no caller bits the value is 18, and 18 & 0x13 == 18 permits the skip.
        int flags = (composer.changed(scrollState) ? 4 : 2) | changed | (composer.changedInstance(onDo) ? 32 : 16);

        if (((flags & 0x13) != 18 || !composer.getSkipping())) {
            androidx.compose.runtime.State currentOnDo = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onDo, composer, 0);

            boolean updateScrollState = (flags & 14) == 4;
            boolean invalid = composer.changed(currentOnDo) | updateScrollState;
            Object lambda = composer.rememberedValue();
            // Rebuilt when scrollState changed, when the updated-state holder differs, or on first
            // composition.
            if (invalid || lambda == DefaultsHolder2.DEFAULT_VALUE) {
                lambda = new SelectionScreenEffectsKt$HideKeyboardWhenScrollInProgressEffect$1$1(scrollState, currentOnDo, null);
                composer.updateRememberedValue(lambda);
            }

            KeyboardUtils.launchEffect(composer, scrollState, (kotlin.jvm.functions.Function2) lambda);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {

            SelectionInvoker block = new SelectionInvoker(
                    scrollState,
                    onDo,
                    changed,
                    1
            );
            s.updateScope(block);
        }
    }
}
