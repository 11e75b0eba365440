/*
 * Builds three Jetpack Compose layouts by driving the Composer by hand: a titled column with one
 * icon-and-text row per feature, a fixed icon-and-headline row, and a full-width row pairing a
 * title with a line-limited message. Each composable opens a restart group, checks per-parameter
 * change bits to decide whether its body can be skipped, and then emits layout nodes. For each
 * node it applies measure policy, composition locals, key hash and modifier, and only when they
 * differ from what the slot table remembers. Text styles and colours come from theme composition
 * locals and the Material colour scheme. After the group ends, each composable registers a lambda
 * that re-invokes itself with the same arguments when its scope must recompose.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import android.system.Os;
import android.text.Spanned;
import android.view.View;

import at.syrodor.designsystem.color.BackgroundColorType;
import at.syrodor.designsystem.color.ColorType;
import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.designsystem.illustration.IllustrationSize;
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState;


import java.text.BreakIterator;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Holds only static composables plus one abstract instance method that none of the composables
 * call.
 */
public abstract class TenantProfileComposables {
    public static final void featureSection(String title, int iconRes, long iconTint, List features, Composer composer,
            int changedFlags) {
        kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Composer engine = (Composer) composer;
        engine.startRestartGroup(-2063593273);
        // Each parameter owns a three-bit slot in dirty: title at bits 1-3, iconRes at 4-6,
        // iconTint at 7-9, features at 10-12, set to the "changed" or "same" bit by comparing with
        // the slot table; caller-supplied changedFlags are merged in unmasked.
        int dirty = changedFlags | (engine.changed(title) ? 4 : 2) | (engine.changed(iconRes) ? 32 : 16)
                | (engine.changed(iconTint) ? 256 : 128) | (engine.changed(features) ? 2048 : 1024);
        // Masking with 0x493 keeps the force bit and each slot's "same" bit; if all four arguments
        // are unchanged the value is 2+16+128+1024 = 1170, so the body is skipped only then and
        // only if the composer allows skipping.
        if (((dirty & 0x493) != 1170 || !engine.getSkipping())) {
            ((SyrodorSpacing) engine.consume(ThemeDefaults.labelStyle)).getClass();
            // Column with 4 dp spacing between children, start-aligned horizontally.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(4.0F), Alignment.Companion.getStart(), engine, 0);
            // The compound key hash is a long; it is folded to an int because the node setter
            // takes an Integer.
            int keyHash = Long.hashCode(engine.getCompoundKeyHash());
            CompositionLocalMap localMap = engine.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            // Resolves any composed modifier elements against this composition before the node
            // receives it.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(engine, emptyModifier);
            // Node emission must run startReusableNode, then createNode or useNode, then the
            // property updates, with endNode closing it; the row loop below nests its own nodes
            // inside this one.
            engine.startReusableNode();
            boolean inserting = engine.getInserting();
            kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // A new node is constructed only on first insertion; on recomposition the existing
            // node at this position is reused.
            if (inserting) {
                engine.createNode(nodeConstructor);
            } else {
                engine.useNode();
            }
            // Each of these four updates writes a property to the node only when inserting or when
            // the remembered slot value differs, so unchanged properties are not reapplied on
            // every recomposition.
            if (engine.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(engine.rememberedValue(), columnPolicy)) { engine.updateRememberedValue(columnPolicy); engine.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (engine.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(engine.rememberedValue(), localMap)) { engine.updateRememberedValue(localMap); engine.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (engine.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(engine.rememberedValue(), Integer.valueOf(keyHash))) { engine.updateRememberedValue(Integer.valueOf(keyHash)); engine.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (engine.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(engine.rememberedValue(), columnModifier)) { engine.updateRememberedValue(columnModifier); engine.apply(columnModifier, ComposeUiNode.Companion.getSetModifier()); }
            androidx.compose.ui.text.TextStyle titleStyle = ((SyrodorTypography) engine.consume(ThemeDefaults.bodyStyle)).titleMedium;
            // dirty & 0xe forwards only title's change bits as the first-argument flags of the
            // text call, letting it skip when title is unchanged.
            LabelComponent.text(title, null,
                    AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(engine, androidx.compose.material3.MaterialTheme.$stable)), 0L, null,
                    0L, null, 0L, 0, true, 0, 0, null, titleStyle, engine, dirty & 0xe, 0);
            // A replace group wraps the loop because the number of rows follows the list size and
            // may differ between compositions; an empty list leaves the column with only the
            // title.
            engine.startReplaceGroup(632515141);
            // one row with icon and text per feature
            for (String feature : (List<String>) features) {
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                ((SyrodorSpacing) engine.consume(ThemeDefaults.labelStyle)).getClass();
                // Each row spaces icon and text 8 dp apart and centres them vertically; the 48
                // flag marks the alignment argument as a constant.
                MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(8.0F), centerVertically, engine, 48);
                int rowKeyHash = Long.hashCode(engine.getCompoundKeyHash());
                CompositionLocalMap rowLocalMap = engine.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(engine, emptyModifier);
                engine.startReusableNode();
                if (engine.getInserting()) {
                    engine.createNode(nodeConstructor);
                } else {
                    engine.useNode();
                }
                if (engine.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(engine.rememberedValue(), rowPolicy)) { engine.updateRememberedValue(rowPolicy); engine.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (engine.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(engine.rememberedValue(), rowLocalMap)) { engine.updateRememberedValue(rowLocalMap); engine.apply(rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                if (engine.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(engine.rememberedValue(), Integer.valueOf(rowKeyHash))) { engine.updateRememberedValue(Integer.valueOf(rowKeyHash)); engine.apply(Integer.valueOf(rowKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                if (engine.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(engine.rememberedValue(), rowModifier)) { engine.updateRememberedValue(rowModifier); engine.apply(rowModifier, ComposeUiNode.Companion.getSetModifier()); }
                // Every row reuses the same icon resource and tint, so only the text differs
                // between rows.
                IconComposables.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, engine, dirty & 0x70 | 6), null,
                        SizeModifiers.size(emptyModifier, IconSize.SMALL.getDp_D9Ej5fM()), iconTint, engine,
                        0x30 | dirty << 3 & 0x1c00);
                androidx.compose.ui.text.TextStyle bodyStyle = ((SyrodorTypography) engine.consume(ThemeDefaults.bodyStyle)).bodyMedium;
                LabelComponent.text(feature, null,
                        AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(engine, androidx.compose.material3.MaterialTheme.$stable)), 0L,
                        null, 0L, null, 0L, 0, true, 0, 0, null, bodyStyle, engine, 0, 0);
                // Closes the row node opened for this feature; the matching endNode for the column
                // comes after the loop.
                engine.endNode();
            }
            engine.endReplaceGroup();
            // Closes the column node opened before the title.
            engine.endNode();
        } else {
            // Skipped path: the previous children stay in place untouched.
            engine.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger recomposition of this
        // scope, in which case no restart lambda is needed.
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // OR-ing bit 0 into the flags forces the body to run on restart, because the skip
                // check above requires that bit to be clear.
                featureSection(title, iconRes, iconTint, features, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Has no parameters, so the only inputs to the skip decision are the force bits in
     * changedFlags and whether the composer is skipping.
     */
    public static final void infoRow(Composer composer, int changedFlags) {
        Composer engine = (Composer) composer;
        engine.startRestartGroup(1210409675);
        // With no parameter slots to compare, any nonzero changedFlags forces the body to run.
        if ((changedFlags != 0 || !engine.getSkipping())) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            ((SyrodorSpacing) engine.consume(ThemeDefaults.labelStyle)).getClass();
            // Row with 4 dp spacing and vertically centred children.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(4.0F), centerVertically, engine, 48);
            int keyHash = Long.hashCode(engine.getCompoundKeyHash());
            CompositionLocalMap localMap = engine.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(engine, emptyModifier);
            engine.startReusableNode();
            if (engine.getInserting()) {
                engine.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                engine.useNode();
            }
            if (engine.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(engine.rememberedValue(), rowPolicy)) { engine.updateRememberedValue(rowPolicy); engine.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (engine.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(engine.rememberedValue(), localMap)) { engine.updateRememberedValue(localMap); engine.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (engine.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(engine.rememberedValue(), Integer.valueOf(keyHash))) { engine.updateRememberedValue(Integer.valueOf(keyHash)); engine.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (engine.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(engine.rememberedValue(), rowModifier)) { engine.updateRememberedValue(rowModifier); engine.apply(rowModifier, ComposeUiNode.Companion.getSetModifier()); }
            // Icon painter and label are loaded from fixed resource ids, so this row shows the
            // same content wherever it is used.
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230942, engine, 6);
            Modifier iconModifier = SizeModifiers.size(emptyModifier, IconSize.MEDIUM.getDp_D9Ej5fM());
            // Icon and label both use the primary colour from the current Material colour scheme.
            IconComposables.icon(painter, null, iconModifier, AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(engine, androidx.compose.material3.MaterialTheme.$stable)),
                    engine, 48);
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131953803, engine, 0);
            androidx.compose.ui.text.TextStyle headlineStyle = ((SyrodorTypography) engine.consume(ThemeDefaults.bodyStyle)).headlineSmall;
            LabelComponent.text(label, null, AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(engine, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L,
                    null, 0L, 0, true, 0, 0, null, headlineStyle, engine, 0, 0);
            engine.endNode();
        } else {
            engine.skipToGroupEnd();
        }
        // The restart lambda passes changedFlags | 1, so a restart always recomposes the body.
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                infoRow(c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * defaultFlags bit 4 means the caller omitted maxLines; in that case the value passed in is
     * ignored and 1 is used.
     */
    public static final void labelValueRow(String title, String message, int maxLines, Composer composer,
            int changedFlags, int defaultFlags) {
        Composer engine = (Composer) composer;
        engine.startRestartGroup(-1346710653);
        // title takes bits 1-3 and message bits 4-6 of dirty, compared against the slot table like
        // featureSection's parameters.
        int dirty = (engine.changed(title) ? 4 : 2) | changedFlags | (engine.changed(message) ? 32 : 16);
        int maxLinesDefault = defaultFlags & 4;
        if (maxLinesDefault != 0) {
            // A defaulted maxLines sets both bits of its slot (0x180), which the skip mask reads
            // as "same", since a default cannot change between compositions.
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            // maxLines is compared only when the caller passed no change information for its slot;
            // otherwise the caller's bits stand.
            dirty |= engine.changed(maxLines) ? 256 : 128;
        }
        // Mask 0x93 keeps the force bit and the three "same" bits; title, message and maxLines all
        // unchanged gives 2+16+128 = 146, the only value that permits skipping.
        if (((dirty & 0x93) != 146 || !engine.getSkipping())) {
            // Reassigning the parameter here is why the restart lambda below needs a separate
            // final copy.
            maxLines = maxLinesDefault != 0 ? 1 : maxLines;
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            ((SyrodorSpacing) engine.consume(ThemeDefaults.labelStyle)).getClass();
            // Top alignment keeps the title level with the first line of a message that wraps onto
            // several lines.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(8.0F), Alignment.Companion.getTop(), engine, 0);
            int keyHash = Long.hashCode(engine.getCompoundKeyHash());
            CompositionLocalMap localMap = engine.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(engine, fullWidth);
            engine.startReusableNode();
            if (engine.getInserting()) {
                engine.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                engine.useNode();
            }
            if (engine.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(engine.rememberedValue(), rowPolicy)) { engine.updateRememberedValue(rowPolicy); engine.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (engine.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(engine.rememberedValue(), localMap)) { engine.updateRememberedValue(localMap); engine.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (engine.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(engine.rememberedValue(), Integer.valueOf(keyHash))) { engine.updateRememberedValue(Integer.valueOf(keyHash)); engine.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (engine.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(engine.rememberedValue(), rowModifier)) { engine.updateRememberedValue(rowModifier); engine.apply(rowModifier, ComposeUiNode.Companion.getSetModifier()); }
            androidx.compose.runtime.CompositionLocal typographyKey = ThemeDefaults.bodyStyle;
            // The same typography local supplies both styles: bodyMedium for the title and
            // bodySmall for the message.
            androidx.compose.ui.text.TextStyle bodyStyle = ((SyrodorTypography) engine.consume(typographyKey)).bodyMedium;
            LabelComponent.text(title, null, AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(engine, androidx.compose.material3.MaterialTheme.$stable)),
                    0L, null, 0L, null, 0L, 0, true, 0, 0, null, bodyStyle, engine, dirty & 0xe, 0);
            androidx.compose.ui.text.TextStyle captionStyle = ((SyrodorTypography) engine.consume(typographyKey)).bodySmall;
            long textColor = AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(engine, androidx.compose.material3.MaterialTheme.$stable));
            // A layout weight of 1 with fill enabled gives the message all width left after the
            // title, so long messages wrap or truncate instead of pushing the title out.
            LabelComponent.text(message, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, 6,
                    0L, 2, true, maxLines, 0, null, captionStyle, engine, dirty >> 3 & 0xe, 0);
            engine.endNode();
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            // Java lambdas can capture only effectively final locals, and maxLines is reassigned
            // above, so it is copied here; defaultFlags is passed too, so a defaulted call still
            // resolves to 1.
            final int restartMaxLines = maxLines;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                labelValueRow(title, message, restartMaxLines, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Declares the class's only instance method; subclasses must provide it, and none of the
     * static composables above invoke it.
     */
    public abstract void showMessage(String message);

}
