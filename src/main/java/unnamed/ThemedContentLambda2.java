package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that recomposes a themed block from stored arguments. Mode 0 calls
 * BundleCompat.themedContent, and any other mode calls themedContentVariant. Both receive name,
 * description, enabled, modifier and the flags after they pass through updateChangedFlags.
 */
public final class ThemedContentLambda2 implements Function2 {
    public ThemedContentLambda2(String name, String description, boolean enabled, ComposeModifier modifier, int flags, int mode) {
        this.mode = mode;
        this.name = name;
        this.description = description;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Sets bit 1 on the stored flags before updateChangedFlags, and computes the result once
        // for both branches.
        int nValue = ComposeUtils.updateChangedFlags(this.flags | 1);
        switch (mode) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).getClass();
                BundleCompat.themedContent(nValue, currentComposer, modifier, name, this.description, enabled);
                break;
            }
            default: {
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).getClass();
                BundleCompat.themedContentVariant(nValue, currentComposer, modifier, name, this.description, enabled);
                break;
            }
        }
        return unit;
    }

    public final int mode;
    public final String name;
    public final String description;
    public final boolean enabled;
    public final ComposeModifier modifier;
    public final int flags;
}
