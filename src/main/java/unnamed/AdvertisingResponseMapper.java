/*
 * Turns a multi-page ad-insertion form DTO into its model by walking the pages in order and
 * handing each part to an injected mapper. For each page it maps the header items, cancel action,
 * step content, footer items and tagging data; for the whole form it maps the initial form data
 * and navigation actions. Several mappers are declared by interface but cast to a concrete class
 * where they are used, so injecting a different implementation fails with ClassCastException.
 * Optional DTO parts map to null rather than to empty collections.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Maps a multi-page form DTO to its model: each page becomes an AdInsertionPage, plus initial form data
 * and navigation actions.
 */
public final class AdvertisingResponseMapper implements AdInsertionMultiPageFormMapper {

    public final FooterItemMapperImpl itemConverter;
    public final HeaderItemMapperImpl linkConverter;
    public final AdInsertionStepContentMapper requestMapper;
    public final ResponseMapperContract categoryConverter;
    public final AdDebugPrefsSupplier prefsProvider;
    public final JsonTreeConverter propertyMapper;
    public final AssetLoader localeMapper;
    public final ImageResolverImpl rangeConverter;

    public AdvertisingResponseMapper(FooterItemMapperImpl itemConverter, HeaderItemMapperImpl linkConverter, AdInsertionStepContentMapper requestMapper, ResponseMapperContract categoryConverter, AdDebugPrefsSupplier prefsProvider, JsonTreeConverter propertyMapper, AssetLoader localeMapper, ImageResolverImpl rangeConverter) {
        this.itemConverter = itemConverter;
        this.linkConverter = linkConverter;
        this.requestMapper = requestMapper;
        this.categoryConverter = categoryConverter;
        this.prefsProvider = prefsProvider;
        this.propertyMapper = propertyMapper;
        this.localeMapper = localeMapper;
        this.rangeConverter = rangeConverter;
    }


    @Override
    public final Object map(Object dtoObj) {
        AdInsertionMultiPageFormDto adInsertionMultiPageFormDto = (AdInsertionMultiPageFormDto) dtoObj;

        Iterable<AdInsertionFormPageDto> pageDtos = adInsertionMultiPageFormDto.getPages();
        // collectionSizeOrDefault uses the real size when pages is a Collection and falls back to
        // 10 otherwise; it only presizes the list.
        ArrayList pages = new ArrayList(CollectionsKt.collectionSizeOrDefault(pageDtos, 10));

        for (AdInsertionFormPageDto page : pageDtos) {
            AdInsertionHeaderDto headerDto = page.getHeader();

            String title = headerDto.getTitle();
            Float progress = headerDto.getProgress();
            Boolean disableBackNav = headerDto.getDisableBackNavigation();

            AdInsertionCancelActionDto cancelActionDto = headerDto.getOnCancel();
            // A missing cancel action stays null instead of reaching the mapper.
            AdInsertionCancelActionModel cancelAction = cancelActionDto != null
                    ? (AdInsertionCancelActionModel) ((ResponseMapper6) categoryConverter).map(cancelActionDto)
                    : null;

            Iterable headerItemDtos = headerDto.getItems();
            // headerItems stays null when the DTO has no items, so the model can tell absent items
            // from an empty list.
            ArrayList headerItems = null;
            if (headerItemDtos != null) {
                headerItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(headerItemDtos, 10));
                for (Iterator iterator = headerItemDtos.iterator(); iterator.hasNext(); )
                    headerItems.add(linkConverter.map((AdInsertionMarketplaceComponentDto) iterator.next()));
            }

            AdInsertionHeaderModel header =
                    new AdInsertionHeaderModel(title, progress, disableBackNav, cancelAction, headerItems);

            AdInsertionStepContentDto stepContentDto = page.getContent();

            // createPrefs is called once per page, so each page's content is mapped with its own
            // prefs object.
            AdInsertionStepContent slotContent =
                    ((WidgetListMapper) requestMapper).map(stepContentDto, prefsProvider.createPrefs());

            // Unlike header items, the footer is read without a null check, so each page DTO must
            // carry a footer list, which may be empty.
            Iterable footerDtos = page.getFooter();
            ArrayList footer = new ArrayList(CollectionsKt.collectionSizeOrDefault(footerDtos, 10));

            for (FooterItem dto : (Iterable<FooterItem>) footerDtos)
                footer.add(itemConverter.map(dto));

            TaggingDataDto taggingDataDto = page.getTaggingData();

            pages.add(new AdInsertionPage(
                    header,
                    slotContent,
                    footer,
                    taggingDataDto != null ? (TaggingDataModel) ((ContentDtoMapper) rangeConverter).transform(taggingDataDto) : null));
        }

        JsonObject formDataJson = adInsertionMultiPageFormDto.getInitialFormData();
        // Initial form data is converted only when present; a form without it gets null.
        LinkedHashMap initialFormData = formDataJson != null ? propertyMapper.convertObject(formDataJson) : null;

        Iterable<NavigationAction> navigationActionDtos = adInsertionMultiPageFormDto.getActions();
        ArrayList navigationActions = null;
        if (navigationActionDtos != null) {
            navigationActions = new ArrayList(CollectionsKt.collectionSizeOrDefault(navigationActionDtos, 10));
            for (Iterator iterator = navigationActionDtos.iterator(); iterator.hasNext(); ) {
                navigationActions.add(
                        ((NavigationDestinationMapper) localeMapper).mapDestination((NavigationAction) iterator.next()));
            }
        }

        // Pages keep the DTO order, since they are appended as the loop visits them.
        return new AdInsertionMultiPageFormModel(pages, initialFormData, navigationActions);
    }

}
