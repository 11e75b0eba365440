/*
 * Builds lazy-list content for a searchable multi-select filter screen, with mode choosing between
 * two layouts. Mode 0 lists only the selected options, keyed through an OptionKeySelector, and
 * renders each one with the selection callback. Any other mode goes through the filtered option
 * groups. For each group it emits a title row when the title is not blank, then the group's
 * options, then a trailing item from ViewUtils2.defaultLabelLambda. After the groups it adds one
 * final item built from the selected options and the callback. Both modes return Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionGroupContentLambda implements Function1 {
    /**
     * Fixed at construction; 0 picks the selected-only list and every other value picks the
     * grouped list.
     */
    public final int mode;
    public final SearchableMultiSelectFilterScreenState optionsState;
    public final Function1 onOptionSelected;

    public OptionGroupContentLambda(SearchableMultiSelectFilterScreenState searchableMultiSelectFilterScreenState, Function1 function1, int i) {
        this.mode = i;
        this.optionsState = searchableMultiSelectFilterScreenState;
        this.onOptionSelected = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Function1 onOptionSelected = this.onOptionSelected;
        SearchableMultiSelectFilterScreenState optionsState = this.optionsState;
        switch (i) {
            case 0:
                androidx.compose.foundation.lazy.LazyListScope listContent = (androidx.compose.foundation.lazy.LazyListScope) obj;
                // The getClass call works as a null check on the scope.
                listContent.getClass();
                List<StatelessFilterOptionState> selectedOptions = optionsState.getSelectedOptions();
                OptionKeySelector keySelector = new OptionKeySelector(1);
                // The count comes from the same list that the key, content-type and renderer
                // lambdas read, so their indices stay in range.
                int size = selectedOptions.size();
                ItemKeyLambda keyLambda = new ItemKeyLambda(6, keySelector, selectedOptions);
                ContentTypeLambda contentTypeLambda = new ContentTypeLambda(24, selectedOptions);
                ChoiceItemRenderer itemRenderer = new ChoiceItemRenderer(7, selectedOptions, onOptionSelected);
                listContent.items(size, keyLambda, contentTypeLambda, new ComposableLambdaImpl(802480018, true, itemRenderer));
                return unit;
            default:
                androidx.compose.foundation.lazy.LazyListScope listContent2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                listContent2.getClass();
                for (FilterOptionGroup filterOptionGroup : optionsState.getFilteredOptionGroups()) {
                    // A group with a null or blank title gets no title row.
                    if (GeneralUtils.isNotNullOrBlank(filterOptionGroup.getTitle())) {
                        TitleTextLambda titleLambda = new TitleTextLambda(filterOptionGroup, 1);
                        listContent2.item(null, null, new ComposableLambdaImpl(380922146, true, titleLambda));
                    }
                    List<MultiSelectFilterOption2> options = filterOptionGroup.getOptions();
                    int optionCount = options.size();
                    ContentTypeLambda optionContentType = new ContentTypeLambda(25, options);
                    OptionItemRenderer optionRenderer = new OptionItemRenderer(options, filterOptionGroup, onOptionSelected, 8);
                    // No key function is passed for group options, unlike the selected list in
                    // mode 0.
                    listContent2.items(optionCount, null, optionContentType, new ComposableLambdaImpl(2039820996, true, optionRenderer));
                    // Appended after every group, including the last one.
                    listContent2.item(null, null, ViewUtils2.defaultLabelLambda);
                }
                List<StatelessFilterOptionState> selectedOptions2 = optionsState.getSelectedOptions();
                SelectionCallbackLambda selectionCallback = new SelectionCallbackLambda(4, onOptionSelected);
                ComposeSwitchLambda switchLambda = new ComposeSwitchLambda(23, (Object) selectedOptions2, (Object) selectionCallback);
                // This last item is always added, even when there are no filtered groups.
                listContent2.item(null, null, new ComposableLambdaImpl(-1349619973, true, switchLambda));
                return unit;
        }
    }
}
