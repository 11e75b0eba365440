/*
 * Padding, height and colour defaults for a component in large and small sizes. The colour sets
 * are built on first request and cached on the theme's colour scheme, so each scheme builds each
 * set once and later calls return the same object.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final PaddingValuesImpl largePadding = new PaddingValuesImpl(24.0f, 8.0f, 24.0f, 8.0f);
    public static final PaddingValuesImpl smallPadding = new PaddingValuesImpl(12.0f, 8.0f, 12.0f, 8.0f);
    public static final float defaultHeight;

    static {
        // failPrecondition runs only if one of the two checked padding values is negative; with
        // 8.0 in both tests the check passes.
        if (((8.0f >= 0.0f ? 1 : 0) & (8.0f >= 0.0f ? 1 : 0)) == 0) {
            PreconditionChecks.failPrecondition("Padding must be non-negative");
        }
        defaultHeight = 58.0f;
    }

    public static ColorSet rememberLargeColors(Composer composer) {
        CompositionLocalKey key = LoadingOverlayKt.LocalOverlayStyle;
        // The theme comes from the LoadingOverlayKt.LocalOverlayStyle local of the current
        // composition, so the cache belongs to whichever AppTheme2 is provided there.
        ThemeColorScheme theme = ((AppTheme2) ((ComposerImpl) composer).consume(key)).colorScheme;
        ColorSet colors = theme.largeColorsCache;
        if (colors == null) {
            // The new set is stored in largeColorsCache and returned in one expression; its third
            // and fourth colours are tokens 17 and 18 at alpha 0.1 and 0.38.
            return theme.largeColorsCache = new ColorSet(ColorTokens.fromToken(theme, 25), ColorTokens.fromToken(theme, 9), Badge.copyWithAlpha(0.1f, ColorTokens.fromToken(theme, 17)), Badge.copyWithAlpha(0.38f, ColorTokens.fromToken(theme, 18)));
        }
        return colors;
    }

    public static ColorSet defaultLargeColors(ThemeColorScheme scheme) {
        ColorSet colors = scheme.defaultLargeColorsCache;
        if (colors == null) {
            // This variant takes the scheme directly instead of reading it from a composer, and it
            // leaves the first and third colours at 0L.
            return scheme.defaultLargeColorsCache = new ColorSet(0L, ColorTokens.fromToken(scheme, 25), 0L, Badge.copyWithAlpha(0.38f, ColorTokens.fromToken(scheme, 18)));
        }
        return colors;
    }

    public static ColorSet rememberSmallColors(Composer composer) {
        CompositionLocalKey key = LoadingOverlayKt.LocalOverlayStyle;
        ThemeColorScheme theme = ((AppTheme2) ((ComposerImpl) composer).consume(key)).colorScheme;
        ColorSet colors = theme.smallColorsCache;
        if (colors == null) {
            // Same shape as the default large set, but its second colour is token 18 rather than
            // 25.
            return theme.smallColorsCache = new ColorSet(0L, ColorTokens.fromToken(theme, 18), 0L, Badge.copyWithAlpha(0.38f, ColorTokens.fromToken(theme, 18)));
        }
        return colors;
    }
}
