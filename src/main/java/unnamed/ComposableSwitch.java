/*
 * Stores a long key, a modifier and a content lambda so a composable call can be made again later.
 * mode picks which of two render functions invoke calls. Both get the same arguments and flags
 * with bit 0 set.
 */
package unnamed;

public final class ComposableSwitch implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 content;
    public final long key;
    public final int mode;
    public final ItemModel modifier;
    public final int flags;

    public ComposableSwitch(long key, ItemModel modifier, kotlin.jvm.functions.Function2 content, int flags, int mode) {
        this.mode = mode;
        this.key = key;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
        // Only mode 0 goes to ColoredContent.render; every other value, including negatives, takes
        // the default branch.
        switch (this.mode) {
            case 0:
                ColoredContent.render(this.key, this.modifier, this.content, composer, changed);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.material3.internal.a.d(this.key, this.modifier, this.content, composer, changed);
                return kotlin.Unit.INSTANCE;
        }
    }
}
