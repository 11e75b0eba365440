/*
 * Item-content lambda for a list of composed items. The composer calls invoke with an item scope,
 * an item index, the composer and change flags, and the lambda composes the entry at that index of
 * items. caseId picks one of two renderings. Case 0 treats entries as SpacingSpec2 and hands them
 * to NodeSetters.content together with a remembered action wrapper. Any other value treats entries
 * as Identifiable2, reports each one to onItemBound and draws it with WidgetRenderer. Both
 * branches build the same dirty flags and skip their group when neither scope nor index has
 * changed.
 */
package unnamed;

import at.syrodor.widgets.ui.renderer.WidgetRenderer;

import java.util.List;

public final class CarouselItemContent implements kotlin.jvm.functions.Function4 {

    public final int caseId;
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemBound;
    public final kotlin.jvm.functions.Function1 onAction;

    public CarouselItemContent(List list, kotlin.jvm.functions.Function1 onItemBound, kotlin.jvm.functions.Function1 onAction, int caseId) {
        this.caseId = caseId;
        this.items = list;
        this.onItemBound = onItemBound;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scope, Object num, Object composer, Object num2) {
        int caseId = this.caseId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        List items = this.items;
        switch (caseId) {
            case 0: {
                ItemScope itemScope = (ItemScope) scope;
                int intValue = ((Number) num).intValue();
                Composer composer2 = (Composer) composer;
                int intValue2 = ((Number) num2).intValue();
                int dirty = intValue2;
                // A slot is compared only when the caller left its bits clear (mask 6 for the
                // scope). A result of 4 marks it changed and 2 marks it unchanged. The index slot
                // (mask 48) uses 32 and 16 in the same way.
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (((ComposerImpl) composer2).changed(itemScope) ? 4 : 2);
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= ((ComposerImpl) composer2).changedInt(intValue) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // The body runs unless the forced bit 1 is clear and the masked flags equal 146,
                // the all-unchanged pattern. For example, an unchanged scope (2) and index (16),
                // plus 128 coming in from the caller, give 146, so the item is skipped.
                if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    SpacingSpec2 spacingSpec2 = (SpacingSpec2) items.get(intValue);
                    // Each branch opens its own replace group with a fixed key and closes it with
                    // endGroup before returning.
                    composerImpl.startReplaceGroup(-1127164267);
                    NodeSetters nodeSetters = NodeSetters.instance;
                    kotlin.jvm.functions.Function1 action = this.onAction;
                    boolean changed = composerImpl.changed(action);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The wrapper is rebuilt only when onAction differs from the last call or
                    // nothing has been remembered yet (DEFAULT_VALUE). A stable onAction therefore
                    // keeps the same wrapper across recompositions.
                    if (changed || rememberedValue == DefaultsHolder2.DEFAULT_VALUE) {
                        rememberedValue = new ActionWrapper(0, action);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    nodeSetters.content(spacingSpec2, this.onItemBound, (kotlin.jvm.functions.Function1) rememberedValue, this.onAction, null, composerImpl, 196608);
                    composerImpl.endGroup(false);
                } else {
                    // Skipping keeps this group's earlier output as it was.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ItemScope itemScope = (ItemScope) scope;
                int intValue3 = ((Number) num).intValue();
                Composer composer3 = (Composer) composer;
                int intValue4 = ((Number) num2).intValue();
                int dirty = intValue4;
                if ((intValue4 & 6) == 0) {
                    dirty = (((ComposerImpl) composer3).changed(itemScope) ? 4 : 2) | intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    dirty |= ((ComposerImpl) composer3).changedInt(intValue3) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    Identifiable2 identifiable2 = (Identifiable2) items.get(intValue3);
                    composerImpl.startReplaceGroup(1471259231);
                    // onItemBound fires each time this branch actually composes the item, never on
                    // skipped passes, so it can run more than once for the same item.
                    this.onItemBound.invoke(identifiable2);
                    ComposeModifier modifier = ItemScope.itemModifier(itemScope, ModifierCompanion.INSTANCE, 7);
                    WidgetRenderer.INSTANCE.render(identifiable2, this.onAction, modifier, composerImpl, 3072, 0);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
