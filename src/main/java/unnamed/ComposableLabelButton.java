/*
 * Draws one of two labelled controls, chosen by which constructor built the object. The order
 * (onClick, label) sets kind 0, a full-width checkbox row. The order (label, onClick) sets kind 1,
 * a button layout. invoke casts its arguments to a composer and an Integer of changed bits. Each
 * branch then either draws its control or calls skipToGroupEnd, and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLabelButton implements Function2 {
    public final int kind;
    public final String label;
    public final kotlin.jvm.functions.a onClick;

    public ComposableLabelButton(kotlin.jvm.functions.a onClick, String label) {
        this.kind = 0;
        this.onClick = onClick;
        this.label = label;
    }

    public ComposableLabelButton(String label, kotlin.jvm.functions.a onClick) {
        this.kind = 1;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) p0;
        int changedFlags = (Integer) p1;
        switch (kind) {
            case 0:
                {
                    // This is false only when the two low bits are exactly 2. For example,
                    // changedFlags 2 or 6 give false, while 0, 1 or 3 give true. shouldExecute
                    // receives this result together with bit 0.
                    boolean shouldRun = (changedFlags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedFlags & 1, shouldRun)) {
                        ComposeModifier fullWidth = SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
                        ComposeHelpers3.CheckBoxRow(onClick, label, fullWidth, false, false, null, null, composerImpl, 384, 120);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    boolean shouldRun = (changedFlags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedFlags & 1, shouldRun)) {
                        // Both filled slots go through rememberComposableLambda with fixed
                        // numbers: one lambda wraps the label and the other wraps onClick.
                        ButtonComposables.buttonLayout(
                                MiscUiHelpers.rememberComposableLambda(1620876422, new StatusContentLambda(label, 22), composerImpl),
                                null,
                                MiscUiHelpers.rememberComposableLambda(-453144380, new ComposableContent(onClick, 9), composerImpl),
                                null, 0.0F, null, null, composerImpl, 390);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
