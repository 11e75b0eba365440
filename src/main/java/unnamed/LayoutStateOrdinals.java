/*
 * Builds, once at class initialization, a table indexed by LayoutNode.LayoutState ordinal that
 * gives LookaheadMeasuring 1, Measuring 2, LookaheadLayingOut 3, LayingOut 4 and Idle 5; any other
 * state keeps 0.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutStateOrdinals {
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState;

    static {
        int[] ordinals = new int[LayoutNode.LayoutState.values().length];
        // If the loaded enum lacks one of these constants, its NoSuchFieldError is swallowed and
        // only that entry stays 0, so class setup still completes.
        try {
            ordinals[LayoutNode.LayoutState.LookaheadMeasuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LayoutNode.LayoutState.Measuring.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LayoutNode.LayoutState.LookaheadLayingOut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LayoutNode.LayoutState.LayingOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LayoutNode.LayoutState.Idle.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState = ordinals;
    }
}
