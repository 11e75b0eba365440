/*
 * Supplies the platform scroll friction and a composable helper that remembers a FlingDecaySpec,
 * rebuilding it only when the density changes or nothing is remembered yet.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {

    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final FlingDecaySpec rememberFlingSpec(Composer composer) {
        ModeBoundRequestBody densityLocal = AndroidComposeLocals.localDensity;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Density density = (Density) composerImpl.consume(densityLocal);
        boolean changed = composerImpl.changed(density.getDensity());
        Object o = composerImpl.rememberedValue();
        // On first composition the slot holds DefaultsHolder2.DEFAULT_VALUE, which forces the spec
        // to be created.
        if (changed || o == DefaultsHolder2.DEFAULT_VALUE) {
            BufferPool flingCalculator = new BufferPool(density);
            o = new FlingDecaySpec(flingCalculator);
            composerImpl.updateRememberedValue(o);
        }
        return (FlingDecaySpec) o;
    }
}
