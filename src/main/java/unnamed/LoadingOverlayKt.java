/*
 * Builds a themed loading overlay in Compose around LocalOverlayStyle, a composition local holding
 * an AppTheme2. LoadingOverlay fills in a default shape and the text style from the current
 * LocalOverlayStyle, remaps its change flags and calls LoadingOverlayContent.
 * LoadingOverlayContent builds a new AppTheme2 from its arguments. It provides that theme together
 * with an indication and selection colours derived from the primary colour, then composes the
 * content lambda inside. Both functions register a restart that re-runs them with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LoadingOverlayKt {

    public static final androidx.compose.runtime.CompositionLocal LocalOverlayStyle;

    static {
        // The lazy built here is not stored in any field; LocalOverlayStyle's default comes from
        // initializer 3.
        LazyInitializer lazyInitializer = new LazyInitializer(2);
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, lazyInitializer);
        LazyInitializer lazyInitializer2 = new LazyInitializer(3);
        LocalOverlayStyle = new androidx.compose.runtime.CompositionLocal(lazyInitializer2, 1);
    }

    public static final void LoadingOverlayContent(OverlayColors overlayColors, OverlayTextStyle overlayTextStyle, OverlayShape overlayShape, OverlayContent overlayContent, androidx.compose.runtime.internal.ComposableLambda composable, Composer composer, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(904511636);
        // Bit flags recording which parameters changed since the last composition.
        int i3;
        // Each parameter has its own flag slot, taken from the caller's flags when set and
        // otherwise from changed(). In each slot the higher bit (4, 32, 256, 2048, 16384) means
        // changed and the lower bit (2, 16, 128, 1024, 8192) means unchanged.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(overlayColors) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changed(overlayTextStyle) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changed(overlayShape) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composerImpl.changed(overlayContent) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composerImpl.changedInstance(composable) ? 16384 : 8192;
        }
        // 9363 masks bit 0 plus the unchanged bit of every slot. The result is 9362 only when all
        // five arguments are unchanged and bit 0 is clear; only then may a skipping composer skip
        // the body.
        if (((i3 & 9363) != 9362 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            // On a restart, which sets bit 0, the defaults group is skipped while defaults are
            // still valid.
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            AppTheme2 appTheme2 = new AppTheme2(overlayColors, overlayContent, overlayShape, overlayTextStyle);
            OverlayAnimation overlayAnimation = AnimationFactory.create(false, 0L, null, 255);
            long primary = overlayColors.primary;
            boolean primaryChanged = composerImpl.changed(primary);
            Object remembered = composerImpl.rememberedValue();
            // Selection colours are rebuilt only when the primary colour changed or nothing was
            // remembered yet. They pair the primary colour with a copy made with 0.4F.
            if (primaryChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new SelectionColors(primary, ColorUtils.copy(primary, 0.4F));
                composerImpl.updateRememberedValue(remembered);
            }
            ProvidedValue[] providedValues = new ProvidedValue[3];
            SelectionColors selectionColors = (SelectionColors) remembered;
            providedValues[0] = LoadingOverlayKt.LocalOverlayStyle.provides(appTheme2);
            providedValues[1] = androidx.compose.foundation.IndicationKt.getLocalIndication().provides(overlayAnimation);
            providedValues[2] = LocalSelectionColors.key.provides(selectionColors);
            // Content composes inside these three provided values, so code below it reads this
            // AppTheme2 from LocalOverlayStyle.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(providedValues, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1750539308, true, new OverlayContentLambda(overlayContent, composable, 0), composerImpl, 54), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                LoadingOverlayContent(overlayColors, overlayTextStyle, overlayShape, overlayContent, composable, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void LoadingOverlay(OverlayColors overlayColors, OverlayShape overlayShape, OverlayContent overlayContent, androidx.compose.runtime.internal.ComposableLambda composable, Composer composer, int i2, int i3) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-449719819);
        int i4;
        if ((i2 & 6) == 0) {
            i4 = (composerImpl.changed(overlayColors) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            // Bit 2 of i3 means the caller left the shape out; that slot is then reported
            // unchanged because a default replaces the argument.
            i4 |= (i3 & 2) == 0 && composerImpl.changed(overlayShape) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composerImpl.changed(overlayContent) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composerImpl.changedInstance(composable) ? 2048 : 1024;
        }
        OverlayShape overlayShape2;
        if (((i4 & 1171) != 1170 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            androidx.compose.runtime.CompositionLocal localOverlayStyle = LoadingOverlayKt.LocalOverlayStyle;
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i3 & 2) != 0) {
                    // -113 clears bits 16, 32 and 64, the shape's whole slot, because the value
                    // used is the default rather than the argument.
                    i4 &= -113;
                }
            } else if ((i3 & 2) != 0) {
                // Default shape comes from the current overlay style.
                overlayShape = ((AppTheme2) composerImpl.consume(localOverlayStyle)).shape;
                i4 &= -113;
            }
            overlayShape2 = overlayShape;
            composerImpl.endDefaults();
            OverlayTextStyle overlayTextStyle = ((AppTheme2) composerImpl.consume(localOverlayStyle)).text;
            // Shifting by three moves each slot to the matching parameter of
            // LoadingOverlayContent, which takes the text style second. Colours keep bits 14, and
            // shape, content and composable move up one slot each. The text style slot gets no
            // flags. For example, a changed shape sets 32, which becomes 256, the shape's changed
            // bit there.
            int i5 = i4 << 3;
            LoadingOverlayContent(overlayColors, overlayTextStyle, overlayShape2, overlayContent, composable, composerImpl, (i4 & 14) | (i5 & 896) | (i5 & 7168) | (i5 & 57344));
        } else {
            composerImpl.skipToGroupEnd();
            overlayShape2 = overlayShape;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            final OverlayShape restartOverlayShape = overlayShape2;
            recomposeScope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                LoadingOverlay(overlayColors, restartOverlayShape, overlayContent, composable, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
