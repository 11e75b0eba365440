package unnamed;

public final class ProviderHolder3 {

    public final TrackingHolder2 provider;

    public ProviderHolder3(TrackingHolder2 provider) {
        this.provider = provider;
    }
}
