/*
 * Captures one full set of LocationPicker.showContent arguments, including the caller's flags, and
 * replays it each time invoke receives a composer.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;

// Restart lambda that calls LocationPicker.showContent again with the captured arguments.
public final class ParamBoundLambda2 implements kotlin.jvm.functions.Function2 {
    public final ShadowStyle state;
    public final long timestamp;
    public final String title;
    public final kotlin.jvm.functions.a onClick;
    public final IconSize iconSize;
    public final ComposeModifier modifier;
    public final boolean enabled;
    /**
     * The caller's change bits as they were at capture; they are never updated.
     */
    public final int flags;

    public ParamBoundLambda2(ShadowStyle state, long timestamp, String title, kotlin.jvm.functions.a onClick, IconSize iconSize, ComposeModifier modifier, boolean enabled, int flags) {
        this.state = state;
        this.timestamp = timestamp;
        this.title = title;
        this.onClick = onClick;
        this.iconSize = iconSize;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object c, Object r) {
        Composer composer = (Composer) c;
        ((Integer) r).getClass();
        // Setting the low bit keeps the other captured bits, so flags 0x30 becomes 0x31 before
        // updateChangedFlags.
        int changedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        LocationPicker.showContent(state, timestamp, title, onClick, iconSize, modifier, enabled, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
