/*
 * Stores the arguments of one call to androidx.navigation3.ui.c.b and makes that call when invoked
 * with a Composer. invoke adjusts the two stored flag values through
 * ComposeUtils.updateChangedFlags. It then passes every stored argument in constructor order,
 * together with the composer, and returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {

    public final ArrayList $entries;
    public final DisplayState $state;
    public final Alignment2 $alignment;
    public final List $items;
    public final List $headers;
    public final kotlin.jvm.functions.k $onSelect;
    public final kotlin.jvm.functions.k $onChange;
    public final Function2 $content;
    public final Function0 $onBack;
    public final int $flags;
    public final int $changedFlags;

    public ComposableInvoker(ArrayList entries, DisplayState state,
                      Alignment2 alignment, List items, List headers, kotlin.jvm.functions.k onSelect,
                      kotlin.jvm.functions.k onChange, Function2 content,
                      Function0 onBack, int flags, int changedFlags) {
        this.$entries = entries;
        this.$state = state;
        this.$alignment = alignment;
        this.$items = items;
        this.$headers = headers;
        this.$onSelect = onSelect;
        this.$onChange = onChange;
        this.$content = content;
        this.$onBack = onBack;
        this.$flags = flags;
        this.$changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object integer) {
        // The first argument must be a Composer; the second is unboxed as an Integer and its value
        // is not used.
        Composer composer1 = (Composer) composer;
        ((Integer) integer).intValue();
        // Bit 1 is ORed into the stored flags before conversion, while the second flag value is
        // converted unchanged.
        int flags = ComposeUtils.updateChangedFlags($flags | 1);
        int changed = ComposeUtils.updateChangedFlags($changedFlags);

        // Argument order must match the target's parameter list exactly, because every value is
        // passed by position.
        androidx.navigation3.ui.c.b(
                $entries,
                $state,
                $alignment,
                $items,
                $headers,
                $onSelect,
                $onChange,
                $content,
                $onBack,
                composer1,
                flags,
                changed
        );
        return Unit.INSTANCE;
    }

}
