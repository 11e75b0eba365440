/*
 * Implements a four-argument function that a lazy list calls for each row with the item scope, row
 * index, composer and changed flags, and draws one of two row kinds chosen by kind. Kind 1 draws
 * an option as a selectable text button, and kind 7 draws a search-config group of options; any
 * other kind draws nothing and returns Unit. The list, callback and data fields are fixed at
 * construction and shared by every row the instance renders. Each branch first works out its
 * changed flags and may skip, then reads the item at the index, caches its lambdas in remembered
 * slots and hands off to a helper composable.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import at.syrodor.designsystem.utils.ShapeCornerStyle;

import java.util.List;

// Renders one row of a lazy list; kind selects which kind of row is drawn.
public final class ChoiceItemRenderer implements kotlin.jvm.functions.Function4 {
    public final int kind;

    public final List items;

    public final Object callback;

    public final Object data;

    /**
     * The callback is typed as a one-argument function here; the other constructor takes callback
     * and data in the opposite order, so callers must match the order to the overload.
     */
    public ChoiceItemRenderer(List list, Object data, kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.items = list;
        this.data = data;
        this.callback = callback;
    }

    public ChoiceItemRenderer(List list, Object callback, Object data, int kind) {
        this.kind = kind;
        this.items = list;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Modifier.Companion composeModifier = Modifier.Companion;
        // Value a remembered slot holds before anything was stored in it, so comparing against it
        // detects a first composition.
        Object emptyMarker = DefaultsHolder2.DEFAULT_VALUE;
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        Object rowData = this.data;
        List lazyItems = this.items;
        // Flag bit marking the index argument as changed, used by the kind 7 branch.
        int changedFlag = 32;
        Object rowCallback = this.callback;
        switch (i) {
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope AnimatedVisibility2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                kotlin.jvm.functions.Function1 onClick2 = (kotlin.jvm.functions.Function1) rowCallback;
                OptionGroup selectableGroup = (OptionGroup) rowData;
                Composer composerImpl2 = composer2;
                int dirty2 = intValue4;
                // Only when the caller left a parameter's bits unset is the composer asked; 4 or
                // 32 records a change, 2 or 16 records none.
                if ((intValue4 & 6) == 0) {
                    dirty2 = intValue4 | (composerImpl2.changed(AnimatedVisibility2) ? 4 : 2);
                }
                if ((intValue4 & 48) == 0) {
                    dirty2 = dirty2 | (composerImpl2.changed(intValue3) ? 32 : 16);
                }
                // If neither the scope nor the index changed and the composer allows skipping, the
                // row's earlier output is kept and nothing below runs.
                if (!((dirty2 & 147) != 146 || !composerImpl2.getSkipping())) {
                    composerImpl2.skipToGroupEnd();
                    return vVar;
                }
                Option option2 = (Option) lazyItems.get(intValue3);
                composerImpl2.startReplaceGroup(-1375505170);
                // Every row after the first gets a themed icon drawn before its button; row 0 gets
                // none.
                if (intValue3 > 0) {
                    composerImpl2.startReplaceGroup(-460013523);
                    UiHelpers.ThemedIcon(null, composerImpl2, 0, 1);
                } else {
                    composerImpl2.startReplaceGroup(-1375494259);
                }
                composerImpl2.endReplaceGroup();
                String label = option2.getLabel();
                boolean selected = option2.isSelected();
                androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda;
                // Options with colors pass a remembered composable of that color content to the
                // button; options without colors pass null.
                if (!option2.getColors().isEmpty()) {
                    composerImpl2.startReplaceGroup(-1375253947);
                    rememberComposableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1796388827, true, OptionColorsContent.of(option2), composerImpl2, 54);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.startReplaceGroup(-1375177687);
                    composerImpl2.endReplaceGroup();
                    rememberComposableLambda = null;
                }
                Modifier align2 = LazyItemAnimations.animateItem(AnimatedVisibility2, composeModifier);
                ShapeCornerStyle.Companion cornerStyles2 = ShapeCornerStyle.Companion;
                int size2 = selectableGroup.getOptions().size();
                cornerStyles2.getClass();
                // The clip shape depends on the row's index and the group's option count, resolved
                // against the small shape read from the theme.
                Modifier clipped2 = androidx.compose.ui.draw.ClipKt.clip(align2, ShapeResolver.resolve(cornerStyles2.getShapeCornerStyle(intValue3, size2), ((AppShapes) composerImpl2.consume(ThemeDefaults.subtitleStyle)).small, composerImpl2));
                boolean changedInstance3 = composerImpl2.changedInstance(selectableGroup);
                // The semantics lambda is rebuilt when the index is flagged as changed or when a
                // different group instance arrives.
                boolean invalid = (((dirty2 & 112) ^ 48) > 32 && composerImpl2.changed(intValue3) || (dirty2 & 48) == 32) | changedInstance3;
                Object rememberedValue3 = composerImpl2.rememberedValue();
                if (invalid || rememberedValue3 == emptyMarker) {
                    // The row's place in the whole list: the group's first index plus the row's index in it.
                    rememberedValue3 = (kotlin.jvm.functions.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) receiver -> {
                        // With an index offset of 10 and row index 2, the row is announced as row
                        // 12 with a row span of 1, column 0 and a column span of 1.
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setCollectionItemInfo(receiver, new androidx.compose.ui.semantics.CollectionItemInfo(selectableGroup.getOptionIndexOffset() + intValue3, 1, 0, 1));
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl2.updateRememberedValue(rememberedValue3);
                }
                Modifier semantics2 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clipped2, false, (kotlin.jvm.functions.Function1) rememberedValue3);
                // The click lambda is rebuilt when the callback or the option instance changes, so
                // a click always reports the option this row currently shows.
                boolean changed4 = composerImpl2.changed(onClick2) | composerImpl2.changedInstance(option2);
                Object rememberedValue4 = composerImpl2.rememberedValue();
                if (changed4 || rememberedValue4 == emptyMarker) {
                    rememberedValue4 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                        onClick2.invoke(option2);
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl2.updateRememberedValue(rememberedValue4);
                }
                // Zero marks no arguments as changed, and 16 tells the button to use its default
                // for the argument passed as null.
                ComposeHelpers.TextButton(label, selected, (kotlin.jvm.functions.Function0) rememberedValue4, semantics2, null, rememberComposableLambda, composerImpl2, 0, 16);
                composerImpl2.endReplaceGroup();
                return vVar;
            case 7:
                androidx.compose.foundation.lazy.LazyItemScope AnimatedVisibility8 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue15 = ((Number) obj2).intValue();
                Composer composer8 = (Composer) obj3;
                int intValue16 = ((Number) obj4).intValue();
                kotlin.jvm.functions.Function1 selectOption2 = (kotlin.jvm.functions.Function1) rowCallback;
                Composer composerImpl8 = composer8;
                int dirty14 = intValue16;
                if ((intValue16 & 6) == 0) {
                    dirty14 = intValue16 | (composerImpl8.changed(AnimatedVisibility8) ? 4 : 2);
                }
                if ((intValue16 & 48) == 0) {
                    dirty14 = dirty14 | (!composerImpl8.changed(intValue15) ? 16 : changedFlag);
                }
                if (!((dirty14 & 147) != 146 || !composerImpl8.getSkipping())) {
                    composerImpl8.skipToGroupEnd();
                    return vVar;
                }
                // In this branch the list holds groups, and the data field holds the screen state
                // that supplies the selected option.
                SearchConfigGroupState searchConfigGroupState = (SearchConfigGroupState) lazyItems.get(intValue15);
                composerImpl8.startReplaceGroup(-1184955229);
                String label2 = searchConfigGroupState.getLabel();
                List<SearchConfigOptionState> options = searchConfigGroupState.getOptions();
                // Only the selected option's id is passed on, and the helper compares it against
                // each option in the group.
                String id = ((SearchConfigModalScreenState) rowData).getSelectedOption().getId();
                boolean changed12 = composerImpl8.changed(selectOption2);
                Object rememberedValue13 = composerImpl8.rememberedValue();
                // This callback wrapper is rebuilt only when the select callback changes, because
                // it does not capture the group or the index.
                if (changed12 || rememberedValue13 == emptyMarker) {
                    rememberedValue13 = new OptionCallbackLambda(27, selectOption2);
                    composerImpl8.updateRememberedValue(rememberedValue13);
                }
                // The wrapper is passed in place of the raw callback, and zero marks no arguments
                // as changed.
                SerializationUtils.renderOptions(label2, options, id, (kotlin.jvm.functions.Function1) rememberedValue13, null, composerImpl8, 0);
                composerImpl8.endReplaceGroup();
                return vVar;
        }
        // Unknown kinds fall through the switch and draw nothing.
        return vVar;
    }
}
