/*
 * Draws small Material 3 pieces with Jetpack Compose: a clickable label, a box built from an icon,
 * a label and a colour, a column of three such boxes, and a column of three fixed-height
 * placeholder boxes. Every function follows the same restartable pattern. It opens a restart group
 * and decides from its change bits and composer.getSkipping whether the body can be skipped. It
 * then closes the group and registers a lambda that calls it again with the same arguments.
 * drawIconRow calls drawIconButtons three times, and colours and shapes come from MaterialTheme
 * and from composition locals read through the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.text.SpannableString;
import android.util.Range;
import android.view.View;

import androidx.camera.core.internal.CameraUseCaseAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

/**
 * ComposeHelper's composables that nothing calls, in or out of the build, moved unchanged: a label,
 * icon buttons, an icon row and a section row; their helpers and restart lambdas (the made-up names
 * they call) stand in no file. Out of the build (see README).
 */
public final class ComposeHelperUnused {
    /**
     * Puts str inside a clickable box shaped by the primaryShape read from
     * ThemeDefaults.subtitleStyle and coloured with the scheme's surface and primary colours.
     * onClick and modifier go straight to drawClickableBox.
     */
    public static final void drawLabel(int changedFlags, Composer composerHandle, Modifier modifier, String str, kotlin.jvm.functions.Function0 onClick) {
        // A null str or onClick fails here, before startRestartGroup. The composer is therefore
        // never left with a group that was opened but never closed.
        str.getClass();
        onClick.getClass();
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(842230781);
        // Each parameter takes two bits in the changed mask: 4/32/256 mean changed, 2/16/128
        // unchanged. Masking with 147 and comparing to 146 skips drawing only when every argument
        // is unchanged.
        int dirty = changedFlags | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // The mask 147 also covers the bit with value 1, which a restarted call ORs in, so a
        // forced recomposition is never skipped. For example, an unchanged str, onClick and
        // modifier give 2|16|128 = 146, and the body is skipped only if the composer is also
        // skipping.
        if (((dirty & 147) != 146 || !composer.getSkipping())) {
            ShapeSpec shape = ((ThemeColors) composer.consume(ThemeDefaults.subtitleStyle)).primaryShape;
            androidx.compose.runtime.CompositionLocal colorsLocal = ColorSchemeLocals.localColors;
            // (dirty >> 3) & 126 moves onClick's bits from 32/16 to 4/2 and modifier's bits from
            // 256/128 to 32/16, matching drawClickableBox's first two parameters. str's bits, 4/2,
            // shift out to zero.
            BoxComposable.drawClickableBox(onClick, modifier, false, shape, AppTheme2.surface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable)), AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable)), 0.0f, 0.0f, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(956270482, true, new TextLambda(str, 15), composer, 54), composer, (dirty >> 3) & 126, 964);
        } else {
            // Keeps the content emitted last time. This call must stay between startRestartGroup
            // and endRestartGroup so the two remain paired.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers this call for recomposition with the same arguments; the scope is null
            // when nothing read can invalidate it.
            scope.updateScope(new RecomposeAction(changedFlags, str, onClick, modifier, 2));
        }
    }

    /**
     * Draws a box with the theme's secondaryShape and the scheme's surface colour. Its content is
     * an IconLabelLambda built from str, iconRes and color, remembered under a fixed key so the
     * same lambda instance is reused across recompositions.
     */
    public static final void drawIconButtons(int iconRes, int changedFlags, long color, Composer composerHandle, String str) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-1089471774);
        // The change bits do not follow the signature order: str owns 4/2, iconRes owns 32/16 and
        // color owns 256/128, even though iconRes and changedFlags come first in the parameter
        // list.
        int dirty = (composer.changed(str) ? 4 : 2) | changedFlags | (composer.changed(iconRes) ? 32 : 16) | (composer.changed(color) ? 256 : 128);
        if (((dirty & 147) != 146 || !composer.getSkipping())) {
            BoxComposable.drawBox(null, ((ThemeColors) composer.consume(ThemeDefaults.subtitleStyle)).secondaryShape, AppTheme2.surface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable)), 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1620059239, true, new IconLabelLambda(str, iconRes, color), composer, 54), composer, 12582912, 121);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose action captures the original changedFlags, not the computed dirty
            // value.
            scope.updateScope(new IconLabelLambda(color, str, iconRes, changedFlags));
        }
    }

    /**
     * Emits one column layout node with 8dp spacing and start alignment. Inside it are three
     * drawIconButtons calls, each with a string resource, an icon resource and a colour: the
     * scheme's primary, its secondary, and the jungle entry of the custom colours.
     */
    public static final void drawIconRow(Composer composerHandle, int changedFlags) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(1322118398);
        // With changedFlags 0 there is no parent input to change, so the body may be skipped.
        if ((changedFlags != 0 || !composer.getSkipping())) {
            ((SyrodorSpacing) composer.consume(ThemeDefaults.labelStyle)).getClass();
            // The measure policy, key hash, locals map and modifier are all gathered before the
            // node is opened, because each is compared with its remembered value once the node
            // exists.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(8.0f), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            // Standard node emission: create a node while inserting, reuse it otherwise, then set
            // policy, locals and key hash before the modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Each property is applied again only when inserting or when it differs from the value
            // remembered at this slot, so an unchanged value costs one comparison. The four checks
            // must keep this order because each rememberedValue call reads the next slot.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), modifier)) { composer.updateRememberedValue(modifier); composer.apply(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            String stringResource = UiHelpers.getStringResource(composer, 2131953883);
            androidx.compose.runtime.CompositionLocal colorsLocal = ColorSchemeLocals.localColors;
            // Passing changedFlags 0 tells drawIconButtons nothing about its arguments, so its
            // dirty bits come entirely from its own composer.changed checks.
            drawIconButtons(2131230939, 0, AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable)), composer, stringResource);
            String stringResource2 = UiHelpers.getStringResource(composer, 2131953882);
            drawIconButtons(2131231444, 0, AppTheme2.secondary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable)), composer, stringResource2);
            String stringResource3 = UiHelpers.getStringResource(composer, 2131953884);
            drawIconButtons(2131231446, 0, ((CustomColors) composer.consume(ThemeDefaults.customColors)).jungle, composer, stringResource3);
            // Closes the node opened by startReusableNode after all three calls, so the three
            // boxes become that node's children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda is built from changedFlags alone because the function takes no
            // other arguments.
            scope.updateScope(new DependencyFactory(changedFlags, 8));
        }
    }

    /**
     * Emits a column node in the same way as drawIconRow. Its children are three SkeletonBox
     * calls, each 56 tall with weight 1 and a background in the theme's secondaryShape.
     */
    public static final void drawSectionRow(Composer composerHandle, int changedFlags) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-1252200399);
        // The skip rule matches drawIconRow: with changedFlags 0 and a skipping composer, the
        // column keeps what it emitted last time.
        if ((changedFlags != 0 || !composer.getSkipping())) {
            ((SyrodorSpacing) composer.consume(ThemeDefaults.labelStyle)).getClass();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(8.0f), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), modifier)) { composer.updateRememberedValue(modifier); composer.apply(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            // weighted is used only for the first box. The other two build the same weight-1
            // modifier inline, so all three share the available space equally.
            Modifier weighted = SemanticsTags.weight(modifierCompanion, 1.0f);
            androidx.compose.runtime.CompositionLocal subtitleStyle = ThemeDefaults.subtitleStyle;
            // Three equal-weight 56dp placeholder boxes fill the row.
            SkeletonBoxes.SkeletonBox(SemanticsTags.height(BitmapUtils.background(weighted, ((ThemeColors) composer.consume(subtitleStyle)).secondaryShape), 56.0f), composer, 0);
            SkeletonBoxes.SkeletonBox(SemanticsTags.height(BitmapUtils.background(SemanticsTags.weight(modifierCompanion, 1.0f), ((ThemeColors) composer.consume(subtitleStyle)).secondaryShape), 56.0f), composer, 0);
            SkeletonBoxes.SkeletonBox(SemanticsTags.height(BitmapUtils.background(SemanticsTags.weight(modifierCompanion, 1.0f), ((ThemeColors) composer.consume(subtitleStyle)).secondaryShape), 56.0f), composer, 0);
            // Must follow all three SkeletonBox calls so that they are emitted as children of this
            // node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // As in drawIconRow, the restart lambda captures only changedFlags.
            scope.updateScope(new DependencyFactory(changedFlags, 9));
        }
    }
}
