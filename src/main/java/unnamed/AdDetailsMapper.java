package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/**
 * Turns a KeywordSuggestionOptionDto into a SelectedOption, converting each nested DTO into its
 * model.
 */
public final class AdDetailsMapper implements ExtendedEntry {
    public final CategoryResolver converter;

    public AdDetailsMapper(final CategoryResolver converter) {
        super();
        this.converter = converter;
    }

    @Override
    public final Object transform(final Object o) {
        final KeywordSuggestionOptionDto keywordSuggestionOptionDto = (KeywordSuggestionOptionDto)o;
        // Throws NullPointerException on null input.
        keywordSuggestionOptionDto.getClass();
        final String label = keywordSuggestionOptionDto.label;
        final String subLabel = keywordSuggestionOptionDto.subLabel;
        final ImageDto icon = keywordSuggestionOptionDto.icon;
        // icon and prefillIcon are optional and become null when absent; converter must be an
        // ImageDtoMapper or the cast throws.
        final ImageModel imageModel = (icon == null) ? null : (ImageModel)((ImageDtoMapper)this.converter).map((Object)icon);
        final ImageDto prefillIcon = keywordSuggestionOptionDto.prefillIcon;
        final ImageModel imageModel2 = (prefillIcon == null) ? null : (ImageModel)((ImageDtoMapper)this.converter).map((Object)prefillIcon);
        final KeywordSuggestionPrefillActionDto prefillAction = keywordSuggestionOptionDto.prefillAction;
        KeywordSuggestionPrefillActionModel keywordSuggestionPrefillActionModel;
        if (prefillAction == null) {
            keywordSuggestionPrefillActionModel = null;
        }
        else {
            keywordSuggestionPrefillActionModel = new KeywordSuggestionPrefillActionModel(prefillAction.title, prefillAction.value);
        }
        // searchAction is not null-checked; a null one throws NullPointerException when title is
        // read.
        final KeywordSuggestionSearchActionDto searchAction = keywordSuggestionOptionDto.searchAction;
        final String title = searchAction.title;
        final Iterable queryParameters = searchAction.queryParameters;
        // Capacity is the source size when it is a Collection, otherwise 10; parameters are copied
        // in iteration order.
        final ArrayList<KeywordSuggestionQueryParameterModel> list = new ArrayList<KeywordSuggestionQueryParameterModel>(CollectionsKt.collectionSizeOrDefault(queryParameters, 10));
        final Iterator iterator = queryParameters.iterator();
        while (iterator.hasNext()) {
            final KeywordSuggestionQueryParameter next = (KeywordSuggestionQueryParameter)iterator.next();
            list.add(new KeywordSuggestionQueryParameterModel(next.name, next.value));
        }
        return new SelectedOption(label, subLabel, imageModel, imageModel2, keywordSuggestionPrefillActionModel, new KeywordSuggestionSearchActionModel(title, list, searchAction.showLoadingState));
    }
}
