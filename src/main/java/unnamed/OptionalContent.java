/*
 * Holds a type id together with an optional Dp and an optional Color.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

public final class OptionalContent {
    public final int typeId;
    public final Dp primary;
    public final Color secondary;

    public OptionalContent(int typeId, Dp primary, Color secondary) {

        this.typeId = typeId;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Bit 2 of mask nulls primary and bit 4 nulls secondary, so mask 6 keeps only typeId.
     */
    public OptionalContent(int typeId, Dp primary, Color secondary, int mask) {
        this(typeId, (mask & 2) != 0 ? null : primary, (mask & 4) != 0 ? null : secondary);
    }
}
