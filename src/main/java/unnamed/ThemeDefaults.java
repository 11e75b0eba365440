/*
 * Supplies the app's Compose theme: four composition locals with fallback values, plus a
 * pill-shaped shape set and a bold placeholder typography that are built once at class load.
 * HighContrastTheme resolves dark mode and checks whether system or text contrast is raised. It
 * then picks one of four palette and custom-colour pairs and builds fifteen text styles from one
 * variable font. Finally it provides the locals and wraps the content in material3's
 * MaterialTheme. The locals' defaults read the static fields lazily, so those fields are set by
 * the time a default is needed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

public abstract class ThemeDefaults {
    /**
     * Set in the static block to one RoundedCornerShape repeated in all five material3 slots.
     */
    public static final androidx.compose.material3.Shapes shapes;
    /**
     * Set in the static block with the same bold style in all fifteen slots. MaterialTheme
     * receives this object below, and bodyStyle's default reads from it.
     */
    public static final androidx.compose.material3.Typography typography;
    // Each local's value when no theme provides one: the plain light custom colours, the shape set,
    // the placeholder text style in every slot, and the spacing scale.
    public static final androidx.compose.runtime.ProvidableCompositionLocal titleStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> ShapeColorTokens.darkCustomColors);
    public static final androidx.compose.runtime.ProvidableCompositionLocal subtitleStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> ThemeExtras.DEFAULT);
    /**
     * The factory runs only when the local is read with no provider. That happens after class
     * initialisation, so typography is already set by the static block, even though that block
     * comes later in the text.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal bodyStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> {
        androidx.compose.ui.text.TextStyle placeholder = ThemeDefaults.typography.getBodyLarge();
        return new SyrodorTypography(placeholder, placeholder, placeholder, placeholder, placeholder, placeholder, placeholder, placeholder, placeholder, placeholder,
                placeholder, placeholder, placeholder, placeholder, placeholder);
    });
    public static final androidx.compose.runtime.ProvidableCompositionLocal labelStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> new SyrodorSpacing());

    static {
        // CornerSize(50) is a percentage. With all four corners at 50 percent, each shape becomes
        // a pill, or a circle on a square.
        androidx.compose.foundation.shape.CornerSize cornerPercent = androidx.compose.foundation.shape.CornerSizeKt.CornerSize(50);
        androidx.compose.foundation.shape.RoundedCornerShape cornerShape = new androidx.compose.foundation.shape.RoundedCornerShape(cornerPercent, cornerPercent, cornerPercent, cornerPercent);
        shapes = new androidx.compose.material3.Shapes(cornerShape, cornerShape, cornerShape, cornerShape, cornerShape);
        // A bold style built through TextStyles.textStyle. It fills every typography slot, and
        // through getBodyLarge it also fills every slot of bodyStyle's fallback SyrodorTypography.
        androidx.compose.ui.text.TextStyle itemModel = TextStyles.textStyle(0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), 1, null, 0L, 0, 0, 0L, null, 0);
        // material3 1.3's Typography has the first fifteen of these thirty slots (the emphasized ones came later).
        typography = new androidx.compose.material3.Typography(itemModel, itemModel, itemModel, itemModel, itemModel, itemModel, itemModel, itemModel, itemModel, itemModel,
                itemModel, itemModel, itemModel, itemModel, itemModel);
    }

    /**
     * Composable that themes content. Its only inputs are darkTheme, the system contrast settings
     * and the API level; the results reach content through the four locals and MaterialTheme.
     */
    public static final void HighContrastTheme(boolean darkTheme, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int i) {
        int gradFactor = 1;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1591382136);
        // All of the palette, font and style work runs only when the changed flags or
        // getSkipping() rule out skipping; otherwise the whole group is skipped.
        if ((((i | 2) & 19) != 18 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            // The caller's darkTheme is kept only when bit 1 of i is set and the defaults are
            // valid; otherwise isSystemInDarkTheme replaces it. Example: a first call with i = 0
            // ignores the argument, while the restart lambda below passes i | 1, so a
            // recomposition with valid defaults keeps the captured value.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                darkTheme = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composerImpl, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // The contrast checks use the context from LocalContext, so they follow the
            // composition's own context.
            Context context = composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            boolean isHighContrastMode;
            int sdkInt = Build.VERSION.SDK_INT;
            // The system contrast level needs API 34; API 36 also honours high-contrast text (read
            // through SDK 35's isHighTextContrastEnabled, the same setting under its older name)
            if (sdkInt >= 36) {
                // On API 36 and above either source is enough: if the system contrast is below the
                // threshold, enabled high text contrast still gives true, and a missing
                // AccessibilityManager gives false. On API 34 and 35 only the contrast level
                // counts, and below API 34 the result is always false.
                if (!isHighContrastMode(context)) {
                    AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
                    if (accessibilityManager != null && accessibilityManager.isHighTextContrastEnabled()) {
                        isHighContrastMode = true;
                    } else {
                        isHighContrastMode = false;
                    }
                } else {
                    isHighContrastMode = true;
                }
            } else if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                isHighContrastMode = isHighContrastMode(context);
            } else {
                isHighContrastMode = false;
            }
            // Dark with high contrast gives the bright pair, dark alone the dim pair, light with
            // high contrast the light pair, and light alone darkPalette with darkCustomColors.
            // Each pair holds a ColorScheme and its matching CustomColors, unpacked on the next
            // two lines.
            Pair pair = darkTheme ? isHighContrastMode ? new Pair<>(ShapeColorTokens.brightPalette, ShapeColorTokens.brightCustomColors) : new Pair<>(ShapeColorTokens.dimPalette, ShapeColorTokens.dimCustomColors) : isHighContrastMode ? new Pair<>(ShapeColorTokens.lightPalette, ShapeColorTokens.lightCustomColors) : new Pair<>(ShapeColorTokens.darkPalette, ShapeColorTokens.darkCustomColors);
            androidx.compose.material3.ColorScheme colorPalette = (androidx.compose.material3.ColorScheme) pair.component1();
            CustomColors customColors = (CustomColors) pair.component2();
            androidx.compose.runtime.ProvidedValue titleValue = titleStyle.provides(customColors);
            androidx.compose.runtime.ProvidedValue subtitleValue = subtitleStyle.provides(ThemeExtras.DEFAULT);
            // gradFactor is 1 in dark theme and 0 in light theme, so the GRAD setting below is -25
            // in dark theme and 0 in light theme.
            if (!darkTheme) {
                gradFactor = 0;
            }
            // Two fonts come from the same R.font.path_small resource, one at normal weight and
            // one at medium. Each passes its own weight and the shared GRAD value as variation
            // settings.
            androidx.compose.ui.text.font.Font[] variants = new androidx.compose.ui.text.font.Font[2];
            androidx.compose.ui.text.font.FontVariation.Setting gradSetting = androidx.compose.ui.text.font.FontVariation.INSTANCE.Setting("GRAD", (-25) * gradFactor);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            List list = Arrays.asList(new androidx.compose.ui.text.font.FontVariation.Setting[]{androidx.compose.ui.text.font.FontVariation.INSTANCE.weight(fontWeight.getWeight()), gradSetting});
            // The list is copied into a typed Setting array, because the Settings constructor
            // takes its settings as varargs.
            androidx.compose.ui.text.font.FontVariation.Settings settings = new androidx.compose.ui.text.font.FontVariation.Settings((androidx.compose.ui.text.font.FontVariation.Setting[]) Objects.requireNonNull(list).toArray(new androidx.compose.ui.text.font.FontVariation.Setting[0]));
            variants[0] = FontVariant.font(R.font.path_small, fontWeight, settings);
            androidx.compose.ui.text.font.FontWeight fontWeight2 = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            List list1 = Arrays.asList(new androidx.compose.ui.text.font.FontVariation.Setting[]{androidx.compose.ui.text.font.FontVariation.INSTANCE.weight(fontWeight2.getWeight()), gradSetting});
            androidx.compose.ui.text.font.FontVariation.Settings settings2 = new androidx.compose.ui.text.font.FontVariation.Settings((androidx.compose.ui.text.font.FontVariation.Setting[]) Objects.requireNonNull(list1).toArray(new androidx.compose.ui.text.font.FontVariation.Setting[0]));
            variants[1] = FontVariant.font(R.font.path_small, fontWeight2, settings2);
            List list2 = Arrays.asList(variants);
            // Both weights go into one FontFamily, so each style below reaches the normal or the
            // medium font through the fontWeight it passes.
            androidx.compose.ui.text.font.FontFamily fontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(Objects.requireNonNull(list2));
            Object lineHeightDefault = androidx.compose.ui.text.style.LineHeightStyle.Companion.getDefault();
            // Built after the 0.5 alignment passes validation (LineHeightStyle.Alignment's own check).
            androidx.compose.ui.text.style.LineHeightStyle lineHeightStyle = TextStyles.lineHeightStyle(0.5f, 0);
            // Fifteen styles follow, all sharing fontFamily and lineHeightStyle. Written as font
            // size over line height: style 1 is 20/32 medium, style 2 is 20/32 normal and style 3
            // is 18/32 normal, all with zero letter spacing.
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(32);
            long letterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0);
            androidx.compose.ui.text.TextStyle itemModel = TextStyles.textStyle(0L, fontSize, fontWeight2, null, fontFamily, letterSpacing, 0, 0, lineHeight, lineHeightStyle, 0);
            long fontSize2 = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long lineHeight2 = androidx.compose.ui.unit.TextUnitKt.getSp(32);
            long letterSpacing2 = androidx.compose.ui.unit.TextUnitKt.getSp(0);
            androidx.compose.ui.text.style.LineHeightStyle lineHeightStyle2 = lineHeightStyle;
            androidx.compose.ui.text.TextStyle itemModel2 = TextStyles.textStyle(0L, fontSize2, fontWeight, null, fontFamily, letterSpacing2, 0, 0, lineHeight2, lineHeightStyle2, 0);
            long fontSize3 = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            long lineHeight3 = androidx.compose.ui.unit.TextUnitKt.getSp(32);
            long letterSpacing3 = androidx.compose.ui.unit.TextUnitKt.getSp(0);
            androidx.compose.ui.text.TextStyle itemModel3 = TextStyles.textStyle(0L, fontSize3, fontWeight, null, fontFamily, letterSpacing3, 0, 0, lineHeight3, lineHeightStyle2, 0);
            // Styles 4 to 6 are 16/24 medium, 16/24 normal and 14/20 normal. Their letter spacings
            // of 0.15, 0.15 and 0.1 are packed through TextUnitKt.pack rather than getSp.
            long fontSize4 = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            long lineHeight4 = androidx.compose.ui.unit.TextUnitKt.getSp(24);
            long letterSpacing4 = androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, 0.15f);
            androidx.compose.ui.text.TextStyle itemModel4 = TextStyles.textStyle(0L, fontSize4, fontWeight2, null, fontFamily, letterSpacing4, 0, 0, lineHeight4, lineHeightStyle2, 0);
            long fontSize5 = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            long lineHeight5 = androidx.compose.ui.unit.TextUnitKt.getSp(24);
            long letterSpacing5 = androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, 0.15f);
            androidx.compose.ui.text.TextStyle itemModel5 = TextStyles.textStyle(0L, fontSize5, fontWeight, null, fontFamily, letterSpacing5, 0, 0, lineHeight5, lineHeightStyle2, 0);
            long fontSize6 = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            long lineHeight6 = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long letterSpacing6 = androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, 0.1f);
            androidx.compose.ui.text.TextStyle itemModel6 = TextStyles.textStyle(0L, fontSize6, fontWeight, null, fontFamily, letterSpacing6, 0, 0, lineHeight6, lineHeightStyle2, 0);
            // Styles 7 to 10 are 16/24 normal, 14/20 medium, 14/20 normal and 12/16 normal, with
            // spacings of 0.5, 0.25, 0.25 and 0.4. They pass 66562 as textStyle's final argument,
            // where every other style passes 0.
            long fontSize7 = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            long lineHeight7 = androidx.compose.ui.unit.TextUnitKt.getSp(24);
            long letterSpacing7 = androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, 0.5f);
            androidx.compose.ui.text.TextStyle itemModel7 = TextStyles.textStyle(0L, fontSize7, fontWeight, null, fontFamily, letterSpacing7, 0, 0, lineHeight7, lineHeightStyle2, 66562);
            long fontSize8 = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            long lineHeight8 = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long letterSpacing8 = androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, 0.25f);
            androidx.compose.ui.text.TextStyle itemModel8 = TextStyles.textStyle(0L, fontSize8, fontWeight2, null, fontFamily, letterSpacing8, 0, 0, lineHeight8, lineHeightStyle2, 66562);
            long fontSize9 = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            long lineHeight9 = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long letterSpacing9 = androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, 0.25f);
            androidx.compose.ui.text.TextStyle itemModel9 = TextStyles.textStyle(0L, fontSize9, fontWeight, null, fontFamily, letterSpacing9, 0, 0, lineHeight9, lineHeightStyle2, 66562);
            long fontSize10 = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            long lineHeight10 = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            long letterSpacing10 = androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, 0.4f);
            androidx.compose.ui.text.TextStyle itemModel10 = TextStyles.textStyle(0L, fontSize10, fontWeight, null, fontFamily, letterSpacing10, 0, 0, lineHeight10, lineHeightStyle2, 66562);
            // Styles 11 to 13 are 16/20 normal with spacing 0.1, then 14/16 medium and 14/16
            // normal with spacing 0.5.
            long fontSize11 = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            long lineHeight11 = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long letterSpacing11 = androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, 0.1f);
            androidx.compose.ui.text.TextStyle itemModel11 = TextStyles.textStyle(0L, fontSize11, fontWeight, null, fontFamily, letterSpacing11, 0, 0, lineHeight11, lineHeightStyle2, 0);
            long fontSize12 = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            long lineHeight12 = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            long letterSpacing12 = androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, 0.5f);
            androidx.compose.ui.text.TextStyle itemModel12 = TextStyles.textStyle(0L, fontSize12, fontWeight2, null, fontFamily, letterSpacing12, 0, 0, lineHeight12, lineHeightStyle2, 0);
            long fontSize13 = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            long lineHeight13 = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            long letterSpacing13 = androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, 0.5f);
            androidx.compose.ui.text.TextStyle itemModel13 = TextStyles.textStyle(0L, fontSize13, fontWeight, null, fontFamily, letterSpacing13, 0, 0, lineHeight13, lineHeightStyle2, 0);
            long fontSize14 = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            long lineHeight14 = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            long letterSpacing14 = androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, 0.5f);
            // The units for styles 14 and 15 are computed before either style is built. Both are
            // 12/16 with spacing 0.5 and differ only in weight.
            long fontSize15 = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            long lineHeight15 = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            long letterSpacing15 = androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, 0.5f);
            androidx.compose.ui.text.TextStyle itemModel14 = TextStyles.textStyle(0L, fontSize14, fontWeight2, null, fontFamily, letterSpacing14, 0, 0, lineHeight14, lineHeightStyle2, 0);
            androidx.compose.ui.text.TextStyle itemModel15 = TextStyles.textStyle(0L, fontSize15, fontWeight, null, fontFamily, letterSpacing15, 0, 0, lineHeight15, lineHeightStyle2, 0);

            // The content inside material3's theme with the picked palette and the fixed shapes and typography.
            kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> themeContent = (Composer c, Integer changed) -> {
                // MaterialTheme receives the chosen ColorScheme but the static shapes and
                // typography. The fifteen styles built above therefore reach content only through
                // bodyStyle, not through MaterialTheme's typography.
                if ((changed & 3) != 2 || !c.getSkipping()) {
                    androidx.compose.material3.MaterialThemeKt.MaterialTheme(colorPalette, shapes, typography, (kotlin.jvm.functions.Function2) content, c, 432, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            };
            // Provides titleStyle as the chosen CustomColors and subtitleStyle as
            // ThemeExtras.DEFAULT, the same value as its fallback. It also provides bodyStyle as a
            // SyrodorTypography of styles 1 to 15 in order, and labelStyle as a new
            // SyrodorSpacing. The remembered themeContent then runs inside these values, so
            // MaterialTheme and content both see them.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new androidx.compose.runtime.ProvidedValue[]{titleValue, subtitleValue, bodyStyle.provides(new SyrodorTypography(itemModel, itemModel2, itemModel3, itemModel4, itemModel5, itemModel6, itemModel7, itemModel8, itemModel9, itemModel10, itemModel11, itemModel12, itemModel13, itemModel14, itemModel15)), labelStyle.provides(new SyrodorSpacing())}, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1498432584, true, themeContent, composerImpl, 54), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope is returned, the lambda registered on it lets the runtime rerun
        // this function on its own with the darkTheme resolved in this pass.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Copied into a final local because a lambda can only capture effectively final
            // variables, and darkTheme may have been reassigned above.
            final boolean restartDarkTheme = darkTheme;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                HighContrastTheme(restartDarkTheme, content, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Reads the system contrast level from UiModeManager. HighContrastTheme calls it only on API
     * 34 and above, where getContrast exists.
     */
    public static final boolean isHighContrastMode(Context context) {
        // "uimode" is the value of Context.UI_MODE_SERVICE.
        Object systemService = context.getSystemService("uimode");
        UiModeManager uiModeManager = null;
        if (systemService instanceof UiModeManager) {
            uiModeManager = (UiModeManager) systemService;
        }
        // A system contrast level of 0.34 or more counts as high contrast
        if ((uiModeManager != null ? uiModeManager.getContrast() : 0.0f) >= 0.34f) {
            return true;
        }
        return false;
    }
}
