/*
 * Turns one keyword-suggestion option model into its state object in a single pass. Optional parts
 * (icon, prefill icon, prefill action) become null when absent. The search action is read without
 * a null check, so every option must have one.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Maps a KeywordSuggestionOptionModel to a KeywordSuggestionOptionState, its icons through the image lookup.
 */
public final class CategoryStateStore {
    public final ImageLookup mapper;

    public CategoryStateStore(ImageLookup imageLookup) {
        this.mapper = imageLookup;
    }

    public final Object map(Object obj) {
        // The getClass() call makes a null option fail here with a NullPointerException.
        KeywordSuggestionOptionModel selectedOption = (KeywordSuggestionOptionModel) obj;
        selectedOption.getClass();
        String label = selectedOption.getLabel();
        String subLabel = selectedOption.getSubLabel();
        ImageModel imageModel = selectedOption.getIcon();
        ImageLookup extensionHandle = this.mapper;
        // A missing icon gives a null ImageConfig without calling lookup.
        ImageConfig icon = imageModel != null ? extensionHandle.lookup(imageModel) : null;
        ImageModel imageModel2 = selectedOption.getPrefillIcon();
        // The prefill icon follows the same rule: no model, no lookup.
        ImageConfig prefillIcon = imageModel2 != null ? extensionHandle.lookup(imageModel2) : null;
        KeywordSuggestionPrefillActionModel prefillActionData = selectedOption.getPrefillAction();
        // Title and value are copied into a new PrefillAction; a missing prefill action stays
        // null.
        PrefillAction prefillAction = prefillActionData != null ? new PrefillAction(prefillActionData.getTitle(), prefillActionData.getValue()) : null;
        KeywordSuggestionSearchActionModel keywordSuggestionSearchActionModel = selectedOption.getSearchAction();
        String title = keywordSuggestionSearchActionModel.getTitle();
        java.util.List queryParameters = keywordSuggestionSearchActionModel.getQueryParameters();
        // collectionSizeOrDefault gives the list's size as the initial capacity, or 10 if it is
        // not a Collection.
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(queryParameters, 10));
        // Parameters are copied one-to-one and in order, so the state list matches the model list
        // in length and sequence.
        for (KeywordSuggestionQueryParameterModel keywordSuggestionQueryParameterModel : (java.util.List<KeywordSuggestionQueryParameterModel>) queryParameters) {
            arrayList.add(new KeywordSuggestionQueryParameterState(keywordSuggestionQueryParameterModel.getName(), keywordSuggestionQueryParameterModel.getValue()));
        }
        boolean showLoadingState = keywordSuggestionSearchActionModel.getShowLoadingState();
        // showLoadingState is carried over unchanged, next to the title and the converted
        // parameters.
        KeywordSuggestionSearchActionState keywordSuggestionSearchActionState = new KeywordSuggestionSearchActionState(title, arrayList, showLoadingState);
        return new KeywordSuggestionOptionState(label, subLabel, icon, prefillIcon, prefillAction, keywordSuggestionSearchActionState);
    }
}
