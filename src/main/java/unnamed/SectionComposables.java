/*
 * Compose UI for an expandable group. Header draws a clickable full-width row whose weighted box
 * shows one of three things: the group's components through ComponentList, a placeholder text, or
 * nothing. An icon follows the box. ComponentList lays the components out in a spaced column,
 * renders each one through ComponentRenderer and places dividers between some of them. Both
 * functions follow the Compose restart-group pattern: they compute per-parameter changed bits,
 * skip their body when nothing changed and the composer allows skipping, and register a lambda
 * that calls them again. Header passes its bits to ComponentList shifted into that function's
 * parameter slots.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.Iterator;
import java.util.List;

public abstract class SectionComposables {

    /**
     * Clicking the row sends an ExpandGroup action holding the state's id to idActionLabel. The
     * two toggle callbacks are only passed on to ComponentList.
     */
    public static final void Header(AdInsertionExpandableGroupState state, kotlin.jvm.functions.Function1 onSectionToggleStartExpansion, kotlin.jvm.functions.Function1 onSectionToggleStopExpansion, kotlin.jvm.functions.Function1 idActionLabel, Composer composer, int i) {
        List components = state.getComponents();
        Composer composerImpl = (Composer) composer;
        // The group key must match the endRestartGroup call at the end, which every path reaches.
        composerImpl.startRestartGroup(865963782);
        // Each parameter gets two bits, "changed" or "unchanged": state 4/2, start toggle 32/16,
        // stop toggle 256/128, idActionLabel 2048/1024. Incoming i is ORed in, and its low bit
        // forces execution.
        int changedFlags = (composerImpl.changed(state) ? 4 : 2) | i | (composerImpl.changedInstance(onSectionToggleStartExpansion) ? 32 : 16) | (composerImpl.changedInstance(onSectionToggleStopExpansion) ? 256 : 128) | (composerImpl.changedInstance(idActionLabel) ? 2048 : 1024);
        // 1170 is all four "unchanged" bits without the force bit. For example, an unchanged call
        // gives 2|16|128|1024 = 1170 and may skip, while a changed state gives 4|16|128|1024, and
        // masking leaves 1168, so the body runs.
        if (((changedFlags & 1171) != 1170 || !composerImpl.getSkipping())) {
            Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
            // The resource string is the click label given to clickable below.
            String stringResource = UiHelpers.getStringResource(composerImpl, 2131952549);
            Integer clickableRole = 0;
            // stateFlags keeps only the state's bits and is reused both in the remember check and
            // when calling ComponentList.
            int stateFlags = changedFlags & 14;
            // The stored click lambda is rebuilt only when idActionLabel's bits equal 2048 or the
            // state's bits equal 4, or when nothing has been stored yet.
            boolean changed = ((changedFlags & 7168) == 2048) | (stateFlags == 4);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == DefaultsHolder2.DEFAULT_VALUE) {
                rememberedValue = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { ((kotlin.jvm.functions.Function1) idActionLabel).invoke(new at.syrodor.aza_new.adinsertionpage.FormComponentAction.ExpandGroup(state.getId())); return kotlin.Unit.INSTANCE; };
                composerImpl.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(CoroutineLauncher.clickable(modifierCompanion, true, stringResource, clickableRole, onClick), 1.0f);
            androidx.compose.runtime.CompositionLocal compositionLocalKey = ThemeDefaults.labelStyle;
            ((SyrodorSpacing) composerImpl.consume(compositionLocalKey)).getClass();
            Modifier paddedModifier = DebugClickCounter.padding(fillModifier, 16.0f, 0.0f);
            // The row starts its children at the start edge and centres them vertically, so the
            // text box and icon line up.
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerAlignment, composerImpl, 48);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // Reuses the existing node when recomposing and creates one only while inserting. The
            // startReusableNode and endNode calls must stay paired.
            composerImpl.startReusableNode();
            boolean z = composerImpl.getInserting();
            kotlin.jvm.functions.Function0 composeCallback = ComposeUiNode.Companion.getConstructor();
            if (z) {
                composerImpl.createNode(composeCallback);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each of the measure policy, locals, key hash and modifier is pushed to the node only
            // when inserting or when it differs from the remembered value, which avoids needless
            // node updates.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowMeasurePolicy)) { composerImpl.updateRememberedValue(rowMeasurePolicy); composerImpl.apply(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            kotlin.jvm.functions.Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), currentCompositionLocalScope)) { composerImpl.updateRememberedValue(currentCompositionLocalScope); composerImpl.apply(currentCompositionLocalScope, setLocalScope); }
            Integer valueOf = Integer.valueOf(currentCompositeKeyHash);
            kotlin.jvm.functions.Function2 composeLambda7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), valueOf)) { composerImpl.updateRememberedValue(valueOf); composerImpl.apply(valueOf, composeLambda7); }
            kotlin.jvm.functions.Function2 composeLambda72 = ComposeUiNode.Companion.getSetModifier();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), composeModifier)) { composerImpl.updateRememberedValue(composeModifier); composerImpl.apply(composeModifier, composeLambda72); }
            // Weight 1 with fill lets the box take all the width the icon leaves over.
            Modifier weightModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap boxCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, weightModifier);
            // Nests a box node inside the row, built with the same constructor and update steps as
            // the row.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeCallback);
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxMeasurePolicy)) { composerImpl.updateRememberedValue(boxMeasurePolicy); composerImpl.apply(boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxCompositionLocalScope)) { composerImpl.updateRememberedValue(boxCompositionLocalScope); composerImpl.apply(boxCompositionLocalScope, setLocalScope); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(boxCompositeKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(boxCompositeKeyHash)); composerImpl.apply(Integer.valueOf(boxCompositeKeyHash), composeLambda7); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxModifier)) { composerImpl.updateRememberedValue(boxModifier); composerImpl.apply(boxModifier, composeLambda72); }
            // Each branch opens its own replace group key, so the composer can tell which content
            // was present last time when the branch changes.
            if (!components.isEmpty()) {
                composerImpl.startReplaceGroup(-1073244242);
                // Shifting left by 3 moves each callback's bits into ComponentList's next slot.
                // For example, the start toggle's 32 becomes 256, ComponentList's "changed" value
                // for that parameter. The list slot gets no bits, so ComponentList compares the
                // list itself.
                int shiftedFlags = changedFlags << 3;
                ComponentList(state, components, onSectionToggleStartExpansion, onSectionToggleStopExpansion, idActionLabel, composerImpl, stateFlags | shiftedFlags & 896 | shiftedFlags & 7168 | shiftedFlags & 57344);
                composerImpl.endReplaceGroup();
            } else if (GeneralUtils.isNotNullOrBlank(state.getEmptyPlaceholder())) {
                composerImpl.startReplaceGroup(-1072816969);
                String emptyText = state.getEmptyPlaceholder();
                TextStyle textStyle = ((SyrodorTypography) composerImpl.consume(ThemeDefaults.bodyStyle)).bodyMedium;
                long textColor = AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
                // The top and bottom padding come from the state's spacing values, converted
                // through spacingDp.
                LabelComponent.text(emptyText, DebugClickCounter.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, CacheKeys.spacingDp(state.getTopPadding(), composerImpl), 0.0f, CacheKeys.spacingDp(state.getBottomPadding(), composerImpl)), textColor, 0L, null, 0L,
                        null, 0L, 0, true, 0, 0, null, textStyle, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group keeps the group structure the same shape when neither components
                // nor a placeholder are shown.
                composerImpl.startReplaceGroup(-1072346606);
                composerImpl.endReplaceGroup();
            }
            // Closes the box node; the icon that follows becomes the row's second child.
            composerImpl.endNode();
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231042, composerImpl, 6);
            ((SyrodorSpacing) composerImpl.consume(compositionLocalKey)).getClass();
            IconComposables.icon(painter, null, DebugClickCounter.padding(modifierCompanion, 8.0f, 0.0f, 0.0f, 0.0f), 0L, composerImpl, 48);
            // Closes the row node opened before the box.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when this call cannot be recomposed on its own. Otherwise the lambda
        // calls Header again with the same arguments and the force bit set in i.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                Header(state, onSectionToggleStartExpansion, onSectionToggleStopExpansion, idActionLabel, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * The layoutSpec supplies item spacing and top and bottom padding. Each component is rendered
     * with the three callbacks and a test-tagged modifier when it has an id.
     */
    public static final void ComponentList(SectionLayoutSpec layoutSpec, List list, kotlin.jvm.functions.Function1 onSectionToggleStartExpansion, kotlin.jvm.functions.Function1 onSectionToggleStopExpansion,
            kotlin.jvm.functions.Function1 idActionLabel, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(596202361);
        // Bit 8 of i picks instance comparison over equality for layoutSpec. The list's bits are
        // always computed here, since callers pass none for that slot.
        int changedFlags = (((i & 8) == 0 ? composerImpl.changed(layoutSpec) : composerImpl.changedInstance(layoutSpec)) ? 4 : 2) | i | (composerImpl.changed(list) ? 32 : 16);
        // Slots that already carry bits from the caller (384, 3072 and 24576 masks) are trusted as
        // is, so Header's bits skip another comparison.
        if ((i & 384) == 0) {
            changedFlags |= composerImpl.changedInstance(onSectionToggleStartExpansion) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changedFlags |= composerImpl.changedInstance(onSectionToggleStopExpansion) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changedFlags |= composerImpl.changedInstance(idActionLabel) ? 16384 : 8192;
        }
        // 9362 is all five "unchanged" bits without the force bit; only then, and only if the
        // composer allows it, is the column skipped.
        if (((changedFlags & 9363) != 9362 || !composerImpl.getSkipping())) {
            float spacing = CacheKeys.spacingDp(layoutSpec.getItemSpacing(), composerImpl);
            // spacedBy puts the layoutSpec's item spacing between children, so dividers and
            // components are spaced alike.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = SpacedArrangement.spacedBy(spacing);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = DebugClickCounter.padding(DimensionResolver.fullWidth(modifierCompanion), 0.0f, CacheKeys.spacingDp(layoutSpec.getTopPadding(), composerImpl), 0.0f, CacheKeys.spacingDp(layoutSpec.getBottomPadding(), composerImpl));
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composerImpl, 0);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnMeasurePolicy)) { composerImpl.updateRememberedValue(columnMeasurePolicy); composerImpl.apply(columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), currentCompositionLocalScope)) { composerImpl.updateRememberedValue(currentCompositionLocalScope); composerImpl.apply(currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash)); composerImpl.apply(Integer.valueOf(currentCompositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), composeModifier)) { composerImpl.updateRememberedValue(composeModifier); composerImpl.apply(composeModifier, ComposeUiNode.Companion.getSetModifier()); }
            // Wraps the whole loop in one group, so a change in list length only affects this
            // group.
            composerImpl.startReplaceGroup(317274244);
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only on overflow past Integer.MAX_VALUE items, and that case
                // stops the loop.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AdInsertionComponent component = (AdInsertionComponent) next;
                // Only IdComponent items get a test tag from their data id; others use the plain
                // modifier.
                Modifier itemModifier = component instanceof IdComponent ? ColorResolver.testTagWithId(modifierCompanion, ((IdComponent) component).data.getId()) : modifierCompanion;
                // Shifting right by 3 moves each callback's bits back down one slot; for example,
                // the start toggle's 256 becomes 32. The masks keep three callback slots, and
                // 196608 is ORed in unchanged.
                int shiftedFlags = changedFlags >> 3;
                int renderFlags = shiftedFlags & 7168 | (shiftedFlags & 112 | 196608 | shiftedFlags & 896);
                ComponentRenderer.INSTANCE.render(component, onSectionToggleStartExpansion, onSectionToggleStopExpansion, idActionLabel, itemModifier, composerImpl, renderFlags);
                // A divider follows a component unless it is the last one, the next one is a header, or it is a footer
                if (list.size() - 1 != index && !((AdInsertionComponent) kotlin.collections.CollectionsKt.getOrNull(list, nextIndex) instanceof HeaderComponent)
                        && !(component instanceof FooterComponent)) {
                    // List and grid components always get a divider when the rule above allows
                    // one.
                    if (!(component instanceof ListComponent) && !(component instanceof GridComponent)) {
                        if (!(component instanceof FilterComponent)) {
                            // Plain, id, info and header components get an empty group; any other
                            // type reaches NoWhenBranch.raise() and the method returns.
                            if (!(component instanceof PlainComponent) && !(component instanceof IdComponent) && !(component instanceof InfoComponent)
                                    && !(component instanceof HeaderComponent)) {
                                NoWhenBranch.raise();
                                return;
                            }
                            composerImpl.startReplaceGroup(92878924);
                            composerImpl.endReplaceGroup();
                        } else {
                            FilterState filter = ((FilterComponent) component).filter;
                            // A filter component gets a divider only when its filter is
                            // multi-select or single-select.
                            if (!(filter instanceof MultiSelectFilterState) && !(filter instanceof SingleSelectFilterState)) {
                                composerImpl.startReplaceGroup(92878924);
                                composerImpl.endReplaceGroup();
                            } else {
                                // The divider branch and the empty branch use two fixed keys, so a
                                // component switching between them replaces only that group. For
                                // example, [List, Plain] puts a divider after the list, while
                                // [Plain, Header] puts none, because the next item is a header and
                                // the last item never gets one.
                                composerImpl.startReplaceGroup(92825108);
                                Dividers.divider(null, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                            }
                        }
                    } else {
                        composerImpl.startReplaceGroup(92825108);
                        Dividers.divider(null, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.startReplaceGroup(92878924);
                    composerImpl.endReplaceGroup();
                }
                index = nextIndex;
            }
            // Closes the loop group, then the column node, in the reverse order they were opened.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // As in Header, the lambda redraws the list with the same arguments and the force bit set.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                ComponentList(layoutSpec, list, onSectionToggleStartExpansion, onSectionToggleStopExpansion, idActionLabel, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
