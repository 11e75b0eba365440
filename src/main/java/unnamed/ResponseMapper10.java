package unnamed;

public final class ResponseMapper10 implements Marker3 {
    public final RequestSource2 mapper;

    public ResponseMapper10(RequestSource2 requestSource2) {
        this.mapper = requestSource2;
    }

    @Override
    public final Object transform(Object object) {
        // Throws ClassCastException unless the input is a ClickCallback. Only onSuccess goes
        // through the nested mapper.
        ClickCallback domain = (ClickCallback) object;
        return new AdInsertionSaveDraftActionState(domain.title, domain.url, domain.httpMethod, domain.validateFieldKeys, (SuccessActionState) ((ResultMapper3) this.mapper).map(domain.onSuccess), domain.taggingData);
    }
}
