package at.syrodor.convenience.platform.compose;

import androidx.compose.foundation.lazy.b;

import kotlin.coroutines.i;
import kotlin.jvm.functions.n;

import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DefaultsHolder2;
import unnamed.EmptyMarker2;
import unnamed.InvalidationScope;
import unnamed.LazyItemContent;

public abstract class LazyListPaginationKt {
    /**
     * Runs the pagination callback as a keyed effect on the list state, threshold and onLoadMore,
     * so it restarts when any of them changes.
     */
    public static final void LazyListPaginationEffect(int threshold, int changed, Composer composer, b lazyListState, kotlin.jvm.functions.a onLoadMore) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-2005340555);
        // Two change-tracking bits per parameter, set only where the caller left them open
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(lazyListState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.d(threshold) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(onLoadMore) ? 256 : 128;
        }
        // Skips the body only when no parameter is marked changed and the composer allows
        // skipping; otherwise the remembered values are rebuilt as needed.
        if (composerImpl.R(dirty & 1, (dirty & 147) != 146)) {
            Integer num = threshold;
            // True when any parameter was reported changed, so the remembered callback is rebuilt
            // with the new values.
            boolean invalid = ((dirty & 14) == 4) | ((dirty & 112) == 32) | ((dirty & 896) == 256);
            Object value = composerImpl.M();
            EmptyMarker2 empty = DefaultsHolder2.EMPTY;
            // A slot holding the empty marker has never been filled, so the first composition
            // always creates the callback.
            if (invalid || value == empty) {
                value = new LazyListPaginationCallbackKt$LazyListPaginationCallback$1$1(lazyListState, threshold, onLoadMore, null);
                composerImpl.k0(value);
            }
            n listPaginationCallback = (n) value;
            i coroutineContext = composerImpl.S;
            // The effect is keyed on the same three inputs; changing any of them restarts it with
            // the current callback.
            boolean invalid2 = composerImpl.f(lazyListState) | composerImpl.f(onLoadMore);
            invalid2 = composerImpl.f(num) | invalid2;
            Object value2 = composerImpl.M();
            if (invalid2 || value2 == empty) {
                value2 = new androidx.compose.runtime.b(coroutineContext, listPaginationCallback);
                composerImpl.k0(value2);
            }
            androidx.compose.runtime.b effect = (androidx.compose.runtime.b) value2;
        } else {
            composerImpl.U();
        }
        // Registers recomposition with the same arguments and the caller's change flags, so a
        // later recompose calls this again unchanged.
        InvalidationScope updateScope = composerImpl.s();
        if (updateScope != null) {
            updateScope.block = new LazyItemContent(lazyListState, threshold, onLoadMore, changed);
        }
    }
}
