/*
 * Compose restart lambda for selection content that calls one of two composables again with the
 * captured selection, flag, content and changed flags. Kind 0 calls
 * androidx.compose.foundation.text.a.a and any other kind calls ComposeUtils.SelectionContent.
 */
package unnamed;

public final class SelectionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.foundation.text.input.internal.selection.c selection;
    public final boolean flag;
    public final androidx.compose.runtime.internal.a content;
    public final int changed;

    /**
     * kind comes last and is stored as given, so any int can be passed; only 0 selects the first
     * call.
     */
    public SelectionLambda(androidx.compose.foundation.text.input.internal.selection.c selection, boolean flag,
            androidx.compose.runtime.internal.a content, int changed, int kind) {
        this.kind = kind;
        this.selection = selection;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changed = this.changed;
        androidx.compose.runtime.internal.a content = this.content;
        boolean flag = this.flag;
        androidx.compose.foundation.text.input.internal.selection.c selection = this.selection;
        ComposerHandle composer = (ComposerHandle) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0:
                // changed | 1 sets bit 0 before ComposeUtils.updateChangedFlags, e.g. a captured 4
                // goes in as 5.
                androidx.compose.foundation.text.a.a(selection, flag, content, composer, ComposeUtils.updateChangedFlags(changed | 1));
                return unit;
            default:
                ComposeUtils.SelectionContent(selection, flag, content, composer, ComposeUtils.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
