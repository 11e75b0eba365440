package unnamed;

public final class ModelWrapper {
    /**
     * Holds the provider unchanged; no further behaviour here.
     */
    public final ImageDecoderProvider delegate;

    public ModelWrapper(ImageDecoderProvider imageDecoderProvider) {
        this.delegate = imageDecoderProvider;
    }
}
