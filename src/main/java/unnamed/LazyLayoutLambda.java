/*
 * Captures the arguments of a ComposeHelpers3.LazyListWrapper call and replays them when invoked
 * with a composer and an Integer. On replay, every value is passed through unchanged except the
 * first change-flag word.
 */
package unnamed;

public final class LazyLayoutLambda implements kotlin.jvm.functions.n {
    public final ComposeModifier modifier;
    public final androidx.compose.foundation.lazy.b state;
    public final PaddingValuesProvider padding;
    public final boolean firstFlag;
    public final NestedScrollConnector connector;
    public final VerticalArrangementProvider arrangement;
    public final ScrollBehavior scrollBehavior;
    public final boolean secondFlag;
    public final androidx.compose.foundation.c foundationEffect;
    public final kotlin.jvm.functions.k content;
    /**
     * Change bitmask from the captured call; it has its lowest bit set and is normalised before
     * replay, while changed1 is passed as captured.
     */
    public final int changed;
    public final int changed1;

    public LazyLayoutLambda(ComposeModifier modifier, androidx.compose.foundation.lazy.b state, PaddingValuesProvider paddingValuesProvider, boolean firstFlag, NestedScrollConnector connector, VerticalArrangementProvider verticalArrangementProvider, ScrollBehavior scrollBehavior, boolean secondFlag, androidx.compose.foundation.c foundationEffect, kotlin.jvm.functions.k content, int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.padding = paddingValuesProvider;
        this.firstFlag = firstFlag;
        this.connector = connector;
        this.arrangement = verticalArrangementProvider;
        this.scrollBehavior = scrollBehavior;
        this.secondFlag = secondFlag;
        this.foundationEffect = foundationEffect;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.n
    public final Object invoke(Object composer, Object num) {
        ComposerHandle composer2 = (ComposerHandle) composer;
        ((Integer) num).getClass();
        // ORing 1 sets the lowest bit, so 0b0110 becomes 0b0111 before ComposeUtils normalises it.
        int updatedChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
        kotlin.jvm.functions.k content = this.content;
        ComposeHelpers3.LazyListWrapper(this.modifier, this.state, this.padding, this.firstFlag, this.connector, this.arrangement, this.scrollBehavior, this.secondFlag, this.foundationEffect, content, composer2, updatedChanged, this.changed1);
        // Returns the shared kotlin.v.a value after the wrapper call completes.
        return kotlin.v.a;
    }
}
