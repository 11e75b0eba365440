/*
 * Restart lambda for a toggle chip. It keeps every argument of the chip call, and when invoked
 * with a composer it calls the chip function again with them. This lets the chip be drawn again
 * with identical inputs.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleChipComposable implements Function2 {
    public final float value;
    public final String text;
    public final boolean enabled;
    public final List options;
    public final ChipConfig config;
    public final Function0 onClick;
    public final Function2 content;
    public final Function0 onDismiss;
    public final int changed;

    public ToggleChipComposable(float value, String text, boolean enabled, List options, ChipConfig config, Function0 onClick,
            Function2 content, Function0 onDismiss, int changed) {
        this.value = value;
        this.text = text;
        this.enabled = enabled;
        this.options = options;
        this.config = config;
        this.onClick = onClick;
        this.content = content;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only the stored changed flags are altered: bit 0 is set before updateChangedFlags, so a
        // stored 0 becomes 1 before the update.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        ActionComposables.toggleChip(this.value, this.text, this.enabled, this.options, this.config, this.onClick, this.content, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
