/*
 * A single two-argument callback whose behaviour is fixed by kind. Kind 0 forwards flag and a
 * wrapped composable to ConditionalContent, kind 1 shows either a small progress spinner or a
 * label, kind 2 renders a toggle, and any other kind draws a small circle at a pointer position.
 * invoke casts content and both arguments to the types its branch expects, so a kind paired with
 * the wrong content fails with a ClassCastException.
 */
package unnamed;

import at.syrodor.designsystem.progress.CircularProgressIndicatorSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final Object content;
    public final boolean flag;
    public final int kind;

    public ComposeLambda3(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.content = obj;
    }

    /**
     * This constructor ignores its int and always selects kind 0, whose branch uses the stored
     * Function2.
     */
    public ComposeLambda3(boolean z, Function2 function2, int i) {
        this.kind = 0;
        this.flag = z;
        this.content = function2;
    }

    /**
     * Kind 3 matches no case label, so it reaches the default drawing branch.
     */
    public ComposeLambda3(IndicatorColors colors, boolean z) {
        this.kind = 3;
        this.content = colors;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        boolean fallback = false;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        switch (kind) {
            case 0:
                {
                    Function2 inner = (Function2) content;
                    UiComposer composer = (UiComposer) obj;
                    // The second invoke argument is not read in this branch.
                    ConditionalContent.show(flag, inner, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 1:
                {
                    LabelContent label = (LabelContent) content;
                    UiComposer composer = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    // Bits 0 and 1 of changed decide whether the body runs. For changed = 2 the
                    // test is false and force is 0, while changed = 3 gives true and force 1. Both
                    // go to shouldExecute, and a call that is not executed jumps to the group end
                    // instead.
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(force, shouldRun)) {
                        if (flag) {
                            // Each branch opens a group with its own key, so the composer tracks
                            // the spinner and the label as separate groups when flag changes.
                            composerImpl.startGroup(-938860408);
                            float size = CircularProgressIndicatorSize.SMALL.getValue_D9Ej5fM();
                            UiModifier modifier = SizeModifiers.size(EmptyModifier.INSTANCE, size);
                            // The value is not used here.
                            composerImpl.read(CompositionLocals.themeValues);
                            ProgressIndicators.circular(PaddingModifiers.padding(modifier, 2.0F), ((ThemeColors) composerImpl.read(ColorLocals.colors)).scheme.accent, 2.0F, 0L, 1, 0.0F, composerImpl, 3456, 32);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(-938426842);
                            LabelComposables.render(label, null, composerImpl, 0);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Function1 onChange = (Function1) content;
                    UiComposer composer = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int force = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(force, shouldRun)) {
                        // The stored flag is passed as the toggle's first argument, and the stored
                        // Function1 as its second.
                        ToggleComposables.toggle(this.flag, onChange, null, true, 0L, composerImpl, 0, 20);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    IndicatorColors colors = (IndicatorColors) content;
                    PaintScope scope = (PaintScope) obj;
                    PointerPosition position = (PointerPosition) obj2;
                    IndicatorDefaults defaults = IndicatorDefaults.INSTANCE;
                    // The color comes from colors for the current flag. The radius is half of 4 dp
                    // in pixels, so the circle is 4 dp across.
                    long color = colors.color(flag, true);
                    long center = position.packedValue;
                    PaintScope.drawCircle(scope, color, scope.toPx(4.0F) / 2.0F, center, null, 120);
                    return unit;
                }
        }
    }
}
