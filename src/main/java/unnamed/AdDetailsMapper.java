/*
 * Builds the model in one pass. The optional icons are converted through the shared converter. The
 * prefill action and each search query parameter are copied field by field. The search action's
 * title, parameter list and loading-state flag are wrapped in a new search-action model.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/**
 * Turns a KeywordSuggestionOptionDto into a KeywordSuggestionOptionModel, converting each nested DTO into its
 * model.
 */
public final class AdDetailsMapper implements ExtendedEntry {
    /**
     * Converts each non-null icon DTO into an ImageModel and is used for both the icon and the
     * prefill icon.
     */
    public final CategoryResolver converter;

    public AdDetailsMapper(final CategoryResolver converter) {
        super();
        this.converter = converter;
    }

    @Override
    public final Object transform(final Object o) {
        final KeywordSuggestionOptionDto keywordSuggestionOptionDto = (KeywordSuggestionOptionDto)o;
        // Calling getClass() throws a NullPointerException on a null input, so a null DTO fails
        // here before any field is read.
        keywordSuggestionOptionDto.getClass();
        final String label = keywordSuggestionOptionDto.getLabel();
        final String subLabel = keywordSuggestionOptionDto.getSubLabel();
        final ImageDto icon = keywordSuggestionOptionDto.getIcon();
        // icon and prefillIcon are optional and become null when absent.
        final ImageModel imageModel = (icon == null) ? null : (ImageModel)this.converter.transform((Object)icon);
        final ImageDto prefillIcon = keywordSuggestionOptionDto.getPrefillIcon();
        final ImageModel imageModel2 = (prefillIcon == null) ? null : (ImageModel)this.converter.transform((Object)prefillIcon);
        final KeywordSuggestionPrefillActionDto prefillAction = keywordSuggestionOptionDto.getPrefillAction();
        KeywordSuggestionPrefillActionModel keywordSuggestionPrefillActionModel;
        // A missing prefill action stays null in the model instead of becoming an empty action.
        if (prefillAction == null) {
            keywordSuggestionPrefillActionModel = null;
        }
        else {
            keywordSuggestionPrefillActionModel = new KeywordSuggestionPrefillActionModel(prefillAction.getTitle(), prefillAction.getValue());
        }
        final KeywordSuggestionSearchActionDto searchAction = keywordSuggestionOptionDto.getSearchAction();
        // The search action is not null-checked, so every DTO must carry one.
        final String title = searchAction.getTitle();
        final Iterable queryParameters = searchAction.getQueryParameters();
        // collectionSizeOrDefault returns the real size when the iterable is a Collection and
        // otherwise 10, so the list is presized either way.
        final ArrayList<KeywordSuggestionQueryParameterModel> list = new ArrayList<KeywordSuggestionQueryParameterModel>(CollectionsKt.collectionSizeOrDefault(queryParameters, 10));
        final Iterator iterator = queryParameters.iterator();
        while (iterator.hasNext()) {
            final KeywordSuggestionQueryParameterDto next = (KeywordSuggestionQueryParameterDto)iterator.next();
            // Parameters keep their source order, and duplicates are kept as they are.
            list.add(new KeywordSuggestionQueryParameterModel(next.getName(), next.getValue()));
        }
        return new KeywordSuggestionOptionModel(label, subLabel, imageModel, imageModel2, keywordSuggestionPrefillActionModel, new KeywordSuggestionSearchActionModel(title, list, searchAction.getShowLoadingState()));
    }
}
