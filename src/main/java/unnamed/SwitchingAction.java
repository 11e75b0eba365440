/*
 * Holds a label, an action lambda and a modifier so one of three screen renderers can be called
 * later with a Composer. The mode chooses the renderer; each one gets changed flags built from 1
 * and the same four values, in the same order.
 */
package unnamed;

import at.syrodor.chat.features.gallery.ChatGalleryComposeScreenKt;

public final class SwitchingAction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String label;
    public final kotlin.jvm.functions.a action;
    public final ComposeModifier config;

    // the first int argument is not used
    public SwitchingAction(int unused, String label, kotlin.jvm.functions.a action, ComposeModifier config, int mode) {
        // mode is set from the last parameter, not the first.
        this.mode = mode;
        this.label = label;
        this.action = action;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // 0 and 1 pick their own renderers; any other value, including negatives, falls to
        // ColumnIndex.render.
        switch (this.mode) {
            case 0:
                ChatGalleryComposeScreenKt.render(ComposeUtils.updateChangedFlags(1), composer, this.config, this.label, this.action);
                return kotlin.Unit.INSTANCE;
            case 1:
                UseCaseEvent.render(ComposeUtils.updateChangedFlags(1), composer, this.config, this.label, this.action);
                return kotlin.Unit.INSTANCE;
            default:
                ColumnIndex.render(ComposeUtils.updateChangedFlags(1), composer, this.config, this.label, this.action);
                return kotlin.Unit.INSTANCE;
        }
    }
}
