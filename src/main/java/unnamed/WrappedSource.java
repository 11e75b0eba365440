package unnamed;

public final class WrappedSource implements FavoriteAdsPresenter {
    public final DataSource2 source;

    /**
     * The second source is ignored; only the first is kept.
     */
    public WrappedSource(DataSource2 source, DataSource2 otherSource) {
        this.source = source;
    }
}
