/*
 * Wraps a filter bar composable call as a two-argument function so it can be re-invoked with a
 * Composer, as Compose does for restartable content. The constructor captures the call's arguments
 * and the original changed flags. invoke chooses the target by variant: 0 calls
 * SegmentedFilterBar, and any other value calls FilterBar. Both receive the same stored arguments
 * plus the Composer taken from the first parameter. The second parameter is ignored, and the
 * result is always Unit.
 */
package unnamed;

import at.syrodor.search_list_new.navigation.FilterHost;

public final class FilterScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the composable to call: 0 means SegmentedFilterBar, and every other value means
     * FilterBar.
     */
    public final int variant;
    /**
     * Flags from the original call. They are reused, with the low bit forced on, each time invoke
     * runs.
     */
    public final int changed;
    public final SegmentedFilterScreenState state;
    public final androidx.compose.material3.a0 theme;
    public final kotlin.jvm.functions.k onApply;
    public final FilterHost host;
    public final ComposeModifier filter;

    public FilterScreenLambda(final SegmentedFilterScreenState state, final androidx.compose.material3.a0 theme, final kotlin.jvm.functions.k onApply, final FilterHost host, final ComposeModifier filter, final int changed, final int variant) {
        this.variant = variant;
        this.state = state;
        this.theme = theme;
        this.onApply = onApply;
        this.host = host;
        this.filter = filter;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final int changed = this.changed;
        switch (variant) {
            // Listed first, but it handles every variant except 0.
            default: {
                final Composer composer = (Composer) o;
                // ORing in 0x1 before updateChangedFlags marks this as a repeat call. For example,
                // changed 6 becomes 7 before the update.
                final int updatedChanged = RecomposeFlags.updateChangedFlags(changed | 0x1);
                final SegmentedFilterScreenState state = this.state;
                final androidx.compose.material3.a0 theme = this.theme;
                final kotlin.jvm.functions.k onApply = this.onApply;
                final FilterHost host = this.host;
                final ComposeModifier filter = this.filter;
                FilterBarComposables.FilterBar(state, theme, onApply, host, filter, composer, updatedChanged);
                return unit;
            }
            // Variant 0 passes the identical arguments and differs only in calling
            // SegmentedFilterBar.
            case 0: {
                final Composer composer = (Composer) o;
                final int updatedChanged = RecomposeFlags.updateChangedFlags(changed | 0x1);
                final SegmentedFilterScreenState state = this.state;
                final androidx.compose.material3.a0 theme = this.theme;
                final kotlin.jvm.functions.k onApply = this.onApply;
                final FilterHost host = this.host;
                final ComposeModifier filter = this.filter;
                FilterBarComposables.SegmentedFilterBar(state, theme, onApply, host, filter, composer, updatedChanged);
                return unit;
            }
        }
    }
}
