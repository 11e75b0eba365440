/*
 * Maps a ClickCallback to an AdInsertionSaveDraftActionState by copying its fields in order. Only
 * onSuccess goes through the injected mapper.
 */
package unnamed;

public final class ResponseMapper10 implements Marker3 {
    public final ResultMapper3 mapper;

    public ResponseMapper10(ResultMapper3 resultMapper3) {
        this.mapper = resultMapper3;
    }

    @Override
    public final Object transform(Object object) {
        ClickCallback domain = (ClickCallback) object;
        // The mapper's result is cast to AdDraftData.
        return new AdInsertionSaveDraftActionState(domain.getTitle(), domain.getUrl(), domain.getHttpMethod(), domain.getValidateFieldKeys(), (AdDraftData) this.mapper.transform(domain.getOnSuccess()), domain.getTaggingData());
    }
}
