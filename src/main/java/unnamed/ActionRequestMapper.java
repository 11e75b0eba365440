/*
 * Converts an AdInsertionFormSubmitAction into a FormSubmitAction2. The title, url, HTTP method
 * and tagging data are copied unchanged, and the on-success action is turned into AdDraftData
 * through the injected converter.
 */
package unnamed;

import at.syrodor.models_new.common.navigation.HttpMethodModel;

public final class ActionRequestMapper
implements EventPublisher {
    public final RequestSource2 converter;

    public ActionRequestMapper(RequestSource2 converter) {
        this.converter = converter;
    }

    @Override
    public final Object transform(Object o) {
        AdInsertionFormSubmitAction adInsertionFormSubmitAction = (AdInsertionFormSubmitAction) o;
        String title = adInsertionFormSubmitAction.title;
        String url = adInsertionFormSubmitAction.url;
        HttpMethodModel httpMethodModel = adInsertionFormSubmitAction.httpMethod;
        OnSuccessAction onSuccessAction = adInsertionFormSubmitAction.onSuccess;
        // The converter must be an OnSuccessActionMapper at runtime; any other RequestSource2
        // makes this cast throw ClassCastException.
        AdDraftData adDraftData = (AdDraftData) ((OnSuccessActionMapper) this.converter).map(onSuccessAction);
        SubmitTaggingData taggingData = adInsertionFormSubmitAction.taggingData;
        return new FormSubmitAction2(title, url, httpMethodModel, adDraftData, taggingData);
    }
}
