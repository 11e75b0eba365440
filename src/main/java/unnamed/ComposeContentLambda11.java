/*
 * Holds the eight arguments of one composable call and replays them: each invoke casts its first
 * argument to Composer and calls androidx.compose.material3.e.m with the stored values and that
 * composer, then returns Unit. The second argument of invoke is not used.
 */
package unnamed;

public final class ComposeContentLambda11 implements kotlin.jvm.functions.Function2 {

    public final SwipeToDismissHolder $state;
    public final ComposeModifier $modifier;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final boolean $visible;
    public final kotlin.jvm.functions.k $onClick;
    public final androidx.compose.runtime.internal.a $content;
    public final int $changed;

    public ComposeContentLambda11(SwipeToDismissHolder swipeToDismissHolder, ComposeModifier composeModifier, boolean z, boolean z10, boolean z11, kotlin.jvm.functions.k kVar, androidx.compose.runtime.internal.a aVar, int i) {
        this.$state = swipeToDismissHolder;
        this.$modifier = composeModifier;
        this.$enabled = z;
        this.$readOnly = z10;
        this.$visible = z11;
        this.$onClick = kVar;
        this.$content = aVar;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The stored changed flags are ORed with 1 before they go through
        // ComposeFlags.updateChangedFlags, so bit 0 is set in the value passed on.
        androidx.compose.material3.e.m(this.$state, this.$modifier, this.$enabled, this.$readOnly, this.$visible, this.$onClick, this.$content, composer, ComposeFlags.updateChangedFlags(this.$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
