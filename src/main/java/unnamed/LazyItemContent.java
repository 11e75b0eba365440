/*
 * Compose restart lambda that calls one of two pagination effects again with the values it
 * captured. Kind 0 calls LazyListPaginationEffect and kind 1 calls ViewUtils4.LoadMoreEffect, both
 * with the same index, list state and callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
public final class LazyItemContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int index;
    public final androidx.compose.foundation.lazy.LazyListState state;
    public final kotlin.jvm.functions.Function0 itemContent;
    public final int changed;

    /**
     * Sets kind 0; the other constructor takes index and state in swapped order and sets kind 1,
     * so the constructor used decides which effect runs.
     */
    public LazyItemContent(androidx.compose.foundation.lazy.LazyListState state, int index, kotlin.jvm.functions.Function0 itemContent, int changed) {
        this.kind = 0;
        this.state = state;
        this.index = index;
        this.itemContent = itemContent;
        this.changed = changed;
    }

    public LazyItemContent(int index, androidx.compose.foundation.lazy.LazyListState state, kotlin.jvm.functions.Function0 itemContent, int changed) {
        this.kind = 1;
        this.index = index;
        this.state = state;
        this.itemContent = itemContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changed = this.changed;
        kotlin.jvm.functions.Function0 itemContent = this.itemContent;
        androidx.compose.foundation.lazy.LazyListState state = this.state;
        int index = this.index;
        // The Integer argument is cast and unboxed but its value is not used; only changed from
        // construction is passed on.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        switch (kind) {
            case 0:
                // changed | 1 sets bit 0 of the captured flags before updateChangedFlags, e.g. a
                // captured 6 is passed in as 7.
                at.syrodor.convenience.platform.compose.LazyListPaginationKt.LazyListPaginationEffect(index, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, state, itemContent);
                return unit;
            default:
                ViewUtils4.LoadMoreEffect(index, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, state, itemContent);
                return unit;
        }
    }
}
