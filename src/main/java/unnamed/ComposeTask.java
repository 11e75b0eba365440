/*
 * Captures the arguments of one of two calls that take a Composer and replays that call when
 * invoked as a Kotlin Function2. The first constructor sets kind 0 and stores a ShadowStyle in
 * value for ComposeLayouts.IconLabel. The second sets kind 1 and stores a String there for
 * EventSender.Content. invoke casts value back to the type that matches kind.
 */
package unnamed;

public final class ComposeTask implements kotlin.jvm.functions.Function2 {
    public final Object value;
    public final int changedFlags;
    public final long id;
    public final int defaultFlags;
    public final String name;
    public final ComposeModifier themeState;
    public final int kind;

    public ComposeTask(ShadowStyle iconState, String label, ComposeModifier modifier,
                       long id, int changedFlags, int defaultFlags) {
        kind = 0;
        value = iconState;
        name = label;
        themeState = modifier;
        this.id = id;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposeTask(int changedFlags, long id, String name,
                       String minValue, ComposeModifier themeState, int defaultFlags) {
        kind = 1;
        this.changedFlags = changedFlags;
        this.id = id;
        this.name = name;
        this.value = minValue;
        this.themeState = themeState;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        Composer c = (Composer) composer;
        int iChanged, packed;
        switch (kind) {
            case 0 -> {
                // For kind 0, bit 0 is set on changedFlags before updateChangedFlags, and
                // defaultFlags is passed unchanged.
                iChanged = ComposeUtils.updateChangedFlags(changedFlags | 1);
                ComposeLayouts.IconLabel((ShadowStyle) value,
                        name, themeState, id, c, iChanged, defaultFlags);
            }
            default -> {
                // For kind 1 the roles swap: changedFlags goes first unmodified, and defaultFlags
                // gets bit 0 set (for example, 4 becomes 5) before updateChangedFlags.
                iChanged = changedFlags;
                packed = ComposeUtils.updateChangedFlags(defaultFlags | 1);
                EventSender.Content(iChanged, id, name,
                        (String) value, themeState, c, packed);
            }
        }
        return kotlin.v.a;
    }
}
