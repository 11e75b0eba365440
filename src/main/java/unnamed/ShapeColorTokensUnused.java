/*
 * Maps a background color to the content color drawn on it, in two lookups that run inside Compose
 * composition. resolveColor walks the light palette from EmptyMarker2, then its dark palette, and
 * the first equal color wins. resolveShapeColor asks the theme palette through
 * PaletteFactory.colorOrDefault, then falls back to the custom colors from a composition local,
 * and then to the badge color. Both need a live Composer and keep its groups balanced: each opens
 * one outer replaceable group and closes it just before returning, and each branch inside opens
 * and closes its own group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/*
 * ShapeColorTokens' members that nothing calls, in or out of the build; the file stays out of the build (see README).
 */
final class ShapeColorTokensUnused {
    // Returns the content color paired with the given background color, or an empty color if none matches.
    public static final long resolveColor(long color, Composer composer) {
        Composer composerImpl = (Composer) composer;
        // Outer group for the whole lookup. Every branch below closes its own group first, and the
        // group opened here is closed only after that, so the composer's group stack ends where it
        // started.
        composerImpl.startReplaceableGroup(-150454427);
        long contentColor;
        // Tests run in order and the first equal color wins. A color found under two names, for
        // example one that equals both lightColors().surface and darkColors().surface, gets the
        // light pair, lightColors().onSurface. Each test reads the palette again through
        // lightColors(composerImpl), so nothing is kept between tests.
        if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).filled)) {
            // Each branch wraps its read in a group with its own key. This lets the composer tell
            // which branch ran last time and replace that branch's slots when the matched color
            // changes.
            composerImpl.startReplaceableGroup(-150452872);
            contentColor = EmptyMarker2.lightColors(composerImpl).onFilled;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).outlined)) {
            composerImpl.startReplaceableGroup(-150449868);
            contentColor = EmptyMarker2.lightColors(composerImpl).onOutlined;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).primary)) {
            composerImpl.startReplaceableGroup(-150447021);
            contentColor = EmptyMarker2.lightColors(composerImpl).onPrimary;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).error)) {
            composerImpl.startReplaceableGroup(-150444238);
            contentColor = EmptyMarker2.lightColors(composerImpl).onError;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).surface)) {
            composerImpl.startReplaceableGroup(-150441420);
            contentColor = EmptyMarker2.lightColors(composerImpl).onSurface;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).outline)) {
            composerImpl.startReplaceableGroup(-150438573);
            contentColor = EmptyMarker2.lightColors(composerImpl).onOutline;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).container)) {
            composerImpl.startReplaceableGroup(-150435724);
            contentColor = EmptyMarker2.lightColors(composerImpl).onContainer;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).variant)) {
            composerImpl.startReplaceableGroup(-150432745);
            contentColor = EmptyMarker2.lightColors(composerImpl).onVariant;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).inverse)) {
            composerImpl.startReplaceableGroup(-150429772);
            contentColor = EmptyMarker2.lightColors(composerImpl).onInverse;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).primaryFixed)) {
            composerImpl.startReplaceableGroup(-150426958);
            contentColor = EmptyMarker2.lightColors(composerImpl).onPrimaryFixed;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.darkColors(composerImpl).primary)) {
            composerImpl.startReplaceableGroup(-150424045);
            contentColor = EmptyMarker2.darkColors(composerImpl).onPrimary;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.darkColors(composerImpl).secondary)) {
            composerImpl.startReplaceableGroup(-150420971);
            contentColor = EmptyMarker2.darkColors(composerImpl).onSecondary;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.darkColors(composerImpl).surface)) {
            composerImpl.startReplaceableGroup(-150417899);
            contentColor = EmptyMarker2.darkColors(composerImpl).onSurface;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.darkColors(composerImpl).outline)) {
            composerImpl.startReplaceableGroup(-150414761);
            contentColor = EmptyMarker2.darkColors(composerImpl).onOutline;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.darkColors(composerImpl).container)) {
            composerImpl.startReplaceableGroup(-150411594);
            contentColor = EmptyMarker2.darkColors(composerImpl).onContainer;
            composerImpl.endReplaceGroup();
        } else {
            // With no match, a group is still opened and closed, so this path also has a fixed
            // group of its own. The result is the color built from four zeros in
            // ColorDefaults.unspecified.
            composerImpl.startReplaceableGroup(-150410320);
            composerImpl.endReplaceGroup();
            contentColor = ContentBlockAlt.createColor(0.0f, 0.0f, 0.0f, 0.0f, ColorDefaults.unspecified);
        }
        // Closes the outer group from the start of the method, after whichever branch group was
        // closed.
        composerImpl.endReplaceGroup();
        return contentColor;
    }

    // Looks the color up in the theme palette first, then in the custom colors, then falls back to the badge color.
    public static final long resolveShapeColor(long color, Composer composer) {
        Composer composerImpl = (Composer) composer;
        // Outer group for the whole lookup, closed just before the return on both paths.
        composerImpl.startReplaceableGroup(-633333839);
        // The palette comes from the LocalOverlayStyle composition local, read through consume, so
        // it is the nearest AppTheme2 provided above this call.
        long colorOrDefault = PaletteFactory.colorOrDefault(((AppTheme2) composerImpl.consume(LoadingOverlayKt.LocalOverlayStyle)).palette, color);
        // Only a palette result equal to 16L moves on to the custom colors. Any other value from
        // the palette is returned unchanged.
        if (colorOrDefault == 16L) {
            // A nested group that exists only on this fallback path. It is closed before the outer
            // group, so the two paths differ by exactly this group.
            composerImpl.startReplaceableGroup(-633331303);
            // The custom colors come from the ThemeDefaults.titleStyle composition local, which is
            // consumed once and reused for every test below.
            CustomColors customColors = (CustomColors) composerImpl.consume(ThemeDefaults.titleStyle);
            long contentColor;
            if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.primaryBackground)) {
                contentColor = customColors.onPrimaryBackground;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.primaryVariantSurface) || kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.primarySurface)) {
                contentColor = -4294967296L;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.anthracite)) {
                contentColor = customColors.onAnthracite;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.anthraciteContainer)) {
                contentColor = customColors.onAnthraciteContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.forest)) {
                contentColor = customColors.onForest;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.forestContainer)) {
                contentColor = customColors.onForestContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.green)) {
                contentColor = customColors.onGreen;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.greenContainer)) {
                contentColor = customColors.onGreenContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.grey)) {
                contentColor = customColors.onGrey;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.greyContainer)) {
                contentColor = customColors.onGreyContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.jungle)) {
                contentColor = customColors.onJungle;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.jungleContainer)) {
                contentColor = customColors.onJungleContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.lemon)) {
                contentColor = customColors.onLemon;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.lemonContainer)) {
                contentColor = customColors.onLemonContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.orange)) {
                contentColor = customColors.onOrange;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.orangeContainer)) {
                contentColor = customColors.onOrangeContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.payLivery)) {
                contentColor = customColors.onPayLivery;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.payLiveryContainer)) {
                contentColor = customColors.onPayLiveryContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.petrol)) {
                contentColor = customColors.onPetrol;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.petrolContainer)) {
                contentColor = customColors.onPetrolContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.rose)) {
                contentColor = customColors.onRose;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.roseContainer)) {
                contentColor = customColors.onRoseContainer;
            } else {
                contentColor = ContentBlockAlt.createColor(0.0f, 0.0f, 0.0f, 0.0f, ColorDefaults.unspecified);
            }
            // Any custom result equal to 16L is swapped for the color of the LocalBadge
            // composition local, whether it came from a matched field or from the fallback above.
            // This is the same value that sent control here from the palette check.
            colorOrDefault = contentColor == 16L ? ((Badge) composerImpl.consume(BadgeLocal.LocalBadge)).color : contentColor;
            composerImpl.endReplaceGroup();
        }
        // Closes the outer group on both paths. On the fallback path the nested group has already
        // been closed at this point.
        composerImpl.endReplaceGroup();
        return colorOrDefault;
    }
}
