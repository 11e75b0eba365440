/*
 * Adapts a boolean and a Function0 into a composable lambda that takes a composer and a
 * changed-flags value. kind picks which composable receives them: ChevronIcon for 0,
 * ActionComposables.render for 1 and 2, and LocationPicker.show for any other value.
 */
package unnamed;

import at.syrodor.chat.features.gallery.ChatGalleryComposeScreenKt;

public final class ComposeSlotContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 content;

    public ComposeSlotContent(boolean flag, kotlin.jvm.functions.Function0 content, int unused, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.content = content;
    }

    /**
     * Fixes kind to 2, the only branch that reads the incoming changed value.
     */
    public ComposeSlotContent(boolean flag, kotlin.jvm.functions.Function0 content) {
        this.kind = 2;
        this.flag = flag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 content = this.content;
        boolean flag = this.flag;
        Composer comp = (Composer) composer;
        Integer flags = (Integer) changed;
        // Kinds 0, 1 and the default ignore the changed argument and pass ChangedFlags.update with
        // a constant instead.
        switch (kind) {
            case 0:
                ChatGalleryComposeScreenKt.ChevronIcon(flag, content, comp, ChangedFlags.update(49));
                return result;
            case 1:
                ActionComposables.render(flag, content, comp, ChangedFlags.update(1));
                return result;
            case 2:
                // Unboxed here, so a null changed value throws NullPointerException; in this
                // branch the composer must also be a ComposerImpl.
                int changedVal3 = flags;
                ComposerImpl impl = (ComposerImpl) comp;
                // When shouldExecute returns false, skipToGroupEnd runs instead of render; when it
                // returns true, render receives 0 as its own flags.
                if (impl.shouldExecute(changedVal3 & 1, (changedVal3 & 3) != 2)) {
                    ActionComposables.render(flag, content, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            default:
                LocationPicker.show(flag, content, comp, ChangedFlags.update(1));
                return result;
        }
    }
}
