/*
 * Holds inset constants and a composable helper that caches an InsetPadding in the Composer's
 * remembered slot, keyed by a 4 dp pixel size and the window info's vertical value.
 */
package unnamed;

public abstract class InsetDefaults {

    public static final float DEFAULT_DIMENSION;

    static {
        CacheKeys.create(16.0f, 8.0f);
        // DEFAULT_DIMENSION is fixed at 200.0f when the class is loaded.
        DEFAULT_DIMENSION = 200.0f;
    }

    /**
     * Remembers an [InsetPadding] built from 4 dp in pixels and the window info value, created anew
     * when either of them changes.
     */
    public static InsetPadding rememberInsetPadding(Composer composer) {

        InsetValues builder = InsetValueDefaults.DEFAULT;

        ModeBoundRequestBody local = AndroidComposeLocals.DensityLocal;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int roundToPx = ((DensityConverter) composerImpl.consume(local)).roundToPx(4.0f);

        local = AndroidComposeLocals.WindowInfoLocal;
        long verticalOffset = ((LazyTimeOffsetProvider) composerImpl.consume(local)).getVertical();

        final int maxAge = 1;
        final long maxHour = verticalOffset;
        // The non-short-circuit | makes changed run for every key, so that the Composer's slot
        // reads stay in step on each composition.
        boolean removed = composerImpl.changed(roundToPx) | composerImpl.changed(maxAge) | composerImpl.changed(maxHour);
        Object cachedValue = composerImpl.rememberedValue();
        // A new InsetPadding is built when any key changed or the slot still holds
        // DefaultsHolder2.DEFAULT_VALUE, as on first composition. Otherwise the cached one is
        // returned.
        if (removed || cachedValue == DefaultsHolder2.DEFAULT_VALUE) {
            cachedValue = new InsetPadding(maxHour, roundToPx);
            composerImpl.updateRememberedValue(cachedValue);
        }

        return (InsetPadding) cachedValue;
    }
}
