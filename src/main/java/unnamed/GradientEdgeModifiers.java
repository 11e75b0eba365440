/*
 * Holds two modifiers built once at class initialization and shared by every user. Each draws
 * content through a ComposeSlotLambda2 variant, adds semantics with a true flag and an empty
 * block, then applies padding.
 */
package unnamed;

public abstract class GradientEdgeModifiers {
    public static final ComposeModifier edgeFadeEnd;
    public static final ComposeModifier edgeFadeStart;

    static {
        ComposeSlotLambda2 start = new ComposeSlotLambda2(8);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        edgeFadeStart = DebugClickCounter.padding(
                ClickableModifiers.semantics(KeyboardUtils.drawWithContent(companion, start), true, (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) semanticsReceiver -> kotlin.Unit.INSTANCE),
                10.0F, 0.0F, 2
        );
        // Mirrors the first modifier with draw variant 9 and the 10 moved from the first padding
        // value to the second.
        edgeFadeEnd = DebugClickCounter.padding(
                ClickableModifiers.semantics(KeyboardUtils.drawWithContent(companion, new ComposeSlotLambda2(9)), true, (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) semanticsReceiver -> kotlin.Unit.INSTANCE),
                0.0F, 10.0F, 1
        );
    }
}
