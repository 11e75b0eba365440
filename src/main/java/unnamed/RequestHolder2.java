/*
 * Holder that bundles a detail repository, mapper, state and tracker as an ad-insertion page
 * mapper, storing the four references as given.
 */
package unnamed;

public final class RequestHolder2 implements AdInsertionPageMapper {

    public final DetailRepository context;
    public final DetailMapper client;
    public final DetailState settings;
    public final DetailTracker session;

    public RequestHolder2(DetailRepository context, DetailMapper client, DetailState settings, DetailTracker session) {
        this.context = context;
        this.client = client;
        this.settings = settings;
        this.session = session;
    }
}
