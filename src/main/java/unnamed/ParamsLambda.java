/*
 * Holds the arguments of one ViewVisibility.OptionRow call and repeats that call when invoked with
 * a composer. The stored changedFlags are sent with bit 1 set through updateChangedFlags,
 * forceFlags pass through unchanged, and the int from the runtime is ignored. Both kinds lead to
 * the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument for ViewVisibility.OptionRow so the composable can be re-invoked with them.
 */
public final class ParamsLambda implements Function2 {
    public final int kind;
    public final List items;
    public final int count;
    public final kotlin.jvm.functions.Function1 callback;
    public final Modifier state;
    public final OptionRowTexts config;
    public final boolean enabled;
    public final int changedFlags;
    public final int forceFlags;

    public ParamsLambda(List items, int count, kotlin.jvm.functions.Function1 callback, Modifier composeModifier, OptionRowTexts layoutConfig, boolean enabled, int changedFlags, int forceFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.count = count;
        this.callback = callback;
        // The Modifier argument is stored in state and passed as the fourth OptionRow argument.
        this.state = composeModifier;
        this.config = layoutConfig;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // For stored changedFlags 6, updateChangedFlags receives 6 | 1 = 7; an odd value such as 5
        // stays 5.
        int changedFlags = this.changedFlags;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ViewVisibility.OptionRow(this.items, this.count, this.callback, this.state, this.config, this.enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.forceFlags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ViewVisibility.OptionRow(this.items, this.count, this.callback, this.state, this.config, this.enabled, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.forceFlags);
                return unit;
        }
    }
}
