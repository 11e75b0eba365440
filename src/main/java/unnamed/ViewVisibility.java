package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileScreenState;

/**
 * Static helpers for views, composables, slot-table moves, camera use cases and line lookup in
 * text.
 */
public abstract class ViewVisibility
{
    public static final void ContentScaffold(TenantProfileScreenState tpUiState, kotlin.jvm.functions.Function1 onNavigateBack, OpenChatAction onOpenChat, kotlin.jvm.functions.Function1 onTabSelected, TenantProfileExchangesTabState exchangesTabState, kotlin.jvm.functions.Function1 onCallTenant, androidx.compose.material3.SnackbarHostState snackbarHostState, Modifier modifier, Composer composer, int changed) {
        // Each `getClass()` call throws on a null argument before any composition starts.
        tpUiState.getClass();
        onNavigateBack.getClass();
        onOpenChat.getClass();
        onTabSelected.getClass();
        exchangesTabState.getClass();
        onCallTenant.getClass();
        snackbarHostState.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1589138748);
        // Each parameter takes three bits, shifted by 3 per position: 4 means changed and 2 means
        // unchanged. The constant 0xc00000 presets the modifier's slot, and `snackbarHostState` is
        // never compared.
        int i2 = 0xc00000 | (changed
                | (composerImpl.changed(tpUiState) ? 4 : 2)
                | (composerImpl.changedInstance(onNavigateBack) ? 32 : 16)
                | (composerImpl.changedInstance(onOpenChat) ? 256 : 128)
                | (composerImpl.changedInstance(onTabSelected) ? 2048 : 1024)
                | (composerImpl.changed(exchangesTabState) ? 16384 : 8192)
                | (composerImpl.changedInstance(onCallTenant) ? 131072 : 65536));
        Modifier modifierCompanion;
        // 0x492493 picks bit 0 and every slot's "unchanged" bit. The work is skipped only when all
        // eight slots report unchanged and bit 0 is clear.
        if (((0x492493 & i2) != 4793490 || !composerImpl.getSkipping())) {
            androidx.compose.runtime.internal.ComposableLambda c = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1648793546, true, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (tabComposer, tabFlags) -> {
                Composer tabImpl = (Composer) tabComposer;
                int flags = (Integer) tabFlags;
                if (!((flags & 3) != 2 || !tabImpl.getSkipping())) {
                    tabImpl.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                switch (tpUiState.getSelectedTab()) {
                    case PROFILE:
                        tabImpl.startReplaceGroup(1962628242);
                        TextUtils2.profileTab(onOpenChat, onTabSelected, null, tabImpl, 8);
                        tabImpl.endReplaceGroup();
                        break;
                    case EXCHANGES:
                        tabImpl.startReplaceGroup(1962865206);
                        tabImpl.endReplaceGroup();
                        break;
                    default:
                        // Only the profile and exchanges tabs are handled; any other tab throws.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                return kotlin.Unit.INSTANCE;
            }, composerImpl, 54);
            androidx.compose.runtime.internal.ComposableLambda c2 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1593136983, true, new ComposeScreenLambda2(tpUiState, onOpenChat, onTabSelected, exchangesTabState, onCallTenant), composerImpl, 54);
            Modifier companion = Modifier.Companion;
            ViewVisibility.ScaffoldLayout(tpUiState, onNavigateBack, snackbarHostState, companion, c, c2, composerImpl, i2 & 0xe | 0x36000 | i2 & 0x70 | 0xd80, 0);
            modifierCompanion = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifierCompanion = modifier;
        }
        // The restart scope reruns this function with the same arguments when it is invalidated.
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new ComposeContentLambda12(tpUiState, onNavigateBack, onOpenChat, onTabSelected, exchangesTabState, onCallTenant, snackbarHostState, modifierCompanion, changed));
        }
    }

    /**
     * Bits 8, 16 and 32 of `defaults` mark the modifier, texts and enabled flag as omitted. Those
     * resolve to the empty modifier, null texts and false.
     */
    public static final void OptionRow(List options, int selectedIndex, kotlin.jvm.functions.Function1 onOptionSelected, Modifier modifier, OptionRowTexts texts, boolean enabled, Composer composer, int changed, int defaults) {
        options.getClass();
        onOptionSelected.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(630216780);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of `changed` switches the comparison to instance identity instead of equality.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(options) : composerImpl.changedInstance(options)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onOptionSelected) ? 256 : 128;
        }
        boolean defaultModifier = (defaults & 8) != 0;
        Modifier modifier2 = modifier;
        if (defaultModifier) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        boolean defaultTexts = (defaults & 16) != 0;
        OptionRowTexts rowTexts = texts;
        if (defaultTexts) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(texts) ? 16384 : 8192;
        }
        boolean defaultEnabled = (defaults & 32) != 0;
        if (defaultEnabled) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composerImpl.changed(enabled) ? 131072 : 65536;
        }
        boolean z3;
        // 74899 covers bit 0 and the "unchanged" bits of all six slots. 74898 means every slot is
        // unchanged and bit 0 is clear.
        if (((74899 & dirty) != 74898 || !composerImpl.getSkipping())) {
            Modifier companion = Modifier.Companion;
            if (defaultModifier) {
                modifier2 = companion;
            }
            if (defaultTexts) {
                rowTexts = null;
            }
            z3 = defaultEnabled ? false : enabled;
            // With no options, the restart group is closed here and nothing is emitted. The
            // restart block is still registered, so a later recomposition runs again.
            if (options.isEmpty()) {
                ScopeUpdateScope s = composerImpl.endRestartGroup();
                if (s != null) {
                    s.updateScope(new ParamsLambda(options, selectedIndex, onOptionSelected, modifier2, rowTexts, z3, changed, defaults, 0));
                }
                return;
            }
            androidx.compose.foundation.layout.PaddingValues paddingValuesImpl = OptionRowDefaults.contentPadding;
            ThemeColorScheme themeColors = ((AppTheme1) composerImpl.consume(LoadingOverlayKt.LocalOverlayStyle)).colorScheme;
            OptionRowColors defaultColors = themeColors.optionRowColors;
            // The default colors are built once and cached on the theme's scheme. Later calls
            // reuse that instance.
            if (defaultColors == null) {
                defaultColors = new OptionRowColors(
                        ColorSchemeHelper.fromToken(themeColors, 31),
                        ColorSchemeHelper.fromToken(themeColors, 14),
                        ColorSchemeHelper.fromToken(themeColors, 23),
                        0L,
                        ColorSchemeHelper.fromToken(themeColors, 17),
                        ColorSchemeHelper.fromToken(themeColors, 23),
                        ColorSchemeHelper.fromToken(themeColors, 31),
                        ColorUtils.copy(ColorSchemeHelper.fromToken(themeColors, 17), 0.38f),
                        ColorUtils.copy(ColorSchemeHelper.fromToken(themeColors, 23), 0.12f),
                        ColorUtils.copy(ColorSchemeHelper.fromToken(themeColors, 17), 0.38f),
                        ColorUtils.copy(ColorSchemeHelper.fromToken(themeColors, 23), 0.12f));
                themeColors.optionRowColors = defaultColors;
            }
            long borderColor;
            // An enabled row gets the accent border, and a disabled row gets the outline color.
            if (z3) {
                composerImpl.startReplaceGroup(1486396155);
                borderColor = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1486460697);
                borderColor = AppTheme2.outline(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
                composerImpl.endReplaceGroup();
            }
            long m = EmptyMarker2.colors(composerImpl).selectedBackground;
            long n = EmptyMarker2.colors(composerImpl).onSelectedBackground;
            long l = AppTheme2.background(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
            long activeBorder = defaultColors.activeBorder;
            long inactiveContent = defaultColors.inactiveContent;
            long disabledActiveContainer = defaultColors.disabledActiveContainer;
            long disabledActiveContent = defaultColors.disabledActiveContent;
            long disabledActiveBorder = defaultColors.disabledActiveBorder;
            long disabledInactiveContent = defaultColors.disabledInactiveContent;
            long disabledInactiveBorder = defaultColors.disabledInactiveBorder;
            // 16 marks an unspecified color, which falls back to the theme default
            OptionRowColors colors = new OptionRowColors(
                    m == 16 ? defaultColors.activeContainer : m,
                    n != 16 ? n : defaultColors.activeContent,
                    activeBorder,
                    l == 16 ? defaultColors.inactiveContainer : l,
                    inactiveContent,
                    borderColor != 16 ? borderColor : defaultColors.inactiveBorder,
                    disabledActiveContainer,
                    disabledActiveContent,
                    disabledActiveBorder,
                    disabledInactiveContent,
                    disabledInactiveBorder);
            // A column node and then a row node are emitted by hand. A new node is created while
            // inserting, and the existing one is reused otherwise.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int i8 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i8))) { composerImpl.updateRememberedValue(Integer.valueOf(i8)); composerImpl.apply(Integer.valueOf(i8), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), resolvedModifier)) { composerImpl.updateRememberedValue(resolvedModifier); composerImpl.apply(resolvedModifier, ComposeUiNode.Companion.getSetModifier()); }
            Modifier composeModifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int i9 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, composeModifier2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap2)) { composerImpl.updateRememberedValue(localMap2); composerImpl.apply(localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i9))) { composerImpl.updateRememberedValue(Integer.valueOf(i9)); composerImpl.apply(Integer.valueOf(i9), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), resolvedModifier2)) { composerImpl.updateRememberedValue(resolvedModifier2); composerImpl.apply(resolvedModifier2, ComposeUiNode.Companion.getSetModifier()); }
            String title = rowTexts != null ? rowTexts.title : null;
            // The empty replace group in the else branch keeps group keys distinct for both
            // outcomes, so toggling the title does not confuse slots.
            if (title != null) {
                composerImpl.startReplaceGroup(381131178);
                FloatFlagElement weight = new FloatFlagElement(1.0f, true);
                long titleColor;
                if (z3) {
                    composerImpl.startReplaceGroup(381274057);
                    titleColor = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(381362469);
                    titleColor = AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
                    composerImpl.endReplaceGroup();
                }
                LabelComponent.text(title, weight, titleColor, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, EmptyMarker2.typography(composerImpl).labelStyle, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(381640508);
                composerImpl.endReplaceGroup();
            }
            String subtitle = rowTexts != null ? rowTexts.subtitle : null;
            if (subtitle != null) {
                composerImpl.startReplaceGroup(381700989);
                LabelComponent.text(subtitle, null, EmptyMarker2.colors(composerImpl).textTertiary, 0L, null, 0L, 2, 0L, 2, true, 1, 0, null, EmptyMarker2.typography(composerImpl).captionStyle, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(382069052);
                composerImpl.endReplaceGroup();
            }
            // This closes the row node. The second `end(true)` below closes the column.
            composerImpl.endNode();
            androidx.compose.material3.e.k(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1636784937, true, new OptionRowLambda(options, selectedIndex, onOptionSelected, colors), composerImpl, 54), composerImpl, 390);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On skip, the restart block receives the raw `enabled` argument, not a resolved
            // default.
            z3 = enabled;
        }
        ScopeUpdateScope s3 = composerImpl.endRestartGroup();
        if (s3 == null) {
            return;
        }
        s3.updateScope(new ParamsLambda(options, selectedIndex, onOptionSelected, modifier2, rowTexts, z3, changed, defaults, 1));
    }

    public static final void ScaffoldLayout(TenantProfileScreenState tpUiState, kotlin.jvm.functions.Function1 onNavigateBack, androidx.compose.material3.SnackbarHostState snackbarHostState, Modifier modifier, kotlin.jvm.functions.Function2 topBar, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(910450698);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(tpUiState) : composerImpl.changedInstance(tpUiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onNavigateBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(snackbarHostState) ? 256 : 128;
        }
        boolean defaultModifier = (defaults & 8) != 0;
        Modifier modifier2 = modifier;
        if (defaultModifier) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        boolean defaultTopBar = (defaults & 16) != 0;
        kotlin.jvm.functions.Function2 topBar2 = topBar;
        if (defaultTopBar) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(topBar) ? 16384 : 8192;
        }
        // `content` has no default bit. Only the modifier and top bar can be omitted.
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        if (((74899 & dirty) != 74898 || !composerImpl.getSkipping())) {
            if (defaultModifier) {
                modifier2 = Modifier.Companion;
            }
            if (defaultTopBar) {
                topBar2 = HandlerRegistry.emptyContent;
            }
            androidx.compose.foundation.layout.WindowInsets colorScheme = androidx.compose.material3.ScaffoldDefaults.INSTANCE.getContentWindowInsets(composerImpl, 6);
            // The shifts move the caller's slot bits to the callee's positions. `dirty>>9&0xe`
            // moves the modifier (bits 10–12) to slot 0, and `dirty>>6&0x380` moves the top bar
            // (bits 13–15) to slot 2.
            ScaffoldHost.scaffold(modifier2,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-103120178, true, new CallbackLambda(28, onNavigateBack), composerImpl, 54),
                    topBar2,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2105231920, true, new HostStateLambda(snackbarHostState, 21), composerImpl, 54),
                    null, 0, 0L, 0L, colorScheme,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(416497689, true, new ScreenBodyLambda(tpUiState, onNavigateBack, content, 1), composerImpl, 54),
                    composerImpl, dirty >> 9 & 0xe | 0x30000c30 | dirty >> 6 & 0x380, 240);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            final Modifier restartModifier = modifier2;
            final kotlin.jvm.functions.Function2 restartTopBar = topBar2;
            s.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                ScaffoldLayout(tpUiState, onNavigateBack, snackbarHostState, restartModifier, restartTopBar, content, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void disableView(View view) {
        view.getClass();
        view.setEnabled(false);
    }

    public static final void enableView(View view) {
        view.getClass();
        view.setEnabled(true);
    }

    public static final boolean isGone(View view) {
        view.getClass();
        return view.getVisibility() == 8;
    }

    public static final void goneView(View view) {
        view.getClass();
        // 8 is View.GONE.
        view.setVisibility(8);
    }

    /**
     * This toggles the view. A visible view becomes GONE, and an INVISIBLE or GONE view becomes
     * VISIBLE.
     */
    public static final void hideIfVisible(View view) {
        if (isVisible(view)) {
            view.setVisibility(8);
        } else {
            view.setVisibility(0);
        }
    }

    public static final void invisibleView(View view) {
        view.getClass();
        // 4 is View.INVISIBLE.
        view.setVisibility(4);
    }

    public static final boolean isVisible(View view) {
        view.getClass();
        return view.getVisibility() == 0;
    }

    public static final void showView(View view) {
        view.getClass();
        view.setVisibility(0);
    }

    public static void requireNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            ThrowHelper.throwNullPointer(errorMessage);
        }
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void checkMainThread() {
        androidx.core.util.Preconditions.checkState(isMainThread(), "Not in application's main thread");
    }

    /**
     * True always gives VISIBLE. False applies the given visibility `i`.
     */
    public static final void setVisibilityOr(View view, int i, boolean z) {
        view.getClass();
        if (z) {
            view.setVisibility(0);
        } else {
            view.setVisibility(i);
        }
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        setVisibilityOr(view, 8, visible);
    }

}
