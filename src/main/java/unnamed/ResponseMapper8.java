package unnamed;

/**
 * Builds a CancelActionState from an AdDetailModel. taggingData is always carried over.
 */
public final class ResponseMapper8 implements DetailRepository {
    public final ResponseMapper10 sourceMapper;
    public final ConverterBase typeResolver;

    public ResponseMapper8(ResponseMapper10 responseMapper10, ConverterBase converterBase) {
        this.sourceMapper = responseMapper10;
        this.typeResolver = converterBase;
    }

    @Override
    public final Object map(Object obj) {
        AdDetailModel adDetailModel = (AdDetailModel) obj;
        adDetailModel.getClass();
        CancelDialogState cancelDialogState;
        InsertionCancelModel insertionCancelModel = adDetailModel.cancelModel;
        // Without a cancelModel, the dialog state stays null.
        cancelDialogState = null;
        if (insertionCancelModel != null) {
            String str = insertionCancelModel.heading;
            String str2 = insertionCancelModel.subTitle;
            SimpleActionModel simpleActionModel = insertionCancelModel.onTapDiscard;
            // typeResolver must be a SimpleActionConverter and sourceMapper a
            // SaveDraftActionMapper. Otherwise these casts throw ClassCastException.
            SimpleActionConverter simpleActionConverter = (SimpleActionConverter) this.typeResolver;
            SimpleActionState2 discardAction = (SimpleActionState2) simpleActionConverter.convert(simpleActionModel);
            SimpleActionState2 dismissAction = (SimpleActionState2) simpleActionConverter.convert(insertionCancelModel.onTapDismiss);
            ClickCallback clickCallback = insertionCancelModel.onTapSaveDraft;
            AdInsertionSaveDraftActionState adInsertionSaveDraftActionState = null;
            // The save-draft action is optional. With no callback, the dialog gets null for it,
            // and sourceMapper is not called.
            if (clickCallback != null) {
                adInsertionSaveDraftActionState = (AdInsertionSaveDraftActionState) ((SaveDraftActionMapper) this.sourceMapper).map(clickCallback);
            }
            CancelDialogState cancelDialogState2 = new CancelDialogState(str, str2, discardAction, dismissAction, adInsertionSaveDraftActionState);
            cancelDialogState = cancelDialogState2;
        }
        TaggingData2 taggingData = adDetailModel.taggingData;
        CancelActionState cancelActionState = new CancelActionState(cancelDialogState, taggingData);
        return cancelActionState;
    }
}
