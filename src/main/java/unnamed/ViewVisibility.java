/*
 * Static Android UI helpers. OptionRow emits a Compose column: its first row holds an optional
 * title and subtitle, and below it sits a segmented selector over the options. The remaining
 * methods toggle View visibility and enabled state, test for the main thread, and throw on a null
 * reference. OptionRow follows Compose's calling rules: the caller passes per-parameter change
 * flags and a defaults mask, and the function registers itself for restart with the values it
 * used.
 */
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

public abstract class ViewVisibility
{
    /**
     * changed packs three bits per parameter slot above a force bit at bit 0; defaults sets 8, 16
     * and 32 when the caller omitted modifier, texts and enabled.
     */
    public static final void OptionRow(List options, int selectedIndex, kotlin.jvm.functions.Function1 onOptionSelected, Modifier modifier, OptionRowTexts texts, boolean enabled, Composer composer, int changed, int defaults) {
        options.getClass();
        onOptionSelected.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(630216780);
        int dirty;
        if ((changed & 6) == 0) {
            // Slot 0 (mask 6): if the caller gave no state, bit 8 picks identity comparison
            // through changedInstance over equality through changed, and the result adds 4 for
            // changed or 2 for unchanged.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(options) : composerImpl.changedInstance(options)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Each later slot sits three bits higher: selectedIndex adds 32 or 16, the callback
            // 256 or 128, modifier 2048 or 1024, texts 16384 or 8192, and enabled 131072 or 65536.
            dirty |= composerImpl.changed(selectedIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onOptionSelected) ? 256 : 128;
        }
        boolean defaultModifier = (defaults & 8) != 0;
        Modifier modifier2 = modifier;
        if (defaultModifier) {
            // An omitted parameter gets both bits of its slot, so it counts as unchanged in the
            // skip test below.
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
        boolean effectiveEnabled;
        // 74898 is the sum of every slot's unchanged bit (2+16+128+1024+8192+65536) with the force
        // bit clear. The body is skipped only when all six parameters are unchanged and the
        // composer allows skipping; a single change, such as options giving 4 instead of 2, makes
        // the body run.
        if (((74899 & dirty) != 74898 || !composerImpl.getSkipping())) {
            Modifier companion = Modifier.Companion;
            // Omitted arguments fall back to Modifier.Companion, null texts and enabled false.
            if (defaultModifier) {
                modifier2 = companion;
            }
            if (defaultTexts) {
                rowTexts = null;
            }
            effectiveEnabled = defaultEnabled ? false : enabled;
            // With no options nothing is drawn: the restart group closes at once, the restart
            // callback is registered with tag 0, and the method returns before any layout node is
            // emitted.
            if (options.isEmpty()) {
                ScopeUpdateScope s = composerImpl.endRestartGroup();
                if (s != null) {
                    s.updateScope(new ParamsLambda(options, selectedIndex, onOptionSelected, modifier2, rowTexts, effectiveEnabled, changed, defaults, 0));
                }
                return;
            }
            long borderColor;
            // The border uses the primary color when enabled and the outline color when disabled;
            // each branch has its own replace group, which keeps the two apart in the composition.
            if (effectiveEnabled) {
                composerImpl.startReplaceGroup(1486396155);
                borderColor = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1486460697);
                borderColor = AppTheme2.outline(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
                composerImpl.endReplaceGroup();
            }
            long primaryColor = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
            long onPrimaryColor = AppTheme2.onPrimary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
            long backgroundColor = AppTheme2.background(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
            // 16 marks an unspecified color, which falls back to the theme default (the segmented
            // button defaults of material3's colour scheme)
            androidx.compose.material3.SegmentedButtonColors colors = OptionRowColors.colors(primaryColor, onPrimaryColor, backgroundColor, borderColor, composerImpl, 0);
            // The outer column stacks children from the top and aligns them at the start; its node
            // is created while inserting and reused otherwise.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // Each node property is reapplied only while inserting or when it differs from the
            // remembered value, so an unchanged policy, locals, key hash or modifier causes no
            // node update.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(columnKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(columnKeyHash)); composerImpl.apply(Integer.valueOf(columnKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), resolvedModifier)) { composerImpl.updateRememberedValue(resolvedModifier); composerImpl.apply(resolvedModifier, ComposeUiNode.Companion.getSetModifier()); }
            // The first row fills the width and holds the title and subtitle side by side,
            // arranged from the start and aligned to the top.
            Modifier composeModifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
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
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(rowKeyHash)); composerImpl.apply(Integer.valueOf(rowKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), resolvedModifier2)) { composerImpl.updateRememberedValue(resolvedModifier2); composerImpl.apply(resolvedModifier2, ComposeUiNode.Companion.getSetModifier()); }
            // The title appears only when texts were given and carry a title. It takes the
            // remaining row width through a weight of 1 and uses primary when enabled,
            // onSurfaceVariant when not.
            String title = rowTexts != null ? rowTexts.title : null;
            if (title != null) {
                composerImpl.startReplaceGroup(381131178);
                Modifier weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true);
                long titleColor;
                if (effectiveEnabled) {
                    composerImpl.startReplaceGroup(381274057);
                    titleColor = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(381362469);
                    titleColor = AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
                    composerImpl.endReplaceGroup();
                }
                LabelComponent.text(title, weight, titleColor, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, ((SyrodorTypography) composerImpl.consume(ThemeDefaults.bodyStyle)).labelMedium, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group with its own key keeps the composition structure parallel
                // between the title and no-title cases; the subtitle follows the same pattern.
                composerImpl.startReplaceGroup(381640508);
                composerImpl.endReplaceGroup();
            }
            String subtitle = rowTexts != null ? rowTexts.subtitle : null;
            if (subtitle != null) {
                composerImpl.startReplaceGroup(381700989);
                LabelComponent.text(subtitle, null, AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, 2, 0L, 2, true, 1, 0, null, ((SyrodorTypography) composerImpl.consume(ThemeDefaults.bodyStyle)).bodySmall, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(382069052);
                composerImpl.endReplaceGroup();
            }
            // Closing the row node before the segmented row places the selector below the texts as
            // the column's second child; the next endNode closes the column.
            composerImpl.endNode();
            // The selector also fills the width and receives the options, selected index, callback
            // and computed colors.
            OptionRowLambda.segmentedRow(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, options, selectedIndex, onOptionSelected, colors, composerImpl, 54);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On the skipped path the raw enabled, modifier and texts are kept. Because the same
            // changed and defaults masks are passed on, defaults are resolved again on the next
            // run.
            effectiveEnabled = enabled;
        }
        // endRestartGroup returns null when no restart is needed; otherwise the scope gets a
        // ParamsLambda with tag 1 that calls OptionRow again with these values.
        ScopeUpdateScope s3 = composerImpl.endRestartGroup();
        if (s3 == null) {
            return;
        }
        s3.updateScope(new ParamsLambda(options, selectedIndex, onOptionSelected, modifier2, rowTexts, effectiveEnabled, changed, defaults, 1));
    }

    public static final void disableView(View view) {
        // Calling getClass on the view throws NullPointerException for null before any change is
        // made; the other view helpers check the same way.
        view.getClass();
        view.setEnabled(false);
    }

    public static final void enableView(View view) {
        view.getClass();
        view.setEnabled(true);
    }

    public static final boolean isGone(View view) {
        view.getClass();
        return view.getVisibility() == View.GONE;
    }

    public static final void goneView(View view) {
        view.getClass();
        view.setVisibility(View.GONE);
    }

    /**
     * Acts as a toggle: a VISIBLE view becomes GONE, while an INVISIBLE or GONE view becomes
     * VISIBLE; the null check comes from isVisible.
     */
    public static final void hideIfVisible(View view) {
        if (isVisible(view)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static final void invisibleView(View view) {
        view.getClass();
        view.setVisibility(View.INVISIBLE);
    }

    public static final boolean isVisible(View view) {
        view.getClass();
        return view.getVisibility() == View.VISIBLE;
    }

    public static final void showView(View view) {
        view.getClass();
        view.setVisibility(View.VISIBLE);
    }

    public static void requireNotNull(Object reference, String errorMessage) {
        // For null it defers to ThrowHelper with the given message; a non-null reference passes
        // with no effect.
        if (reference == null) {
            ThrowHelper.throwNullPointer(errorMessage);
        }
    }

    public static boolean isMainThread() {
        // True only when the current thread is the one that owns the main Looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void checkMainThread() {
        // Preconditions.checkState throws IllegalStateException with this message when called off
        // the main thread.
        androidx.core.util.Preconditions.checkState(isMainThread(), "Not in application's main thread");
    }

    /**
     * True always gives VISIBLE. False applies the given `visibility`.
     */
    public static final void setVisibilityOr(View view, int visibility, boolean visible) {
        view.getClass();
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(visibility);
        }
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        // 8 is View.GONE, so false removes the view from layout instead of leaving an empty space,
        // and true shows it.
        setVisibilityOr(view, 8, visible);
    }

}
