/*
 * Maps an AdInsertionCancelActionDto to an AdInsertionCancelActionModel. An optional confirmation
 * dialog is rebuilt from the dto's dialog, with its dismiss, discard and optional save-draft
 * actions run through the other mappers. Optional tagging data is mapped separately.
 */
package unnamed;

public final class ResponseMapper6 implements ResponseMapperContract {

    public final ActionMapper sourceMapper;
    public final SerializableMarker2 typeMapper;
    public final ImageResolverImpl optionMapper;

    public ResponseMapper6(
        ActionMapper requestMapper2, SerializableMarker2 serializableMarker2, ImageResolverImpl nestedValueMapper)
    {
        this.sourceMapper = requestMapper2;
        this.typeMapper = serializableMarker2;
        this.optionMapper = nestedValueMapper;
    }

    @Override
    public final Object map(Object input) {
        AdInsertionCancelActionDto output = (AdInsertionCancelActionDto) input;
        // Throws NullPointerException for a null input before any mapping.
        output.getClass();
        AdInsertionCancelDialogModel dialog = null;

        AdInsertionCancelDialogDto dialogDto = output.getDialog();
        // Without a dialog dto, the model gets a null dialog and the action mappers are not
        // called.
        if (dialogDto != null) {
            String header = dialogDto.getHeading();
            String title = dialogDto.getSubTitle();
            SimpleActionDto cancelAction = dialogDto.getOnTapDismiss();
            // Casts typeMapper to NestedValueMapper; any other implementation throws
            // ClassCastException here.
            NestedValueMapper valueMapper = (NestedValueMapper) this.typeMapper;
            SimpleActionModel simpleActionModel = (SimpleActionModel) valueMapper.transform(cancelAction);
            SimpleActionModel discardAction = (SimpleActionModel) valueMapper.transform(dialogDto.getOnTapDiscard());
            AdInsertionMultiPageFormSaveDraftActionDto saveDraftActionDto = dialogDto.getOnTapSaveDraft();

            // Save-draft is optional: a null dto gives a null action without calling sourceMapper,
            // which must be a RequestMapper2.
            ClickCallback saveDraftAction =
                saveDraftActionDto != null
                ? (ClickCallback) ((RequestMapper2) this.sourceMapper).map(saveDraftActionDto)
                : null;

            dialog = new AdInsertionCancelDialogModel(header, title, simpleActionModel, discardAction, saveDraftAction);
        }

        TaggingDataDto dto = output.getTaggingData();
        // Tagging data is mapped only when present, through optionMapper cast to ContentDtoMapper.
        final TaggingDataModel taggingData =
            dto != null
            ? (TaggingDataModel) ((ContentDtoMapper) this.optionMapper).transform(dto)
            : (TaggingDataModel) null;

        return new AdInsertionCancelActionModel(dialog, taggingData);
    }
}
