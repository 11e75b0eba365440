/*
 * Draws one row of a lazy list for one of several row kinds, picked by `kind`: option groups,
 * month picker entries, multi-select checkbox filters, conversation rows, filter options with
 * child filters, location suggestions, exchange or loading entries, and license texts. The
 * constructor stores a kind, an item list, a callback and a data object, and invoke(scope, index,
 * composer, changedFlags) reads the item at index, casts callback and data to what that kind
 * needs, and emits the row. Every branch first merges the scope and index change flags into a
 * dirty mask and may skip the whole row. Every click or semantics lambda is kept in a composer
 * slot and rebuilt only when one of its inputs changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import at.syrodor.chat.features.conversation.ConversationComposablesKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;
import at.syrodor.designsystem.utils.ShapeCornerStyle;
import java.time.Month;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// ChoiceItemRenderer's kinds that no file builds (2, 3, 6, 8, 9, 10 with its renderItem, and the
// default), and 0, 4, 5 that only unbuilt code builds, moved unchanged. The file stays out of the build (see README).
public final class ChoiceItemRendererUnused implements kotlin.jvm.functions.Function4 {
    /**
     * Picks the branch in invoke: 0, 2, 3, 4, 5, 6, 8 and 9 have their own case, 10 goes to
     * renderItem, and every other value falls to the license list branch.
     */
    public final int kind;

    /**
     * Read only with get(index), so the index handed to invoke must lie within its bounds. The
     * element type depends on kind: Option, Month, BaseFlagged, FilterOption,
     * MultiSelectFilterOption2, RadiusLocationSuggestionOptionState, FilterOptionState,
     * ExchangeListEntry or LicenseRequest. The default branch also needs it to be an ArrayList.
     */
    public final List items;

    /**
     * Mostly the row's click handler (a Function1), but kind 4 stores a MonthPickerState here,
     * kind 5 a MultiSelectFilterOptionGroupState and kind 9 a List. In kinds 5 and 9 the click
     * handler sits in data instead.
     */
    public final Object callback;

    /**
     * The per-kind context: OptionGroup, Locale, nullable ConversationHeader, FilterOptions,
     * SuggestionGroupState, MultiSelectFilterOptionGroupState, TenantProfileExchangesTabState or
     * LoadedLicenseState, or a Function2 for kinds 5 and 9.
     */
    public final Object data;

    /**
     * Stores the four values without checks. A callback or data of the wrong type for the kind
     * only shows up as a ClassCastException when invoke casts it.
     */
    public ChoiceItemRendererUnused(int kind, List items, Object callback, Object data) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
        this.data = data;
    }
    /**
     * Row for kind 10. A LoadingItem becomes a full-width clickable text that calls the callback
     * through CallbackAction. An ExchangeItem is handed to KeyEventUtils.renderExchangeItem
     * together with the data's exchangeData. Any other entry type throws.
     */
    private final Object renderItem(Object obj, Object obj2, Object obj3, Object obj4) {
        BoxScope AnimatedVisibility = (BoxScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.callback;
        Composer composerImpl = (Composer) composer;
        // Change flags: 4/2 for the item scope, 32/16 for the index
        int dirty = intValue2;
        // The composer is asked only when the caller left the scope bits zero, that is unknown. A
        // caller that already passed 2 or 4 keeps its own verdict.
        if ((intValue2 & 6) == 0) {
            dirty = (composerImpl.changed(AnimatedVisibility) ? 4 : 2) | intValue2;
        }
        if ((intValue2 & 48) == 0) {
            dirty = dirty | (composerImpl.changed(intValue) ? 32 : 16);
        }
        // The row is skipped only when the masked flags equal 146: scope same (2), index same
        // (16), bit 128 set by the caller and bit 0 clear, and the composer is skipping. For
        // example, incoming flags 0 with nothing changed give dirty 18, and 18 & 147 = 18, so the
        // row is drawn anyway.
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            // An index outside the list throws here, before any group is opened.
            ExchangeListEntry item = (ExchangeListEntry) this.items.get(intValue);
            // The outer group wraps both alternatives. Each alternative opens its own inner group
            // with a distinct key, so a row that switches between loading and exchange does not
            // reuse the other's slots.
            composerImpl.startReplaceGroup(-1378537183);
            if (item instanceof LoadingItem) {
                composerImpl.startReplaceGroup(-1378481539);
                String stringResource = UiHelpers.getStringResource(composerImpl, 2131953702);
                TextAppearance textStyle = ((SyrodorTypography) composerImpl.consume(ThemeDefaults.bodyStyle)).style;
                Modifier sized = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                boolean changed = composerImpl.changed(onClick);
                Object rememberedValue = composerImpl.rememberedValue();
                // DEFAULT_VALUE marks a slot that holds nothing yet. The handler is built on first
                // composition and again only when onClick is a different instance.
                if (changed || rememberedValue == DefaultsHolder2.DEFAULT_VALUE) {
                    rememberedValue = new CallbackAction(1, onClick);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                TextLabel.render(stringResource, CoroutineLauncher.clickable(sized, true, null, null, (kotlin.jvm.functions.Function0) rememberedValue), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131068);
                composerImpl.endReplaceGroup();
            } else {
                if (!(item instanceof ExchangeItem)) {
                    // Reached only for an ExchangeListEntry that is neither a LoadingItem nor an
                    // ExchangeItem. It throws instead of drawing nothing.
                    throw SharedUtils.noWhenBranch(composerImpl, -598658270, false);
                }
                composerImpl.startReplaceGroup(-598644210);
                KeyEventUtils.renderExchangeItem((ExchangeItem) item, ((TenantProfileExchangesTabState) this.data).exchangeData, onClick, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Shared values are set up once, then the kind picks the case. Each case casts the four
     * arguments to scope, index, composer and change flags, and returns Unit whether it drew the
     * row or skipped it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Modifier.Companion composeModifier = Modifier.Companion;
        Object emptyMarker = DefaultsHolder2.DEFAULT_VALUE;
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        Object obj5 = this.data;
        List lazyItems = this.items;
        // Holds the "index changed" flag bit, the same 32 that other cases write as a literal.
        // Cases 2, 3, 4, 6 and 9 use it through an inverted ternary, which gives the same 16-or-32
        // result.
        int changedFlag = 32;
        Object obj6 = this.callback;
        switch (i) {
            case 0:
                // Case 0 types the scope as LazyItemScope instead of BoxScope, because animateItem
                // further down needs an item scope.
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
                // Every option after the first is preceded by a ThemedIcon element. Index 0 still
                // opens an empty group under another key, so the slot layout stays stable when an
                // item moves to or from the top.
                if (intValue > 0) {
                    composerImpl.startReplaceGroup(721212964);
                    UiHelpers.ThemedIcon(null, composerImpl, 0, 1);
                } else {
                    composerImpl.startReplaceGroup(882788470);
                }
                composerImpl.endReplaceGroup();
                // The label becomes an AnnotatedString with empty span and paragraph lists, which
                // is the form DrawableTinter.tint takes.
                androidx.compose.ui.text.AnnotatedString annotatedText = new androidx.compose.ui.text.AnnotatedString(option.getLabel(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                boolean selected = option.isSelected();
                // The click lambda captures both onClick and the option, so it is rebuilt when
                // either changes. changedInstance compares the option by identity.
                boolean changed = composerImpl.changed(onClick) | composerImpl.changedInstance(option);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new CalendarView$$ExternalSyntheticLambda1(2, onClick, option);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                kotlin.jvm.functions.Function1 onOptionClick = (kotlin.jvm.functions.Function1) rememberedValue;
                // animateItem lets the lazy list animate this row when its position changes. The
                // clip and semantics are layered on top of it.
                Modifier align = LazyItemAnimations.animateItem(AnimatedVisibility, composeModifier);
                ShapeCornerStyle.Companion cornerStyles = ShapeCornerStyle.Companion;
                int size = optionGroup.getOptions().size();
                cornerStyles.getClass();
                // The corner style depends on the option's index and the group's option count. It
                // is resolved against the theme's small shape, so rows at different positions in
                // one group can get different corners.
                Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(align, ShapeResolver.resolve(cornerStyles.getShapeCornerStyle(intValue, size), ((AppShapes) composerImpl.consume(ThemeDefaults.subtitleStyle)).small, composerImpl));
                // The semantics lambda depends on the group and the index. The index test asks the
                // composer only when the flags leave it unknown. Traced: index bits 16 (same) give
                // 16^48 = 32, which is not above 32 and not equal to 32, so false; bits 32 give
                // true; bits 0 give 48 > 32, so composer.changed(index) decides.
                boolean changed2 = composerImpl.changedInstance(optionGroup) | (((dirty & 112) ^ 48) > 32 && composerImpl.changed(intValue) || (dirty & 48) == 32);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new ItemSemantics(optionGroup, intValue, 0);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                DrawableTinter.tint(annotatedText, selected, onOptionClick, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clipped, false, (kotlin.jvm.functions.Function1) rememberedValue2), null, null, null, composerImpl, 0, 112);
                composerImpl.endReplaceGroup();
                return vVar;
            case 4:
                BoxScope AnimatedVisibility5 = (BoxScope) obj;
                int intValue9 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int intValue10 = ((Number) obj4).intValue();
                // In case 4 the callback slot carries the picker state and the data slot carries
                // the Locale used for month names.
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
                Month month = (Month) lazyItems.get(intValue9);
                composerImpl5.startReplaceGroup(-1488641957);
                int value = month.getValue();
                // Keeps the year of the picker's current year-month and puts in this row's month,
                // so the predicate below judges a full year and month, not the month alone.
                YearMonth withMonth = monthPickerState.currentYearMonth().withMonth(value);
                // The label is the month number, then " - ", then the full month name in the
                // data's locale. A single-digit number such as 3 for MARCH goes through
                // StringFormatter.pad with "0"; a two-digit one such as 11 for NOVEMBER is used as
                // it is.
                String str3 = StringFormatter.format(String.valueOf(value).length() == 1 ? StringFormatter.pad(value, "0") : String.valueOf(value),
                        " - ", month.getDisplayName(TextStyle.FULL, (Locale) obj5));
                // The row counts as selected when its Month is the same enum constant as the
                // picker's selectedMonth state value.
                boolean z4 = month == (Month) monthPickerState.selectedMonth.getValue();
                YearMonthPredicate yearMonthPredicate = monthPickerState.monthPredicate;
                withMonth.getClass();
                // When yearMonthPredicate rejects the year-month, PickerItem gets false for this
                // entry.
                boolean allowed = yearMonthPredicate.matches(withMonth);
                // The click lambda is keyed on the picker state and the month's ordinal, so each
                // of the twelve rows keeps its own handler.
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
                // In case 5 the roles are swapped: the selection callback, a Function2, comes from
                // data and the group state comes from the callback slot.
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
                // The raw hits label goes to tint as is, and when it is present it is also
                // formatted into a string resource as the results label. When it is null the
                // results label is null too, and an empty group under its own key keeps the slot
                // layout matching the other branch.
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
                // The semantics lambda depends only on the index, so it is rebuilt only when the
                // index change test traced above says so.
                boolean z5 = ((dirty10 & 112) ^ 48) > 32 && composerImpl6.changed(intValue11) || (dirty10 & 48) == 32;
                Object rememberedValue9 = composerImpl6.rememberedValue();
                if (z5 || rememberedValue9 == emptyMarker) {
                    rememberedValue9 = new EdgeInsetsApplier(intValue11, 2);
                    composerImpl6.updateRememberedValue(rememberedValue9);
                }
                // Semantics are applied first and the clip after, using the item shape for this
                // index within the group's option count.
                Modifier x2 = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(composeModifier, false, (kotlin.jvm.functions.Function1) rememberedValue9), ComposableHelpers.itemShape(intValue11, groupState.getOptions().size(), composerImpl6));
                boolean changed9 = composerImpl6.changed(onSelect) | composerImpl6.changedInstance(multiOption);
                Object rememberedValue10 = composerImpl6.rememberedValue();
                if (changed9 || rememberedValue10 == emptyMarker) {
                    rememberedValue10 = new CalendarView$$ExternalSyntheticLambda1(29, onSelect, multiOption);
                    composerImpl6.updateRememberedValue(rememberedValue10);
                }
                DrawableTinter.tint(annotatedText2, selected2, (kotlin.jvm.functions.Function1) rememberedValue10, x2, hitsLabel3, resultsLabel2, imageConfig, composerImpl6, 0, 0);
                // Every option except the last is followed by a ThemedIcon element. For the last
                // one an empty group under another key is opened instead.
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
            case 2:
                BoxScope AnimatedVisibility3 = (BoxScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                Composer composerImpl3 = (Composer) composer3;
                int dirty4 = intValue6;
                if ((intValue6 & 6) == 0) {
                    dirty4 = intValue6 | (composerImpl3.changed(AnimatedVisibility3) ? 4 : 2);
                }
                if ((intValue6 & 48) == 0) {
                    dirty4 = dirty4 | (!composerImpl3.changed(intValue5) ? 16 : changedFlag);
                }
                if (!((dirty4 & 147) != 146 || !composerImpl3.getSkipping())) {
                    composerImpl3.skipToGroupEnd();
                    return vVar;
                }
                BaseFlagged baseFlagged = (BaseFlagged) lazyItems.get(intValue5);
                composerImpl3.startReplaceGroup(1367618930);
                // The conversation header may be null. Its text then falls back to "", so
                // ConversationRow never receives a null text.
                ConversationHeader conversationHeader = (ConversationHeader) obj5;
                String str2 = conversationHeader != null ? conversationHeader.text : null;
                if (str2 == null) {
                    str2 = "";
                }
                Modifier x = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(BoxScope.align(AnimatedVisibility3, composeModifier, 3), 1.0f);
                at.syrodor.chat.features.conversation.ConversationComposablesKt.ConversationRow(baseFlagged, str2, (kotlin.jvm.functions.Function1) obj6, x, composerImpl3, 8);
                composerImpl3.endReplaceGroup();
                return vVar;
            case 3:
                BoxScope AnimatedVisibility4 = (BoxScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                FilterOptions filterOptions = (FilterOptions) obj5;
                kotlin.jvm.functions.Function1 onFilterSelected = (kotlin.jvm.functions.Function1) obj6;
                Composer composerImpl4 = (Composer) composer4;
                int dirty6 = intValue8;
                if ((intValue8 & 6) == 0) {
                    dirty6 = intValue8 | (composerImpl4.changed(AnimatedVisibility4) ? 4 : 2);
                }
                if ((intValue8 & 48) == 0) {
                    dirty6 = dirty6 | (!composerImpl4.changed(intValue7) ? 16 : changedFlag);
                }
                if (!((dirty6 & 147) != 146 || !composerImpl4.getSkipping())) {
                    composerImpl4.skipToGroupEnd();
                    return vVar;
                }
                // Case 3 rows are filter options that can carry a child filter, with its own
                // selection summary and reset action.
                FilterOption filterOption = (FilterOption) lazyItems.get(intValue7);
                composerImpl4.startReplaceGroup(1815920583);
                String label = filterOption.getLabel();
                String childSelectionTitle = filterOption.getChildSelectionTitle();
                // A missing child selection title becomes "", so MessageBubbleContent always gets
                // a string.
                if (childSelectionTitle == null) {
                    childSelectionTitle = "";
                }
                boolean isSelected = filterOption.isSelected();
                String hitsLabel = filterOption.getHitsLabel();
                String hitsLabel2 = filterOption.getHitsLabel();
                String resultsLabel;
                // As in case 5, the raw hits label is passed on, and a formatted results label is
                // built only when the hits label is non-null.
                if (hitsLabel2 == null) {
                    composerImpl4.startReplaceGroup(1816160986);
                    composerImpl4.endReplaceGroup();
                    resultsLabel = null;
                } else {
                    composerImpl4.startReplaceGroup(1816160987);
                    resultsLabel = UiHelpers.getFormattedString(2131952515, new Object[]{hitsLabel2}, composerImpl4);
                    composerImpl4.endReplaceGroup();
                }
                ChildFilter childFilter = filterOption.getChildFilter();
                FilterOverview overview;
                String selectedOptionsLabel;
                // The summary of the child filter's selected options is taken from the child
                // filter's overview. It is null when the option has no child filter or the child
                // filter has no overview.
                if (childFilter != null && (overview = childFilter.getOverview()) != null) {
                    selectedOptionsLabel = overview.getSelectedOptionsLabel();
                } else {
                    selectedOptionsLabel = null;
                }
                ChildFilter childFilter2 = filterOption.getChildFilter();
                FilterOverview overview2;
                ResetButton resetButton;
                String title;
                // The reset title comes from the child overview's reset button. Any missing link
                // in that chain leaves it null.
                if (childFilter2 != null && (overview2 = childFilter2.getOverview()) != null
                        && (resetButton = overview2.getResetButton()) != null) {
                    title = resetButton.getTitle();
                } else {
                    title = null;
                }
                // A null title is replaced by a string resource, so the reset action always has a
                // label. Each branch opens its own group.
                if (title == null) {
                    composerImpl4.startReplaceGroup(889884494);
                    title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952517, composerImpl4, 0);
                    composerImpl4.endReplaceGroup();
                } else {
                    composerImpl4.startReplaceGroup(889882386);
                    composerImpl4.endReplaceGroup();
                }
                Modifier x1 = androidx.compose.ui.draw.ClipKt.clip(composeModifier, ComposableHelpers.itemShape(intValue7, filterOptions.getOptions().size(), composerImpl4));
                // Three handlers are remembered one after another, each keyed on the same callback
                // and option. Each rememberedValue call reads the next slot, so their order must
                // stay fixed or they would read one another's slots.
                boolean changed5 = composerImpl4.changed(onFilterSelected) | composerImpl4.changedInstance(filterOption);
                Object rememberedValue5 = composerImpl4.rememberedValue();
                if (changed5 || rememberedValue5 == emptyMarker) {
                    rememberedValue5 = new CalendarView$$ExternalSyntheticLambda1(23, onFilterSelected, filterOption);
                    composerImpl4.updateRememberedValue(rememberedValue5);
                }
                kotlin.jvm.functions.Function1 onOptionSelected = (kotlin.jvm.functions.Function1) rememberedValue5;
                boolean changed6 = composerImpl4.changed(onFilterSelected) | composerImpl4.changedInstance(filterOption);
                Object rememberedValue6 = composerImpl4.rememberedValue();
                if (changed6 || rememberedValue6 == emptyMarker) {
                    // This handler and the one below are both FilterOptionAction built from the
                    // same callback and option, differing only in the last constructor argument.
                    // They go to MessageBubbleContent as the child-selection and reset actions.
                    rememberedValue6 = new FilterOptionAction(onFilterSelected, filterOption, 0);
                    composerImpl4.updateRememberedValue(rememberedValue6);
                }
                kotlin.jvm.functions.Function0 onChildSelection = (kotlin.jvm.functions.Function0) rememberedValue6;
                boolean changed7 = composerImpl4.changed(onFilterSelected) | composerImpl4.changedInstance(filterOption);
                Object rememberedValue7 = composerImpl4.rememberedValue();
                if (changed7 || rememberedValue7 == emptyMarker) {
                    rememberedValue7 = new FilterOptionAction(onFilterSelected, filterOption, 1);
                    composerImpl4.updateRememberedValue(rememberedValue7);
                }
                ViewUtils2.MessageBubbleContent(label, childSelectionTitle, isSelected, onOptionSelected, onChildSelection, title, (kotlin.jvm.functions.Function0) rememberedValue7, x1, hitsLabel, resultsLabel, selectedOptionsLabel, composerImpl4, 0);
                // A ThemedIcon follows every option except the last in the group.
                if (intValue7 != kotlin.collections.CollectionsKt.getLastIndex(filterOptions.getOptions())) {
                    composerImpl4.startReplaceGroup(1816940203);
                    UiHelpers.ThemedIcon(null, composerImpl4, 0, 1);
                    composerImpl4.endReplaceGroup();
                } else {
                    composerImpl4.startReplaceGroup(1816986331);
                    composerImpl4.endReplaceGroup();
                }
                composerImpl4.endReplaceGroup();
                return vVar;
            case 6:
                BoxScope AnimatedVisibility7 = (BoxScope) obj;
                int intValue13 = ((Number) obj2).intValue();
                Composer composer7 = (Composer) obj3;
                int intValue14 = ((Number) obj4).intValue();
                SuggestionGroupState suggestionGroupState = (SuggestionGroupState) obj5;
                kotlin.jvm.functions.Function1 selectOption = (kotlin.jvm.functions.Function1) obj6;
                Composer composerImpl7 = (Composer) composer7;
                int dirty12 = intValue14;
                if ((intValue14 & 6) == 0) {
                    dirty12 = intValue14 | (composerImpl7.changed(AnimatedVisibility7) ? 4 : 2);
                }
                if ((intValue14 & 48) == 0) {
                    dirty12 = dirty12 | (!composerImpl7.changed(intValue13) ? 16 : changedFlag);
                }
                if (!((dirty12 & 147) != 146 || !composerImpl7.getSkipping())) {
                    composerImpl7.skipToGroupEnd();
                    return vVar;
                }
                // Case 6 rows are location suggestions. Each one may carry a prefill action shown
                // next to its label.
                RadiusLocationSuggestionOptionState suggestion = (RadiusLocationSuggestionOptionState) lazyItems.get(intValue13);
                composerImpl7.startReplaceGroup(-604961644);
                Modifier x3 = androidx.compose.ui.draw.ClipKt.clip(composeModifier, ComposableHelpers.itemShape(intValue13, suggestionGroupState.getOptions().size(), composerImpl7));
                androidx.compose.ui.text.AnnotatedString suggestionLabel = new androidx.compose.ui.text.AnnotatedString(suggestion.getLabel(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                String subLabel = suggestion.getSubLabel();
                // Only the presence of an icon is passed on, as a flag. The prefill icon itself is
                // passed separately.
                boolean z6 = suggestion.getIcon() != null;
                ImageConfig prefillIcon = suggestion.getPrefillIcon();
                RadiusLocationSuggestionPrefillActionState prefillAction = suggestion.getPrefillAction();
                // The prefill title is null when the suggestion has no prefill action.
                String title2 = prefillAction != null ? prefillAction.getTitle() : null;
                RadiusLocationSuggestionPrefillActionState prefillAction2 = suggestion.getPrefillAction();
                kotlin.jvm.functions.Function0 onPrefill;
                // The prefill handler exists only when a prefill action exists. Otherwise null
                // goes to suggestionItem. Both branches open a group, so the remembered slot is
                // present only in the non-null branch.
                if (prefillAction2 == null) {
                    composerImpl7.startReplaceGroup(-604105767);
                    composerImpl7.endReplaceGroup();
                    onPrefill = null;
                } else {
                    composerImpl7.startReplaceGroup(-604105766);
                    boolean changed10 = composerImpl7.changed(selectOption) | composerImpl7.changedInstance(prefillAction2);
                    Object rememberedValue11 = composerImpl7.rememberedValue();
                    if (changed10 || rememberedValue11 == emptyMarker) {
                        rememberedValue11 = new ViewModelProviderLambda(22, selectOption, prefillAction2);
                        composerImpl7.updateRememberedValue(rememberedValue11);
                    }
                    onPrefill = (kotlin.jvm.functions.Function0) rememberedValue11;
                    composerImpl7.endReplaceGroup();
                }
                boolean changed11 = composerImpl7.changed(selectOption) | composerImpl7.changedInstance(suggestion);
                Object rememberedValue12 = composerImpl7.rememberedValue();
                if (changed11 || rememberedValue12 == emptyMarker) {
                    // The main click selects the whole suggestion through the same selectOption
                    // callback that the prefill action uses.
                    rememberedValue12 = new ViewModelProviderLambda(23, selectOption, suggestion);
                    composerImpl7.updateRememberedValue(rememberedValue12);
                }
                ActionDialog.suggestionItem((kotlin.jvm.functions.Function0) rememberedValue12, suggestionLabel, z6, prefillIcon, x3, subLabel, title2, onPrefill, composerImpl7, 0);
                // The test uses < lastIndex where the other cases use !=. For any valid index both
                // give the same result: a ThemedIcon after every row except the last.
                if (intValue13 < kotlin.collections.CollectionsKt.getLastIndex(suggestionGroupState.getOptions())) {
                    composerImpl7.startReplaceGroup(-603961244);
                    UiHelpers.ThemedIcon(null, composerImpl7, 0, 1);
                    composerImpl7.endReplaceGroup();
                } else {
                    composerImpl7.startReplaceGroup(-603915116);
                    composerImpl7.endReplaceGroup();
                }
                composerImpl7.endReplaceGroup();
                return vVar;
            case 8:
                BoxScope AnimatedVisibility9 = (BoxScope) obj;
                int intValue17 = ((Number) obj2).intValue();
                Composer composer9 = (Composer) obj3;
                int intValue18 = ((Number) obj4).intValue();
                // Case 8 is the checkbox row of case 5 with the slots the usual way round:
                // callback is the Function1 and data is the group state.
                kotlin.jvm.functions.Function1 selectOption3 = (kotlin.jvm.functions.Function1) obj6;
                MultiSelectFilterOptionGroupState groupState2 = (MultiSelectFilterOptionGroupState) obj5;
                Composer composerImpl9 = (Composer) composer9;
                int dirty16 = intValue18;
                if ((intValue18 & 6) == 0) {
                    dirty16 = intValue18 | (composerImpl9.changed(AnimatedVisibility9) ? 4 : 2);
                }
                if ((intValue18 & 48) == 0) {
                    dirty16 = dirty16 | (composerImpl9.changed(intValue17) ? 32 : 16);
                }
                if (!((dirty16 & 147) != 146 || !composerImpl9.getSkipping())) {
                    composerImpl9.skipToGroupEnd();
                    return vVar;
                }
                MultiSelectFilterOption2 option3 = (MultiSelectFilterOption2) lazyItems.get(intValue17);
                composerImpl9.startReplaceGroup(-797420918);
                androidx.compose.ui.text.AnnotatedString optionLabel = new androidx.compose.ui.text.AnnotatedString(option3.getLabel(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                boolean selected3 = option3.isSelected();
                String hitsLabel5 = option3.getHitsLabel();
                CheckboxFilterImageConfig imageConfig2 = option3.getImageConfig();
                Modifier x4 = androidx.compose.ui.draw.ClipKt.clip(composeModifier, ComposableHelpers.itemShape(intValue17, groupState2.getOptions().size(), composerImpl9));
                // The semantics lambda is keyed on the index alone, using the same index change
                // test as case 0.
                boolean z7 = ((dirty16 & 112) ^ 48) > 32 && composerImpl9.changed(intValue17) || (dirty16 & 48) == 32;
                Object rememberedValue14 = composerImpl9.rememberedValue();
                if (z7 || rememberedValue14 == emptyMarker) {
                    rememberedValue14 = new EdgeInsetsApplier(intValue17, 3);
                    composerImpl9.updateRememberedValue(rememberedValue14);
                }
                Modifier clickable = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(x4, false, (kotlin.jvm.functions.Function1) rememberedValue14);
                boolean changed13 = composerImpl9.changed(selectOption3) | composerImpl9.changedInstance(option3);
                Object rememberedValue15 = composerImpl9.rememberedValue();
                if (changed13 || rememberedValue15 == emptyMarker) {
                    rememberedValue15 = new SelectionHandler(7, selectOption3, option3);
                    composerImpl9.updateRememberedValue(rememberedValue15);
                }
                // Only the raw hits label is passed. The results label is null here, unlike case
                // 5, which formats one.
                DrawableTinter.tint(optionLabel, selected3, (kotlin.jvm.functions.Function1) rememberedValue15, clickable, hitsLabel5, null, imageConfig2, composerImpl9, 0, 32);
                if (intValue17 != kotlin.collections.CollectionsKt.getLastIndex(groupState2.getOptions())) {
                    composerImpl9.startReplaceGroup(-796437816);
                    UiHelpers.ThemedIcon(null, composerImpl9, 0, 1);
                    composerImpl9.endReplaceGroup();
                } else {
                    composerImpl9.startReplaceGroup(-796391688);
                    composerImpl9.endReplaceGroup();
                }
                composerImpl9.endReplaceGroup();
                return vVar;
            case 9:
                BoxScope AnimatedVisibility10 = (BoxScope) obj;
                int intValue19 = ((Number) obj2).intValue();
                Composer composer10 = (Composer) obj3;
                int intValue20 = ((Number) obj4).intValue();
                // Case 9 takes its selection callback, a Function2, from data and the list of
                // options from the callback slot. That list's size decides the shapes and the
                // trailing elements.
                kotlin.jvm.functions.Function2 onSelect2 = (kotlin.jvm.functions.Function2) obj5;
                List list = (List) obj6;
                Composer composerImpl10 = (Composer) composer10;
                int dirty18 = intValue20;
                if ((intValue20 & 6) == 0) {
                    dirty18 = intValue20 | (composerImpl10.changed(AnimatedVisibility10) ? 4 : 2);
                }
                if ((intValue20 & 48) == 0) {
                    dirty18 = dirty18 | (!composerImpl10.changed(intValue19) ? 16 : changedFlag);
                }
                if (!((dirty18 & 147) != 146 || !composerImpl10.getSkipping())) {
                    composerImpl10.skipToGroupEnd();
                    return vVar;
                }
                FilterOptionState filterOptionState = (FilterOptionState) lazyItems.get(intValue19);
                composerImpl10.startReplaceGroup(-1150342878);
                androidx.compose.ui.graphics.Shape shape;
                // The first row gets a rectangle shape. Later rows get itemShape for their index
                // within the list's size, so row 0 never gets rounded corners.
                if (intValue19 == 0) {
                    composerImpl10.startReplaceGroup(-1150334664);
                    ((AppShapes) composerImpl10.consume(ThemeDefaults.subtitleStyle)).getClass();
                    shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    composerImpl10.endReplaceGroup();
                } else {
                    composerImpl10.startReplaceGroup(-1150278182);
                    shape = ComposableHelpers.itemShape(intValue19, list.size(), composerImpl10);
                    composerImpl10.endReplaceGroup();
                }
                ((SyrodorSpacing) composerImpl10.consume(ThemeDefaults.labelStyle)).getClass();
                // Horizontal padding of 16 and no vertical padding come first, then the clip with
                // the chosen shape, then alignment in the box scope.
                Modifier align3 = BoxScope.align(AnimatedVisibility10, androidx.compose.ui.draw.ClipKt.clip(PaddingFactory.padding(composeModifier, 16.0f, 0.0f), shape), 7);
                androidx.compose.ui.text.AnnotatedString annotatedText3 = new androidx.compose.ui.text.AnnotatedString(filterOptionState.getLabel(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                String hitsLabel6 = filterOptionState.getHitsLabel();
                boolean isSelected2 = filterOptionState.isSelected();
                CheckboxFilterImageConfig imageConfig3 = filterOptionState.getImageConfig();
                boolean changed14 = composerImpl10.changed(onSelect2) | composerImpl10.changedInstance(filterOptionState);
                Object rememberedValue16 = composerImpl10.rememberedValue();
                if (changed14 || rememberedValue16 == emptyMarker) {
                    rememberedValue16 = new SelectionHandler(9, onSelect2, filterOptionState);
                    composerImpl10.updateRememberedValue(rememberedValue16);
                }
                DrawableTinter.tint(annotatedText3, isSelected2, (kotlin.jvm.functions.Function1) rememberedValue16, align3, hitsLabel6, null, imageConfig3, composerImpl10, 0, 32);
                // Here the last index is computed as size() - 1, with the same effect as
                // getLastIndex: a ThemedIcon after every row except the last.
                if (intValue19 != list.size() - 1) {
                    composerImpl10.startReplaceGroup(-1149734566);
                    UiHelpers.ThemedIcon(null, composerImpl10, 0, 1);
                    composerImpl10.endReplaceGroup();
                } else {
                    composerImpl10.startReplaceGroup(-1149688438);
                    composerImpl10.endReplaceGroup();
                }
                composerImpl10.endReplaceGroup();
                return vVar;
            case 10:
                return renderItem(obj, obj2, obj3, obj4);
            default:
                // The default branch draws one license entry as a column node emitted through the
                // composer directly, with a clickable text and a spacer after it.
                kotlin.jvm.functions.Function1 onFilterSelected2 = (kotlin.jvm.functions.Function1) obj6;
                BoxScope AnimatedVisibility11 = (BoxScope) obj;
                int intValue21 = ((Number) obj2).intValue();
                Composer composer11 = (Composer) obj3;
                int intValue22 = ((Number) obj4).intValue();
                Composer composerImpl11 = (Composer) composer11;
                int dirty20 = intValue22;
                if ((intValue22 & 6) == 0) {
                    dirty20 = intValue22 | (composerImpl11.changed(AnimatedVisibility11) ? 4 : 2);
                }
                if ((intValue22 & 48) == 0) {
                    dirty20 = dirty20 | (composerImpl11.changed(intValue21) ? 32 : 16);
                }
                if (!((dirty20 & 147) != 146 || !composerImpl11.getSkipping())) {
                    composerImpl11.skipToGroupEnd();
                    return vVar;
                }
                // The items list must be an ArrayList here, otherwise the cast throws before
                // anything is drawn.
                LicenseRequest licenseRequest = (LicenseRequest) ((ArrayList) lazyItems).get(intValue21);
                composerImpl11.startReplaceGroup(663007845);
                // The measure policy lays children out top to bottom, aligned to the start.
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl11, 0);
                int hashCodeOf = composerImpl11.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composerImpl11.getCurrentCompositionLocalMap();
                Modifier materializeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl11, composeModifier);
                // A new layout node is created only while the composer is inserting. On
                // recomposition the existing node is reused.
                composerImpl11.startNode();
                if (composerImpl11.getInserting()) {
                    composerImpl11.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl11.useNode();
                }
                // Each of the measure policy, composition locals, key hash and modifier is written
                // to the node only when inserting or when it differs from the value remembered
                // before. Unchanged properties are not applied again.
                if (composerImpl11.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl11.rememberedValue(), rowMeasurePolicy)) { composerImpl11.updateRememberedValue(rowMeasurePolicy); composerImpl11.apply(rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composerImpl11.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl11.rememberedValue(), currentCompositionLocalMap)) { composerImpl11.updateRememberedValue(currentCompositionLocalMap); composerImpl11.apply(currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                if (composerImpl11.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl11.rememberedValue(), hashCodeOf)) { composerImpl11.updateRememberedValue(hashCodeOf); composerImpl11.apply(hashCodeOf, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                if (composerImpl11.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl11.rememberedValue(), materializeModifier)) { composerImpl11.updateRememberedValue(materializeModifier); composerImpl11.apply(materializeModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                String str4 = licenseRequest.text;
                // A null license text throws here, because getClass is called on it.
                str4.getClass();
                Modifier x5 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(composeModifier, 1.0f);
                boolean changed15 = composerImpl11.changed(onFilterSelected2);
                // The click lambda captures the callback and the index. It is rebuilt when the
                // callback changes or when the index change test traced in case 0 reports a
                // change.
                boolean z8 = (((dirty20 & 112) ^ 48) > 32 && composerImpl11.changed(intValue21) || (dirty20 & 48) == 32) | changed15;
                Object rememberedValue17 = composerImpl11.rememberedValue();
                if (z8 || rememberedValue17 == emptyMarker) {
                    rememberedValue17 = new IndexedCallbackLambda(onFilterSelected2, intValue21, 2);
                    composerImpl11.updateRememberedValue(rememberedValue17);
                }
                // The text spans the full width and is clickable through a click handler derived
                // from the remembered lambda, with 16 padding inside the clickable area.
                TextLabel.render(str4,
                        PaddingFactory.padding(CoroutineLauncher.clickable(x5, true, null, null, KeyEventUtils.rememberClickHandler((kotlin.jvm.functions.Function0) rememberedValue17, composerImpl11)), 16.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme2) composerImpl11.consume(LoadingOverlayKt.LocalOverlayStyle)).typography.body, composerImpl11,
                        0, 0, 131068);
                // A spacer follows every license except the last. Here the last index is taken
                // from the data's licenses list, not from the items list, so the two lists must
                // have the same length for the spacers to line up.
                if (intValue21 < ((LoadedLicenseState) obj5).licenses.size() - 1) {
                    composerImpl11.startReplaceGroup(90413708);
                    FailureReason.spacer(null, 0.0f, 0L, composerImpl11, 0, 7);
                } else {
                    composerImpl11.startReplaceGroup(86124393);
                }
                composerImpl11.endReplaceGroup();
                // Closes the column node opened by startNode. It must follow the children and come
                // before the outer group ends.
                composerImpl11.endNode();
                composerImpl11.endReplaceGroup();
                return vVar;
        }
    }
}
