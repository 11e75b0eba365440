package unnamed;

import java.util.ArrayList;

/**
 * Maps a SelectedOption to a KeywordSuggestionOptionState.
 */
public final class CategoryStateStore implements CategoryRepository {
    public final ExtensionHandle mapper;

    public CategoryStateStore(ExtensionHandle extensionHandle) {
        this.mapper = extensionHandle;
    }

    @Override
    public final Object map(Object obj) {
        SelectedOption selectedOption = (SelectedOption) obj;
        selectedOption.getClass();
        String label = selectedOption.label;
        String subLabel = selectedOption.subLabel;
        ImageModel imageModel = selectedOption.icon;
        ExtensionHandle extensionHandle = this.mapper;
        // A missing icon gives a null ImageConfig without calling lookup. mapper must be an
        // ImageLookup.
        ImageConfig icon = imageModel != null ? (ImageConfig) ((ImageLookup) extensionHandle).lookup(imageModel) : null;
        ImageModel imageModel2 = selectedOption.prefillIcon;
        ImageConfig prefillIcon = imageModel2 != null ? (ImageConfig) ((ImageLookup) extensionHandle).lookup(imageModel2) : null;
        PrefillActionData prefillActionData = selectedOption.prefillAction;
        // A prefill action is built only when prefillActionData is present.
        PrefillAction prefillAction = prefillActionData != null ? new PrefillAction(prefillActionData.title, prefillActionData.value) : null;
        // searchAction is required here. If it is null, reading title throws NullPointerException.
        KeywordSuggestionSearchActionModel keywordSuggestionSearchActionModel = selectedOption.searchAction;
        String title = keywordSuggestionSearchActionModel.title;
        ArrayList queryParameters = keywordSuggestionSearchActionModel.queryParameters;
        // Query parameters are copied one to one in order, so an empty list stays empty.
        ArrayList arrayList = new ArrayList<>(kotlin.collections.v.r0(queryParameters, 10));
        for (KeywordSuggestionQueryParameterModel keywordSuggestionQueryParameterModel : (ArrayList<KeywordSuggestionQueryParameterModel>) queryParameters) {
            arrayList.add(new KeywordSuggestionQueryParameterState(keywordSuggestionQueryParameterModel.name, keywordSuggestionQueryParameterModel.value));
        }
        boolean showLoadingState = keywordSuggestionSearchActionModel.showLoadingState;
        KeywordSuggestionSearchActionState keywordSuggestionSearchActionState = new KeywordSuggestionSearchActionState(title, arrayList, showLoadingState);
        return new KeywordSuggestionOptionState(label, subLabel, icon, prefillIcon, prefillAction, keywordSuggestionSearchActionState);
    }
}
