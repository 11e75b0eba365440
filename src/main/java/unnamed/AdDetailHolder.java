package unnamed;

/**
 * Keeps the detail source given at construction.
 */
public final class AdDetailHolder {
    public final DetailSource source;

    public AdDetailHolder(DetailSource detailSource) {
        this.source = detailSource;
    }
}
