/*
 * Maps an ad status DTO to its model, copying id, status id and description directly.
 */
package unnamed;

public final class RequestConverter implements ScopedCallback {
    public final ResponseMapper2 converter;

    public RequestConverter(ResponseMapper2 responseMapper2) {
        this.converter = responseMapper2;
    }

    @Override
    public final Object invoke(Object obj) {
        AdStatusDto dtoData = (AdStatusDto) obj;
        String adId = dtoData.id;
        Integer statusId = dtoData.statusId;
        RejectReasonDto rejectReason = dtoData.rejectReason;
        // The reject reason is mapped only when present; a null reason stays null instead of
        // reaching the mapper.
        RejectReasonModel rejectReasonModel = rejectReason != null ? (RejectReasonModel) ((ResponseMapper) this.converter).map(rejectReason) : null;
        String description = dtoData.description;
        return new AdStatusModel(adId, statusId, rejectReasonModel, description);
    }
}
