package unnamed;

/**
 * Builds a CancelActionState from an AdInsertionCancelActionModel. taggingData is always carried over.
 */
public final class ResponseMapper8 implements DetailRepository {
    /**
     * Converts the optional save-draft callback.
     */
    public final ResponseMapper10 sourceMapper;
    /**
     * Converts the discard and dismiss actions.
     */
    public final ScrollDelegate typeResolver;

    public ResponseMapper8(ResponseMapper10 responseMapper10, ScrollDelegate converterBase) {
        this.sourceMapper = responseMapper10;
        this.typeResolver = converterBase;
    }

    @Override
    public final Object map(Object obj) {
        AdInsertionCancelActionModel adDetailModel = (AdInsertionCancelActionModel) obj;
        // The getClass() call makes a null model fail with a NullPointerException.
        adDetailModel.getClass();
        CancelDialogState cancelDialogState;
        AdInsertionCancelDialogModel insertionCancelModel = adDetailModel.getDialog();
        // Without a dialog, the dialog state stays null.
        cancelDialogState = null;
        if (insertionCancelModel != null) {
            String heading = insertionCancelModel.getHeading();
            String subTitle = insertionCancelModel.getSubTitle();
            SimpleActionModel simpleActionModel = insertionCancelModel.getOnTapDiscard();
            ScrollDelegate simpleActionConverter = this.typeResolver;
            // If a dialog is present, discard and dismiss are always converted; both results are
            // cast to SimpleActionState.
            SimpleActionState discardAction = (SimpleActionState) simpleActionConverter.transform(simpleActionModel);
            SimpleActionState dismissAction = (SimpleActionState) simpleActionConverter.transform(insertionCancelModel.getOnTapDismiss());
            ClickCallback clickCallback = insertionCancelModel.getOnTapSaveDraft();
            AdInsertionSaveDraftActionState adInsertionSaveDraftActionState = null;
            // Save-draft is converted only when present; otherwise the dialog state receives null
            // for it.
            if (clickCallback != null) {
                adInsertionSaveDraftActionState = (AdInsertionSaveDraftActionState) this.sourceMapper.transform(clickCallback);
            }
            CancelDialogState cancelDialogState2 = new CancelDialogState(heading, subTitle, discardAction, dismissAction, adInsertionSaveDraftActionState);
            cancelDialogState = cancelDialogState2;
        }
        TaggingDataModel taggingData = adDetailModel.getTaggingData();
        return new CancelActionState(cancelDialogState, taggingData);
    }
}
