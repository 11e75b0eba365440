package unnamed;

/**
 * Holds one TrackingHolder2 without adding behaviour.
 */
public final class ProviderHolder {

    public final TrackingHolder2 wrapped;

    public ProviderHolder(TrackingHolder2 wrapped) {
        super();
        this.wrapped = wrapped;
    }
}
