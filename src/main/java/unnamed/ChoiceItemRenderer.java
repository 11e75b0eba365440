package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.Modifier;

import at.syrodor.designsystem.utils.ShapeCornerStyle;

import java.time.Month;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

// Renders one row of a lazy list; kind selects which kind of row is drawn.
public final class ChoiceItemRenderer implements kotlin.jvm.functions.Function4 {
    /**
     * Selects the row kind in invoke: 0 to 9 pick their own case, 10 goes to renderItem, and any
     * other value falls to the default case.
     */
    public final int kind;

    public final List items;

    public final Object callback;

    public final Object data;

    /**
     * The callback comes before the data in this parameter list, unlike the other constructor, so
     * check which overload a call resolves to.
     */
    public ChoiceItemRenderer(List list, Object obj, kotlin.jvm.functions.Function1 kVar, int i) {
        this.kind = i;
        this.items = list;
        this.data = obj;
        this.callback = kVar;
    }

    /**
     * The second argument becomes callback and the third becomes data, the reverse of the other
     * constructor's order.
     */
    public ChoiceItemRenderer(List list, Object obj, Object obj2, int i) {
        this.kind = i;
        this.items = list;
        this.callback = obj;
        this.data = obj2;
    }

    /**
     * Called for every visible row with the scope, the row index, the composer and the caller's
     * change bits. The row is read from items by that index, so the index must be within the
     * list's bounds.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Modifier.Companion composeModifier = Modifier.Companion;
        Object emptyMarker = DefaultsHolder2.DEFAULT_VALUE;
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        Object obj5 = this.data;
        List lazyItems = this.items;
        // This is the "changed" value for the index bits. Some cases pick it through this variable
        // and others write 32 directly; both give the same result.
        int changedFlag = 32;
        Object obj6 = this.callback;
        switch (i) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope AnimatedVisibility = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) obj6;
                OptionGroup optionGroup = (OptionGroup) obj5;
                Composer composerImpl = (Composer) composer;
                int dirty = intValue2;
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (composerImpl.changed(AnimatedVisibility) ? 4 : 2);
                }
                if ((intValue2 & 48) == 0) {
                    dirty = dirty | (composerImpl.changed(intValue) ? 32 : 16);
                }
                if (!((dirty & 147) != 146 || !composerImpl.getSkipping())) {
                    composerImpl.skipToGroupEnd();
                    return vVar;
                }
                Option option = (Option) lazyItems.get(intValue);
                composerImpl.startReplaceGroup(882778458);
                // The divider is drawn above every row except the first. Both branches open a
                // group with a different key so the slot structure differs per branch, and the
                // single end call after the branches closes whichever group was opened.
                if (intValue > 0) {
                    composerImpl.startReplaceGroup(721212964);
                    UiHelpers.ThemedIcon(null, composerImpl, 0, 1);
                } else {
                    composerImpl.startReplaceGroup(882788470);
                }
                composerImpl.endReplaceGroup();
                androidx.compose.ui.text.AnnotatedString annotatedText = new androidx.compose.ui.text.AnnotatedString(option.getLabel(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                boolean selected = option.isSelected();
                // Both the callback and the option identity take part in the cache key, so a new
                // option object gives a new click lambda even when onClick is the same.
                boolean changed = composerImpl.changed(onClick) | composerImpl.changedInstance(option);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new CalendarView$$ExternalSyntheticLambda1(2, onClick, option);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                kotlin.jvm.functions.Function1 onOptionClick = (kotlin.jvm.functions.Function1) rememberedValue;
                Modifier align = LazyItemAnimations.animateItem(AnimatedVisibility, composeModifier);
                ShapeCornerStyle.Companion cornerStyles = ShapeCornerStyle.Companion;
                // The corner shape depends on the row's position among all options, so the first
                // and last rows can get different corners than the middle ones.
                int size = optionGroup.getOptions().size();
                cornerStyles.getClass();
                Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(align, ShapeResolver.resolve(cornerStyles.getShapeCornerStyle(intValue, size), ((AppShapes) composerImpl.consume(ThemeDefaults.subtitleStyle)).small, composerImpl));
                // The index counts as changed if its bits already say 32, or if they are open and
                // the composer reports a change. The semantics object is then rebuilt for the new
                // position.
                boolean changed2 = composerImpl.changedInstance(optionGroup) | (((dirty & 112) ^ 48) > 32 && composerImpl.changed(intValue) || (dirty & 48) == 32);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new ItemSemantics(optionGroup, intValue, 0);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                DrawableTinter.tint(annotatedText, selected, onOptionClick, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clipped, false, (kotlin.jvm.functions.Function1) rememberedValue2), null, null, null, composerImpl, 0, 112);
                composerImpl.endReplaceGroup();
                return vVar;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope AnimatedVisibility2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                kotlin.jvm.functions.Function1 onClick2 = (kotlin.jvm.functions.Function1) obj6;
                SelectableGroup selectableGroup = (SelectableGroup) obj5;
                Composer composerImpl2 = (Composer) composer2;
                int dirty2 = intValue4;
                if ((intValue4 & 6) == 0) {
                    dirty2 = intValue4 | (composerImpl2.changed(AnimatedVisibility2) ? 4 : 2);
                }
                if ((intValue4 & 48) == 0) {
                    dirty2 = dirty2 | (composerImpl2.changed(intValue3) ? 32 : 16);
                }
                if (!((dirty2 & 147) != 146 || !composerImpl2.getSkipping())) {
                    composerImpl2.skipToGroupEnd();
                    return vVar;
                }
                SelectableOption option2 = (SelectableOption) lazyItems.get(intValue3);
                composerImpl2.startReplaceGroup(-1375505170);
                if (intValue3 > 0) {
                    composerImpl2.startReplaceGroup(-460013523);
                    UiHelpers.ThemedIcon(null, composerImpl2, 0, 1);
                } else {
                    composerImpl2.startReplaceGroup(-1375494259);
                }
                composerImpl2.endReplaceGroup();
                String str = option2.label;
                boolean z2 = option2.isSelected;
                androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda;
                // A row with no colors passes null for the trailing content. An empty group is
                // still opened and closed so both branches add one group.
                if (!option2.colors.isEmpty()) {
                    composerImpl2.startReplaceGroup(-1375253947);
                    rememberComposableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1796388827, true, new OptionColorsContent(option2, 0), composerImpl2, 54);
                    composerImpl2.endReplaceGroup();
                } else {
                    // Opening and closing an empty group keeps the group count equal to the branch
                    // that remembers a lambda.
                    composerImpl2.startReplaceGroup(-1375177687);
                    composerImpl2.endReplaceGroup();
                    rememberComposableLambda = null;
                }
                Modifier align2 = LazyItemAnimations.animateItem(AnimatedVisibility2, composeModifier);
                ShapeCornerStyle.Companion cornerStyles2 = ShapeCornerStyle.Companion;
                int size2 = selectableGroup.options.size();
                cornerStyles2.getClass();
                Modifier clipped2 = androidx.compose.ui.draw.ClipKt.clip(align2, ShapeResolver.resolve(cornerStyles2.getShapeCornerStyle(intValue3, size2), ((AppShapes) composerImpl2.consume(ThemeDefaults.subtitleStyle)).small, composerImpl2));
                boolean changedInstance3 = composerImpl2.changedInstance(selectableGroup);
                boolean z3 = (((dirty2 & 112) ^ 48) > 32 && composerImpl2.changed(intValue3) || (dirty2 & 48) == 32) | changedInstance3;
                Object rememberedValue3 = composerImpl2.rememberedValue();
                if (z3 || rememberedValue3 == emptyMarker) {
                    rememberedValue3 = new ItemSemantics(selectableGroup, intValue3, 1);
                    composerImpl2.updateRememberedValue(rememberedValue3);
                }
                Modifier semantics2 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clipped2, false, (kotlin.jvm.functions.Function1) rememberedValue3);
                boolean changed4 = composerImpl2.changed(onClick2) | composerImpl2.changedInstance(option2);
                Object rememberedValue4 = composerImpl2.rememberedValue();
                if (changed4 || rememberedValue4 == emptyMarker) {
                    // The click handler captures this option, so it is keyed on both onClick2 and
                    // option2.
                    rememberedValue4 = new SelectOptionAction(5, onClick2, option2);
                    composerImpl2.updateRememberedValue(rememberedValue4);
                }
                ComposeHelpers.TextButton(str, z2, (kotlin.jvm.functions.Function0) rememberedValue4, semantics2, null, rememberComposableLambda, composerImpl2, 0, 16);
                composerImpl2.endReplaceGroup();
                return vVar;
            case 4:
                BoxScope AnimatedVisibility5 = (BoxScope) obj;
                int intValue9 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int intValue10 = ((Number) obj4).intValue();
                MonthPickerState monthPickerState = (MonthPickerState) obj6;
                Composer composerImpl5 = (Composer) composer5;
                int dirty8 = intValue10;
                if ((intValue10 & 6) == 0) {
                    dirty8 = intValue10 | (composerImpl5.changed(AnimatedVisibility5) ? 4 : 2);
                }
                if ((intValue10 & 48) == 0) {
                    dirty8 = dirty8 | (!composerImpl5.changed(intValue9) ? 16 : changedFlag);
                }
                if (!((dirty8 & 147) != 146 || !composerImpl5.getSkipping())) {
                    composerImpl5.skipToGroupEnd();
                    return vVar;
                }
                // The items are java.time.Month values, and the row index picks the month.
                Month month = (Month) lazyItems.get(intValue9);
                composerImpl5.startReplaceGroup(-1488641957);
                int value = month.getValue();
                // The candidate keeps the picker's current year and swaps in this month. The
                // predicate below decides whether the row is enabled.
                YearMonth withMonth = monthPickerState.currentYearMonth().withMonth(value);
                // Single-digit month numbers are padded with a leading zero before the localized
                // full name. For example, March in an English locale gives "03 - March" and
                // December gives "12 - December".
                String str3 = StringFormatter.format(String.valueOf(value).length() == 1 ? StringFormatter.pad(value, "0") : String.valueOf(value),
                        " - ", month.getDisplayName(TextStyle.FULL, (Locale) obj5));
                // A row counts as selected only when its month is the same enum constant as the
                // state's selectedMonth.
                boolean z4 = month == (Month) monthPickerState.selectedMonth.getValue();
                YearMonthPredicate yearMonthPredicate = monthPickerState.monthPredicate;
                withMonth.getClass();
                boolean allowed = yearMonthPredicate.matches(withMonth);
                // The cache is keyed on the month's ordinal, so each month keeps its own click
                // action.
                boolean changed8 = composerImpl5.changed(monthPickerState) | composerImpl5.changed(month.ordinal());
                Object rememberedValue8 = composerImpl5.rememberedValue();
                if (changed8 || rememberedValue8 == emptyMarker) {
                    rememberedValue8 = new ViewModelProviderLambda(7, monthPickerState, month);
                    composerImpl5.updateRememberedValue(rememberedValue8);
                }
                at.syrodor.designsystem.pickers.PickerComposables.PickerItem(0, composerImpl5, null, str3, (kotlin.jvm.functions.Function0) rememberedValue8, z4, allowed);
                composerImpl5.endReplaceGroup();
                return vVar;
            case 5:
                BoxScope AnimatedVisibility6 = (BoxScope) obj;
                int intValue11 = ((Number) obj2).intValue();
                Composer composer6 = (Composer) obj3;
                int intValue12 = ((Number) obj4).intValue();
                kotlin.jvm.functions.Function2 onSelect = (kotlin.jvm.functions.Function2) obj5;
                MultiSelectFilterOptionGroupState groupState = (MultiSelectFilterOptionGroupState) obj6;
                Composer composerImpl6 = (Composer) composer6;
                int dirty10 = intValue12;
                if ((intValue12 & 6) == 0) {
                    dirty10 = intValue12 | (composerImpl6.changed(AnimatedVisibility6) ? 4 : 2);
                }
                if ((intValue12 & 48) == 0) {
                    dirty10 = dirty10 | (composerImpl6.changed(intValue11) ? 32 : 16);
                }
                if (!((dirty10 & 147) != 146 || !composerImpl6.getSkipping())) {
                    composerImpl6.skipToGroupEnd();
                    return vVar;
                }
                MultiSelectFilterOption2 multiOption = (MultiSelectFilterOption2) lazyItems.get(intValue11);
                composerImpl6.startReplaceGroup(-879391230);
                androidx.compose.ui.text.AnnotatedString annotatedText2 = new androidx.compose.ui.text.AnnotatedString(multiOption.getLabel(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                String hitsLabel3 = multiOption.getHitsLabel();
                String hitsLabel4 = multiOption.getHitsLabel();
                String resultsLabel2;
                if (hitsLabel4 == null) {
                    composerImpl6.startReplaceGroup(-879240665);
                    composerImpl6.endReplaceGroup();
                    resultsLabel2 = null;
                } else {
                    composerImpl6.startReplaceGroup(-879240664);
                    resultsLabel2 = UiHelpers.getFormattedString(2131952515, new Object[]{hitsLabel4}, composerImpl6);
                    composerImpl6.endReplaceGroup();
                }
                boolean selected2 = multiOption.isSelected();
                CheckboxFilterImageConfig imageConfig = multiOption.getImageConfig();
                // The index-derived clickable value is rebuilt only when the index changed. The
                // same bit test is used as in the other cases.
                boolean z5 = ((dirty10 & 112) ^ 48) > 32 && composerImpl6.changed(intValue11) || (dirty10 & 48) == 32;
                Object rememberedValue9 = composerImpl6.rememberedValue();
                if (z5 || rememberedValue9 == emptyMarker) {
                    rememberedValue9 = new EdgeInsetsApplier(intValue11, 2);
                    composerImpl6.updateRememberedValue(rememberedValue9);
                }
                Modifier x2 = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(composeModifier, false, (kotlin.jvm.functions.Function1) rememberedValue9), ComposableHelpers.itemShape(intValue11, groupState.getOptions().size(), composerImpl6));
                boolean changed9 = composerImpl6.changed(onSelect) | composerImpl6.changedInstance(multiOption);
                Object rememberedValue10 = composerImpl6.rememberedValue();
                if (changed9 || rememberedValue10 == emptyMarker) {
                    rememberedValue10 = new CalendarView$$ExternalSyntheticLambda1(29, onSelect, multiOption);
                    composerImpl6.updateRememberedValue(rememberedValue10);
                }
                DrawableTinter.tint(annotatedText2, selected2, (kotlin.jvm.functions.Function1) rememberedValue10, x2, hitsLabel3, resultsLabel2, imageConfig, composerImpl6, 0, 0);
                // The divider after a row depends on comparing the index with r.E of the group's
                // options. One index adds only an empty group.
                if (intValue11 != kotlin.collections.CollectionsKt.getLastIndex(groupState.getOptions())) {
                    composerImpl6.startReplaceGroup(-878692584);
                    UiHelpers.ThemedIcon(null, composerImpl6, 0, 1);
                    composerImpl6.endReplaceGroup();
                } else {
                    composerImpl6.startReplaceGroup(-878646456);
                    composerImpl6.endReplaceGroup();
                }
                composerImpl6.endReplaceGroup();
                return vVar;
            case 7:
                androidx.compose.foundation.lazy.LazyItemScope AnimatedVisibility8 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue15 = ((Number) obj2).intValue();
                Composer composer8 = (Composer) obj3;
                int intValue16 = ((Number) obj4).intValue();
                kotlin.jvm.functions.Function1 selectOption2 = (kotlin.jvm.functions.Function1) obj6;
                Composer composerImpl8 = (Composer) composer8;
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
                SearchConfigGroupState searchConfigGroupState = (SearchConfigGroupState) lazyItems.get(intValue15);
                composerImpl8.startReplaceGroup(-1184955229);
                String label2 = searchConfigGroupState.getLabel();
                List<SearchConfigOptionState> options = searchConfigGroupState.getOptions();
                // The selected option id is read from the data field as
                // SearchConfigModalScreenState, and its selected option must not be null here.
                String id = ((SearchConfigModalScreenState) obj5).getSelectedOption().getId();
                boolean changed12 = composerImpl8.changed(selectOption2);
                Object rememberedValue13 = composerImpl8.rememberedValue();
                if (changed12 || rememberedValue13 == emptyMarker) {
                    rememberedValue13 = new OptionCallbackLambda(27, selectOption2);
                    composerImpl8.updateRememberedValue(rememberedValue13);
                }
                SerializationUtils.renderOptions(label2, options, id, (kotlin.jvm.functions.Function1) rememberedValue13, null, composerImpl8, 0);
                composerImpl8.endReplaceGroup();
                return vVar;
        }
        return vVar;
    }
}
