/*
 * Stores the thirteen constructor arguments in final fields. Each invoke calls
 * SearchListSectionsKt.titleBar with those stored values, the Composer supplied to that call, a
 * flags value derived from $dirty and $dirty1 unchanged, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
/**
 * Function2 that captures every argument of SearchListSectionsKt.titleBar so it can be invoked again later with a
 * fresh Composer.
 */
public final class FieldLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final String subtitle;
    public final String title;
    public final ToolbarNavigation trailingContent;
    public final androidx.compose.foundation.layout.PaddingValues shape;
    public final kotlin.jvm.functions.Function0 onDismissRequest;
    public final kotlin.jvm.functions.Function0 onValueChange;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String label;
    /**
     * Flags word that is handed on to titleBar after its low bit is set.
     */
    public final int $dirty;
    /**
     * Second flags word, passed to titleBar as it is.
     */
    public final int $dirty1;

    /**
     * Each parameter goes to the field of the same name, with dirty and dirty1 stored as $dirty
     * and $dirty1.
     */
    public FieldLambda(String title, String subtitle,
                       kotlin.jvm.functions.Function0 onClick, boolean enabled,
                       Modifier modifier,
                       String label, kotlin.jvm.functions.Function0 onValueChange,
                       ToolbarNavigation trailingContent, kotlin.jvm.functions.Function0 onDismissRequest,
                       androidx.compose.runtime.internal.ComposableLambda content,
                       androidx.compose.foundation.layout.PaddingValues shape,
                       int dirty, int dirty1) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.label = label;
        this.onValueChange = onValueChange;
        this.trailingContent = trailingContent;
        this.onDismissRequest = onDismissRequest;
        this.content = content;
        this.shape = shape;
        this.$dirty = dirty;
        this.$dirty1 = dirty1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer fails this cast with ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the low bit of $dirty before handing it to updateChangedFlags, and passes the result as
        // titleBar's changed flags.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($dirty | 1);
        // Arguments follow the constructor's parameter order, not the field declaration order. A
        // change to titleBar's parameters has to be matched both here and in the constructor.
        at.syrodor.search_list_new.entries.searchlist.SearchListSectionsKt.titleBar(
                title, subtitle, onClick, enabled, modifier, label, onValueChange,
                trailingContent, onDismissRequest, content, shape, composer, $changed, $dirty1);
        return kotlin.Unit.INSTANCE;
    }
}
