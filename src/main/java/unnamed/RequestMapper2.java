/*
 * Maps an AdInsertionMultiPageFormSaveDraftActionDto to a ClickCallback. It copies title, URL and
 * validate field keys, converts the HTTP method by enum name, and passes the success action and
 * the optional tagging data to the two injected mappers.
 */
package unnamed;

import at.syrodor.models_new.common.navigation.HttpMethodModel;

import java.util.List;

public final class RequestMapper2 implements ActionMapper {
    public final RequestSource itemMapper;
    public final ImageResolverImpl optionalMapper;

    public RequestMapper2(RequestSource forTitledActionDto, ImageResolverImpl forTaggingData) {
        this.itemMapper = forTitledActionDto;
        this.optionalMapper = forTaggingData;
    }
    @Override
    public final Object map(Object item) {
        AdInsertionMultiPageFormSaveDraftActionDto dto = (AdInsertionMultiPageFormSaveDraftActionDto) item;
        dto.getClass();
        String title = dto.getTitle();
        String url = dto.getUrl();
        // Needs an HttpMethodModel constant with the same name; otherwise valueOf throws
        // IllegalArgumentException.
        HttpMethodModel httpMethod = HttpMethodModel.valueOf(dto.getHttpMethod().name());
        List validateFieldKeys = dto.getValidateFieldKeys();
        AdInsertionActionDto adInsertionActionDto = dto.getOnSuccess();
        ActionMapper actionMapper = (ActionMapper) this.itemMapper;
        SuccessAction titledAction = (SuccessAction) actionMapper.map(adInsertionActionDto);
        TaggingDataDto taggingDataDto = dto.getTaggingData();
        // Null tagging data stays null instead of reaching the mapper.
        TaggingDataModel taggingData = taggingDataDto != null ? (TaggingDataModel) ((ContentDtoMapper) this.optionalMapper).transform(taggingDataDto) : null;
        return new ClickCallback(title, url, httpMethod, validateFieldKeys, titledAction, taggingData);
    }
}
