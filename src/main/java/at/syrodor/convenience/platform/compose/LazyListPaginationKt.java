/*
 * Runs a pagination side effect for a lazy list inside Compose. It notes which of the list state,
 * threshold and load callback changed, and rebuilds the remembered effect body when any of them
 * did. It then launches that body keyed on all three, so the running effect restarts when one of
 * them changes.
 */
package at.syrodor.convenience.platform.compose;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListState;

import unnamed.DefaultsHolder2;
import unnamed.LazyItemContent;

public abstract class LazyListPaginationKt {
    public static final void LazyListPaginationEffect(int threshold, int changed, Composer composer, LazyListState lazyListState, kotlin.jvm.functions.Function0 onLoadMore) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-2005340555);
        // Two change-tracking bits per parameter, set only where the caller left them open
        int dirty;
        // Masks are 6 for the list state, 48 for the threshold and 384 for the callback. An open
        // pair becomes 4, 32 or 256 when the value changed, and 2, 16 or 128 when it did not.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(lazyListState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(threshold) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onLoadMore) ? 256 : 128;
        }
        // 146 is the three "same" values with bit 0 clear, so the body is skipped only when
        // nothing changed and the composer allows skipping.
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            Integer num = threshold;
            boolean invalid = ((dirty & 14) == 4) | ((dirty & 112) == 32) | ((dirty & 896) == 256);
            Object value = composerImpl.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            if (invalid || value == empty) {
                value = PaginationEffects.paginationEffect(lazyListState, threshold, onLoadMore);
                composerImpl.updateRememberedValue(value);
            }
            kotlin.jvm.functions.Function2 listPaginationCallback = (kotlin.jvm.functions.Function2) value;
            androidx.compose.runtime.EffectsKt.LaunchedEffect(lazyListState, onLoadMore, num, listPaginationCallback, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The restart scope receives the same arguments with the caller's original flags
            // rather than the computed dirty bits.
            updateScope.updateScope(new LazyItemContent(lazyListState, threshold, onLoadMore, changed));
        }
    }
}
