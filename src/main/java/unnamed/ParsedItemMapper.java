/*
 * Maps a form submit response DTO to its model. The JSON form data becomes a LinkedHashMap through
 * jsonSource, and the optional auto-execute action goes through navigationMapper.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ParsedItemMapper implements ListingSource {

    public final JsonTreeConverter jsonSource;

    public final NavigationDestinationMapper navigationMapper;

    public ParsedItemMapper(JsonTreeConverter jsonSource, NavigationDestinationMapper navigationMapper) {
        this.jsonSource = jsonSource;
        this.navigationMapper = navigationMapper;
    }

    @Override
    public final Object transform(Object obj) {
        AdInsertionFormSubmitResponseDto input = (AdInsertionFormSubmitResponseDto) obj;
        kotlinx.serialization.json.JsonObject formData = input.getFormData();
        LinkedHashMap parsedTags = this.jsonSource.convertObject(formData);
        // Stays null when the response has no auto-execute action, so in that case the model
        // carries no mapped destination.
        Titled titled = null;
        NavigationAction autoExecuteAction = input.getAutoExecuteAction();
        if (autoExecuteAction != null) {
            titled = this.navigationMapper.mapDestination(autoExecuteAction);
        }
        return new AdInsertionFormSubmitResponseModel(parsedTags, titled);
    }
}
