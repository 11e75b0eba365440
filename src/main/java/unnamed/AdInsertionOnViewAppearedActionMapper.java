/*
 * Converts one ad-insertion step DTO into its model by handing each part to an injected mapper:
 * the header's cancel action and items, the step content together with a new debug-prefs object,
 * every footer item, the tagging data, and the initial form data as a JSON tree. The cancel
 * action, header items, form data and on-view-appeared action may be absent, and each then stays
 * null in the model. The appeared action becomes a model enum value: CONFETTI is kept and UNKNOWN
 * is dropped.
 */
package unnamed;

import at.syrodor.dto.aza.AdInsertionOnViewAppearedActionDtoType;
import at.syrodor.models.advertising.AdDebugPrefs;
import at.syrodor.models_new.aza.AdInsertionOnViewAppearedActionModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonObject;

import kotlin.collections.CollectionsKt;

public final class AdInsertionOnViewAppearedActionMapper implements ActionMapper {
    /**
     * Maps each footer item DTO in mapAppearedAction.
     */
    public final FooterItemMapperImpl tagMapper;
    /**
     * Maps each header item DTO into a navigation header item model.
     */
    public final HeaderItemMapperImpl attributeMapper;
    /**
     * Cast to WidgetListMapper to map the step content with the debug prefs.
     */
    public final AdInsertionStepContentMapper priceMapper;
    /**
     * Cast to ResponseMapper6 to map the cancel action when it is present.
     */
    public final ResponseMapperContract contentMapper;
    public final AdDebugPrefsSupplier adDebugPrefsProvider;
    /**
     * Converts the optional initial form data into a LinkedHashMap.
     */
    public final JsonTreeConverter jsonMapper;
    /**
     * Cast to ContentDtoMapper to transform the tagging data.
     */
    public final ImageResolverImpl fieldMapper;

    public AdInsertionOnViewAppearedActionMapper(FooterItemMapperImpl tagMapper, HeaderItemMapperImpl attributeMapper, AdInsertionStepContentMapper priceMapper, ResponseMapperContract contentMapper, AdDebugPrefsSupplier adDebugPrefsProvider, JsonTreeConverter jsonMapper, ImageResolverImpl fieldMapper) {
        this.tagMapper = tagMapper;
        this.attributeMapper = attributeMapper;
        this.priceMapper = priceMapper;
        this.contentMapper = contentMapper;
        this.adDebugPrefsProvider = adDebugPrefsProvider;
        this.jsonMapper = jsonMapper;
        this.fieldMapper = fieldMapper;
    }

    /**
     * Entry point for the ActionMapper contract; an argument that is not an AdInsertionStepDto
     * fails with ClassCastException.
     */
    public final Object map(Object object) {
        return this.mapAppearedAction((AdInsertionStepDto) object);
    }

    public final AdInsertionStepModel mapAppearedAction(AdInsertionStepDto dto) {
        // Fails fast with NullPointerException when dto is null.
        dto.getClass();
        AdInsertionHeaderDto headerDto = dto.getHeader();
        String theme = headerDto.getTitle();
        Float zIndex = headerDto.getProgress();

        AdInsertionCancelActionDto cancelActionDto = headerDto.getOnCancel();
        Boolean statusBarColor = headerDto.getDisableBackNavigation();

        // The cancel action is mapped only when present; otherwise the header model gets null.
        AdInsertionCancelActionModel cancelAction = cancelActionDto != null ? (AdInsertionCancelActionModel) ((ResponseMapper6) this.contentMapper).map(cancelActionDto) : null;
        Iterable items = headerDto.getItems();
        ArrayList itemModels;

        if (items != null) {
            // collectionSizeOrDefault sizes the list from the collection's size, or uses 10 for an
            // Iterable that is not a Collection.
            itemModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

            for (AdInsertionMarketplaceComponentDto item : (Iterable<AdInsertionMarketplaceComponentDto>) items) {
                AdInsertionNavigationHeaderItemModel itemModel = this.attributeMapper.map(item);
                itemModels.add(itemModel);
            }
        } else {
            itemModels = null;
        }

        AdInsertionHeaderModel header = new AdInsertionHeaderModel(theme, zIndex, statusBarColor, cancelAction, itemModels);
        AdInsertionStepContentDto content = dto.getContent();
        // A new prefs object is requested on each call and goes only to the content mapper.
        AdDebugPrefs prefs = this.adDebugPrefsProvider.createPrefs();
        AdInsertionStepContent mapped = ((WidgetListMapper) this.priceMapper).map(content, prefs);
        Iterable footerDtos = dto.getFooter();
        // The footer is iterated without a null check, so it must be non-null.
        ArrayList footerList = new ArrayList(CollectionsKt.collectionSizeOrDefault(footerDtos, 10));

        for (FooterItem footerDto : (Iterable<FooterItem>) footerDtos) {
            Object tagModel = this.tagMapper.map(footerDto);
            footerList.add(tagModel);
        }

        TaggingDataModel tagging = (TaggingDataModel) ((ContentDtoMapper) this.fieldMapper).transform(dto.getTaggingData());

        JsonObject jsonExtras = dto.getInitialFormData();
        // Stays null when the DTO has no initial form data.
        LinkedHashMap jsonExtrasMahalanobis = null;

        if (jsonExtras != null) {
            jsonExtrasMahalanobis = this.jsonMapper.convertObject(jsonExtras);
        }

        AdInsertionOnViewAppearedActionDto action = dto.getOnViewAppearedAction();
        AdInsertionOnViewAppearedActionModel actionModel = null;

        if (action != null) {
            AdInsertionOnViewAppearedActionDtoType actionType = action.getType();
            // CONFETTI maps to its model value and UNKNOWN leaves the action null; any other type
            // ends in ThrowHelper.throwNoWhenBranchMatched.
            switch (actionType) {
                case CONFETTI:
                    actionModel = AdInsertionOnViewAppearedActionModel.CONFETTI;
                    break;
                case UNKNOWN:
                    break;
                default:
                    ThrowHelper.throwNoWhenBranchMatched();
                    return null;
            }
        }

        return new AdInsertionStepModel(header, mapped, footerList, tagging, jsonExtrasMahalanobis, actionModel);
    }
}
