/*
 * Turns a detail item into the matching footer item state by checking its runtime type. Each
 * branch passes the item's payload through one of the injected mappers and wraps the result. The
 * multi-page validate action is rebuilt field by field, with only its success action mapped. Any
 * other type goes to ThrowHelper.throwNoBranch, and null is returned if that call returns.
 */
package unnamed;

import at.syrodor.models_new.aza.AdInsertionNavigationFooterItemStyleModelType;
import at.syrodor.models_new.common.navigation.HttpMethodModel;

import java.util.List;

public final class ItemModelMapper implements DetailMapper {
    /**
     * Maps an attachment item's action into a form-submit action.
     */
    public final EventPublisher formSubmitMapper;
    /**
     * Maps the validate action's success action into draft data.
     */
    public final DraftMapper resultMapper;
    /**
     * Maps a save-draft item's action.
     */
    public final Marker3 saveDraftMapper;
    /**
     * Maps the optional image of a navigation footer item.
     */
    public final ExtensionHandle imageMapper;
    /**
     * Maps a banner item's banner.
     */
    public final WidgetListFilter bannerMapper;

    public ItemModelMapper(EventPublisher formSubmitMapper, DraftMapper resultMapper, Marker3 saveDraftMapper, ExtensionHandle imageMapper, WidgetListFilter bannerMapper) {
        this.formSubmitMapper = formSubmitMapper;
        this.resultMapper = resultMapper;
        this.saveDraftMapper = saveDraftMapper;
        this.imageMapper = imageMapper;
        this.bannerMapper = bannerMapper;
    }

    @Override // unnamed.DetailMapper
    public final Object map(Object o) {
        DetailItem from = (DetailItem) o;
        // Calling getClass on a null input throws NullPointerException here, before any type
        // check.
        from.getClass();
        if (from instanceof AttachmentItem) {
            Object objInvoke = ((FormSubmitMapper) this.formSubmitMapper).map(((AttachmentItem) from).action);
            return new FormSubmitFooterItemState((FormSubmitAction2) objInvoke);
        }
        if (from instanceof AdInsertionNavigationFooterItemModel) {
            AdInsertionNavigationFooterItemModel adInsertionNavigationFooterItemModel = (AdInsertionNavigationFooterItemModel) from;
            AdInsertionNavigationFooterItemStyleModelType adInsertionNavigationFooterItemStyleModelType = adInsertionNavigationFooterItemModel.style;
            ImageModel imageModel = adInsertionNavigationFooterItemModel.image;
            // A navigation footer without an image produces a null image config rather than
            // calling the mapper.
            ImageConfig imageConfig = imageModel != null ? (ImageConfig) ((ImageLookup) this.imageMapper).map(imageModel) : null;
            Titled titled = adInsertionNavigationFooterItemModel.titled;
            return new NavigationFooterItemState(adInsertionNavigationFooterItemStyleModelType, imageConfig, titled);
        }
        if (from instanceof SaveDraftItem) {
            Object objInvoke2 = ((SaveDraftMapper) this.saveDraftMapper).map(((SaveDraftItem) from).action);
            return new SaveDraftFooterItemState((AdInsertionSaveDraftActionState) objInvoke2);
        }
        // Banner items and unknown types are handled inside this negated check; multi-page
        // validate items continue below.
        if (!(from instanceof MultiPageFormValidateItem)) {
            if (from instanceof BannerItem) {
                Object objInvoke3 = ((AdDetailMapper) this.bannerMapper).map(((BannerItem) from).banner);
                return new FooterBannerWidgetItemState((AdIdentity) objInvoke3);
            }
            ThrowHelper.throwNoBranch();
            return null;
        }
        AdInsertionMultiPageFormValidateActionModel adInsertionMultiPageFormValidateActionModel = ((MultiPageFormValidateItem) from).action;
        String urlPath = adInsertionMultiPageFormValidateActionModel.urlPath;
        String logicId = adInsertionMultiPageFormValidateActionModel.logicId;
        HttpMethodModel httpMethodModel = adInsertionMultiPageFormValidateActionModel.httpMethod;
        List parameters = adInsertionMultiPageFormValidateActionModel.parameters;
        SuccessAction successAction = adInsertionMultiPageFormValidateActionModel.successAction;
        // Only the success action is transformed. The URL path, logic id, HTTP method, parameters
        // and tagging data are passed through unchanged.
        AdDraftData draftData = (AdDraftData) ((ResultMapper3) this.resultMapper).map(successAction);
        TaggingData2 taggingData = adInsertionMultiPageFormValidateActionModel.taggingData;
        AdInsertionMultiPageFormValidateActionState actionState = new AdInsertionMultiPageFormValidateActionState(urlPath, logicId, httpMethodModel, parameters, draftData, taggingData);
        return new MultiPageFormValidateFooterItem(actionState);
    }
}
