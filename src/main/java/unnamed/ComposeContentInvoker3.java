/*
 * A two-argument function that redraws the labelled surface with the key, label, click action,
 * modifier, description and content captured at construction. The composer comes from its first
 * argument and the second argument is ignored. It always returns Unit, so only the drawing has an
 * effect.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker3
implements Function2 {
    public final ComposableLambda $composableContent;
    public final String $description;
    public final int $flags;
    public final long $key;
    public final String $label;
    public final Function0 $onClick;
    public final ComposeModifier $modifier;

    public ComposeContentInvoker3(long l, String string, Function0 onClick, ComposeModifier modifier, String string2, ComposableLambda composableLambda, int n2) {
        this.$key = l;
        this.$label = string;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$description = string2;
        this.$composableContent = composableLambda;
        this.$flags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Sets the lowest bit of the captured flags before updateChangedFlags adjusts them. For
        // example, flags 6 become 7 before that call, and flags that are already odd pass in
        // unchanged.
        int n3 = ComposeUtils.updateChangedFlags(this.$flags | 1);
        AppUiUtils.SurfaceWithLabel(this.$key, this.$label, this.$onClick, this.$modifier, this.$description, this.$composableContent, composer, n3);
        return Unit.INSTANCE;
    }
}
