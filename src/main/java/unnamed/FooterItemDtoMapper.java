/*
 * Turns a footer item DTO into its model by testing its concrete type and calling the matching
 * sub-mapper, each held in a field and cast to a specific mapper type where it is used. Five DTO
 * types are handled: form submit, navigation, save draft, validate and footer banner. Any other
 * FooterItem goes to the no-branch-matched helper. Enum values pass from DTO to model by constant
 * name, so each pair of enums must share its constant names.
 */
package unnamed;

import at.syrodor.models_new.aza.AdInsertionNavigationFooterItemStyleModelType;
import at.syrodor.models_new.common.navigation.HttpMethodModel;

import java.util.List;

public final class FooterItemDtoMapper implements PageRange {
    /**
     * Cast to FormSubmitActionMapper when used; it maps the submit item's tap action.
     */
    public final FooterItemMapper navigationMapper;
    /**
     * Cast to SuccessActionMapper; it maps the validate action's onSuccess.
     */
    public final RequestSource contentMapper;
    /**
     * Cast to SaveDraftActionMapper for the save-draft tap action.
     */
    public final ClickActionMapper linkMapper;
    /**
     * Cast to BannerWidgetMapper for the banner item.
     */
    public final FooterBannerMapper textMapper;
    /**
     * Cast to ImageMapper; it maps the optional navigation icon.
     */
    public final CategoryResolver styleMapper;
    /**
     * Cast to NavigationDestinationMapper for the navigation tap target.
     */
    public final AssetLoader urlMapper;
    /**
     * Cast to ContentDtoMapper; it transforms the optional tagging data.
     */
    public final ImageResolverImpl sizeMapper;

    public FooterItemDtoMapper(FooterItemMapper footerItemMapper, RequestSource requestSource,
                       ClickActionMapper clickActionMapper, FooterBannerMapper footerBannerMapper,
                       CategoryResolver categoryResolver, AssetLoader assetLoader,
                       ImageResolverImpl imageResolverImpl) {
        this.navigationMapper = footerItemMapper;
        this.contentMapper = requestSource;
        this.linkMapper = clickActionMapper;
        this.textMapper = footerBannerMapper;
        this.styleMapper = categoryResolver;
        this.urlMapper = assetLoader;
        this.sizeMapper = imageResolverImpl;
    }

    @Override
    public final Object map(Object item) {
        // Throws ClassCastException if the input is not a FooterItem.
        FooterItem dto = (FooterItem) item;
        if (dto instanceof AdInsertionFormSubmitFooterItemDto) {
            return new AdInsertionFormSubmitFooterItemModel(
                    (AdInsertionFormSubmitAction) ((FormSubmitActionMapper) this.navigationMapper).map(
                            ((AdInsertionFormSubmitFooterItemDto) dto).onTap));
        }
        if (dto instanceof AdInsertionNavigationFooterItemDto) {
            AdInsertionNavigationFooterItemDto adInsertionNavigationFooterItemDto = (AdInsertionNavigationFooterItemDto) dto;
            // valueOf throws IllegalArgumentException if the model enum has no constant with the
            // DTO style's name.
            AdInsertionNavigationFooterItemStyleModelType valueOf = AdInsertionNavigationFooterItemStyleModelType.valueOf(adInsertionNavigationFooterItemDto.style.name());
            ImageDto icon = adInsertionNavigationFooterItemDto.icon;
            // A null icon stays null and never reaches the mapper.
            ImageModel iconModel = icon != null ? (ImageModel) ((ImageMapper) this.styleMapper).map(icon) : null;
            NavigationDestination destination = ((NavigationDestinationMapper) this.urlMapper).mapDestination(adInsertionNavigationFooterItemDto.onTap);
            return new AdInsertionNavigationFooterItemModel(destination, valueOf, iconModel);
        }
        if (dto instanceof AdInsertionSaveDraftFooterItemDto) {
            return new AdInsertionSaveDraftFooterItemModel(
                    (ClickCallback) ((SaveDraftActionMapper) this.linkMapper).map(
                            ((AdInsertionSaveDraftFooterItemDto) dto).onTap));
        }
        if (dto instanceof AdInsertionValidateFooterItemDto) {
            AdInsertionMultiPageFormValidateActionDto onTap = ((AdInsertionValidateFooterItemDto) dto).onTap;
            String title = onTap.title;
            String url = onTap.url;
            // The HTTP method uses the same by-name conversion and fails in the same way on a
            // missing name.
            HttpMethodModel valueOf2 = HttpMethodModel.valueOf(onTap.httpMethod.name());
            List validateFieldKeys = onTap.validateFieldKeys;
            SuccessAction successAction = (SuccessAction) ((SuccessActionMapper) this.contentMapper).map(onTap.onSuccess);
            TaggingDataDto taggingData = onTap.taggingData;
            // Tagging data is optional; a null value is passed on without calling the transformer.
            return new AdInsertionValidateFooterItemModel(new AdInsertionMultiPageFormValidateActionModel(title, url, valueOf2, validateFieldKeys, successAction, taggingData != null ? (TaggingData) ((ContentDtoMapper) this.sizeMapper).transform(taggingData) : null));
        }
        if (dto instanceof AdInsertionFooterBannerWidgetItemDto) {
            return new AdInsertionFooterBannerWidgetItemModel(
                    (BannerWidgetItem) ((BannerWidgetMapper) this.textMapper).map(
                            ((AdInsertionFooterBannerWidgetItemDto) dto).banner));
        }
        // Reached for any FooterItem that none of the five checks above matched.
        ThrowHelper.throwNoWhenBranchMatched();
        return null;
    }
}
