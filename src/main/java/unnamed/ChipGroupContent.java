/*
 * Compose content lambda that draws a list of selectable items in one of four ways, chosen by
 * kind, each time it is invoked with a composer and an integer of changed flags. Kinds 0 and 1
 * hand the items, onSelect and a flags value to two chip-group renderers. Kind 2 turns filter
 * segment states into their labels and shows them in one OptionRow. Any other kind draws one
 * tabItem per SwitchItem. Every kind reads the same items, selected index and onSelect stored at
 * construction, and every kind returns the Kotlin unit value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChipGroupContent implements kotlin.jvm.functions.n {
    /**
     * Picks the branch in invoke: 0, 1 and 2 each have their own branch, and any other value draws
     * tab items.
     */
    public final int kind;
    public final kotlin.jvm.functions.k onSelect;
    public final int selectedIndex;
    public final List items;

    /**
     * Differs from the second constructor only in argument order, so either order gives the same
     * object.
     */
    public ChipGroupContent(List items, kotlin.jvm.functions.k onSelect, int selectedIndex, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
    }

    public ChipGroupContent(List items, int selectedIndex, kotlin.jvm.functions.k onSelect, int kind) {
        this.kind = kind;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    /**
     * Casts the first argument to a composer and the second to an Integer; a value of another type
     * fails with ClassCastException.
     */
    @Override // kotlin.jvm.functions.n
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.jvm.functions.k onSelect = this.onSelect;
        int selected = this.selectedIndex;
        kotlin.v unit = kotlin.v.a;
        List items = this.items;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags argument is built from selectedIndex with its low bit set, passed
                // through updateChangedFlags.
                DensityUtils.renderChipGroup(items, onSelect, composer, ComposeUtils.updateChangedFlags(selected | 1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ColorResolver.renderChipGroupWithLabels(items, onSelect, composer2, ComposeUtils.updateChangedFlags(selected | 1));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // (flags & 3) == 2 is the only case that lets shouldExecute skip the body. For
                // example, flags 2 gives shouldRender false and forceFlag 0, while flags 3 gives
                // shouldRender true and forceFlag 1.
                boolean shouldRender = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    ComposeModifier fillModifier = SemanticsTags.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    CompositionLocalKey compositionLocalKey = CompositionLocals.localStyleInfo;
                    ((ComposeStyleInfo) composerImpl.consume(compositionLocalKey)).getClass();
                    ((ComposeStyleInfo) composerImpl.consume(compositionLocalKey)).getClass();
                    ((ComposeStyleInfo) composerImpl.consume(compositionLocalKey)).getClass();
                    ComposeModifier paddedModifier = DebugClickCounter.padding(fillModifier, 16.0f, 8.0f, 16.0f, 0.0f, 8);
                    // Each element must be a SegmentedMultiSelectFilterSegmentState, or the cast
                    // below throws. The result keeps the items' order, so label positions match
                    // selectedIndex.
                    ArrayList arrayList = new ArrayList(kotlin.collections.v.r0(items, 10));
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((SegmentedMultiSelectFilterSegmentState) it.next()).getLabel());
                    }
                    ViewVisibility.OptionRow(arrayList, this.selectedIndex, this.onSelect, paddedModifier, null, false, composerImpl, 0, 48);
                } else {
                    // Skipping keeps the composer's group structure intact while drawing nothing
                    // new.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean shouldRender2 = (intValue2 & 3) != 2;
                int forceFlag2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer4;
                if (composerImpl2.shouldExecute(forceFlag2, shouldRender2)) {
                    Iterator it2 = items.iterator();
                    int index = 0;
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        int nextIndex = index + 1;
                        // index only goes negative if it overflows past Integer.MAX_VALUE items,
                        // and that case stops the loop.
                        if (index < 0) {
                            com.uber.rxdogtag.r.k0();
                            throw null;
                        }
                        SwitchItem item = (SwitchItem) next;
                        // For example, with selected = 1 and items a, b, c, only b is marked
                        // selected; an index outside the list marks none.
                        boolean isSelected = index == selected;
                        // The non-short-circuit | makes both changed() calls run on every pass, so
                        // the composer reads the same number of slots each time.
                        boolean changed = composerImpl2.changed(onSelect) | composerImpl2.changed(index);
                        Object rememberedValue = composerImpl2.rememberedValue();
                        // Rebuilds the click callback when onSelect or the index changed, or when
                        // the slot still holds the default sentinel on first composition.
                        // Otherwise the stored instance is reused, so tabItem sees a stable
                        // callback.
                        if (changed || rememberedValue == DefaultsHolder2.DEFAULT_VALUE) {
                            rememberedValue = new ConsumerInvoker(index, 1, onSelect);
                            composerImpl2.updateRememberedValue(rememberedValue);
                        }
                        ShareHelper.tabItem(item, isSelected, (kotlin.jvm.functions.a) rememberedValue, null, composerImpl2, 0);
                        index = nextIndex;
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
