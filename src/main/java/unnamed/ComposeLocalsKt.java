/*
 * Declares a composition local whose default value comes from DefaultValueFactory(3).
 * rememberFromLocal reads that local inside its own composer group and builds an
 * androidx.compose.foundation.c from the spec's primary, secondary and tertiary values. The result
 * is kept in the composer's slot table between compositions.
 */
package unnamed;

public abstract class ComposeLocalsKt {
    public static final ProvidableLocal LocalInsets;

    static {
        DefaultValueFactory defaultValueFactory = new DefaultValueFactory(3);
        LocalInsets = new ProvidableLocal(0, defaultValueFactory);
    }

    public static final androidx.compose.foundation.c rememberFromLocal(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(282942128);
        LocalStyleSpec spec = (LocalStyleSpec) composerImpl.readLocal(LocalInsets);
        // A missing spec returns null, but the group is still ended first so that start and end
        // calls stay paired.
        if (spec == null) {
            composerImpl.endGroup(false);
            return null;
        }
        // Reuse the remembered value unless the local value changed.
        boolean changed = composerImpl.changed(spec);
        Object remembered = composerImpl.nextSlot();
        // EMPTY marks a slot that has never been filled, so the first composition always builds
        // the value.
        if (changed || remembered == ComposerSentinel.EMPTY) {
            remembered = new androidx.compose.foundation.c(spec.primary, spec.secondary, spec.tertiary);
            composerImpl.updateSlot(remembered);
        }
        androidx.compose.foundation.c result = (androidx.compose.foundation.c) remembered;
        composerImpl.endGroup(false);
        return result;
    }
}
