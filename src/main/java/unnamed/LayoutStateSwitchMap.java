/*
 * A switch lookup table indexed by the ordinals of LayoutNode$LayoutState. Only Idle maps to 1,
 * and every other state stays 0.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$LayoutState;

public abstract class LayoutStateSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState;

    static {
        int[] map = new int[LayoutNode$LayoutState.values().length];
        // Catching the error keeps class initialization from failing and leaves that entry at 0.
        try {
            map[LayoutNode$LayoutState.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState = map;
    }
}
