package unnamed;

import androidx.compose.runtime.Composer;


import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class ComposeLayouts {

    /**
     * material3's Icon with a painter, through IconComposables' entry: bit 4 of the defaults leaves
     * the modifier at its default and bit 8 the tint at the current content colour; the changed
     * flags of a defaulted slot are left uncertain.
     */
    public static final void IconLabel(final Painter painter, final String contentDescription, Modifier composeModifier, long tint, Composer composer, final int i, final int i10) {
        int flags = i;
        if ((i10 & 4) != 0) {
            composeModifier = null;
            flags &= ~0x380;
        }
        if ((i10 & 8) != 0) {
            tint = 0L;
            flags &= ~0x1c00;
        }
        IconComposables.icon(painter, contentDescription, composeModifier, tint, composer, flags);
    }
}
