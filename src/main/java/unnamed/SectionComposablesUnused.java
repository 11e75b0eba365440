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

/*
 * SectionComposables' members that nothing calls, in or out of the build; the file stays out of the build (see README).
 */
final class SectionComposablesUnused {
    /**
     * Composable wrapping a section in an expandable card. The header row is passed as a
     * remembered composable lambda.
     */
    public static final void Section(AdInsertionExpandableGroupState state, kotlin.jvm.functions.Function1 onSectionToggleStartExpansion, kotlin.jvm.functions.Function1 onSectionToggleStopExpansion, kotlin.jvm.functions.Function1 idActionLabel, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-983188712);
        int changedFlags;
        // A parameter is compared only when the caller left its two bits as 0, meaning unknown.
        // Bits 2 or 4 from the caller are trusted as given.
        if ((i & 6) == 0) {
            // Bit 8 in the incoming mask selects identity comparison (changedInstance) over
            // equality for the state.
            changedFlags = (((i & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            changedFlags |= composerImpl.changedInstance(onSectionToggleStartExpansion) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changedFlags |= composerImpl.changedInstance(onSectionToggleStopExpansion) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changedFlags |= composerImpl.changedInstance(idActionLabel) ? 2048 : 1024;
        }
        int modifierFlags = i & 24576;
        Modifier modifierCompanion = Modifier.Companion;
        // The modifier slot is always the companion, yet it still gets its change bits at 16384 or
        // 8192 so the mask layout matches the callee.
        if (modifierFlags == 0) {
            changedFlags |= composerImpl.changed(modifierCompanion) ? 16384 : 8192;
        }
        // 9362 is every one of the five parameters marked unchanged.
        if (((changedFlags & 9363) != 9362 || !composerImpl.getSkipping())) {
            String title = state.getTitle();
            String subtitle = state.subtitle;
            String description = state.description;
            String hint = state.hint;
            String badge = state.badge;
            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
            ExpandableCards.expandableCard(title, subtitle, description, hint, badge, modifierCompanion, null, 0L, DebugClickCounter.paddingValues(16.0f, 0.0f), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-36243594, true, new SectionHeaderLambda(state, onSectionToggleStartExpansion, onSectionToggleStopExpansion, idActionLabel), composerImpl, 54), composerImpl,
                    changedFlags << 3 & 458752 | 805306368, 192);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                Section(state, onSectionToggleStartExpansion, onSectionToggleStopExpansion, idActionLabel, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out components in a column with spacing and top and bottom padding taken from the
     * layout spec. A divider is placed after certain components.
     */
    public static final void ComponentList(SectionLayoutSpec layoutSpec, List list, kotlin.jvm.functions.Function1 onSectionToggleStartExpansion, kotlin.jvm.functions.Function1 onSectionToggleStopExpansion,
            kotlin.jvm.functions.Function1 idActionLabel, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(596202361);
        // The list is compared by equality only, with no caller-supplied override.
        int changedFlags = (((i & 8) == 0 ? composerImpl.changed(layoutSpec) : composerImpl.changedInstance(layoutSpec)) ? 4 : 2) | i | (composerImpl.changed(list) ? 32 : 16);
        if ((i & 384) == 0) {
            changedFlags |= composerImpl.changedInstance(onSectionToggleStartExpansion) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changedFlags |= composerImpl.changedInstance(onSectionToggleStopExpansion) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changedFlags |= composerImpl.changedInstance(idActionLabel) ? 16384 : 8192;
        }
        if (((changedFlags & 9363) != 9362 || !composerImpl.getSkipping())) {
            // The spacing is applied between items only. The padding below adds space at the
            // column's top and bottom edges.
            float spacing = CacheKeys.spacingDp(layoutSpec.getItemSpacing(), composerImpl);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = SpacedArrangement.spacedBy(spacing);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = DebugClickCounter.padding(DimensionResolver.fullWidth(modifierCompanion), 0.0f, CacheKeys.spacingDp(layoutSpec.getTopPadding(), composerImpl), 0.0f, CacheKeys.spacingDp(layoutSpec.getBottomPadding(), composerImpl));
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composerImpl, 0);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.endDefaults();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnMeasurePolicy)) { composerImpl.updateRememberedValue(columnMeasurePolicy); composerImpl.apply(columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), currentCompositionLocalScope)) { composerImpl.updateRememberedValue(currentCompositionLocalScope); composerImpl.apply(currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash)); composerImpl.apply(Integer.valueOf(currentCompositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), composeModifier)) { composerImpl.updateRememberedValue(composeModifier); composerImpl.apply(composeModifier, ComposeUiNode.Companion.getSetModifier()); }
            composerImpl.startReplaceGroup(317274244);
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // A negative index is reachable only after int overflow, so it throws instead of
                // continuing.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AdInsertionComponent component = (AdInsertionComponent) next;
                // Components with an id receive a test tag built from that id. All others use the
                // bare modifier.
                Modifier itemModifier = component instanceof IdComponent ? ColorResolver.testTagWithId(modifierCompanion, ((IdComponent) component).data.getId()) : modifierCompanion;
                // Shifting right by 3 maps the callback bits here onto the renderer's parameter
                // slots. For example, 256 becomes 32.
                int shiftedFlags = changedFlags >> 3;
                int renderFlags = shiftedFlags & 7168 | (shiftedFlags & 112 | 196608 | shiftedFlags & 896);
                ComponentRenderer.INSTANCE.render(component, onSectionToggleStartExpansion, onSectionToggleStopExpansion, idActionLabel, itemModifier, composerImpl, renderFlags);
                // A divider follows a component unless it is the last one, the next one is a header, or it is a footer
                if (list.size() - 1 != index && !((AdInsertionComponent) kotlin.collections.CollectionsKt.getOrNull(list, nextIndex) instanceof HeaderComponent)
                        && !(component instanceof FooterComponent)) {
                    // List and grid components always get a divider, and filters get one only when
                    // they are single or multi select. Plain, id, info and header components get
                    // none.
                    if (!(component instanceof ListComponent) && !(component instanceof GridComponent)) {
                        if (!(component instanceof FilterComponent)) {
                            if (!(component instanceof PlainComponent) && !(component instanceof IdComponent) && !(component instanceof InfoComponent)
                                    && !(component instanceof HeaderComponent)) {
                                // Any other component type fails the exhaustive branch and aborts
                                // rendering.
                                NoWhenBranch.raise();
                                return;
                            }
                            // The empty group uses the same key as the "no divider" path, so slot
                            // positions stay aligned between items.
                            composerImpl.startReplaceGroup(92878924);
                            composerImpl.endReplaceGroup();
                        } else {
                            FilterState filter = ((FilterComponent) component).filter;
                            if (!(filter instanceof MultiSelectFilterState) && !(filter instanceof SingleSelectFilterState)) {
                                composerImpl.startReplaceGroup(92878924);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(92825108);
                                UiHelpers.divider(null, composerImpl, 0, 1);
                                composerImpl.endReplaceGroup();
                            }
                        }
                    } else {
                        composerImpl.startReplaceGroup(92825108);
                        UiHelpers.divider(null, composerImpl, 0, 1);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.startReplaceGroup(92878924);
                    composerImpl.endReplaceGroup();
                }
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                ComponentList(layoutSpec, list, onSectionToggleStartExpansion, onSectionToggleStopExpansion, idActionLabel, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
