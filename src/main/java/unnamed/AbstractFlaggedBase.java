/*
 * Abstract remote-service base that passes 0 to ServiceBase and exposes a static defaultFlags
 * constant of 0.
 */
package unnamed;

public abstract class AbstractFlaggedBase extends ServiceBase implements RemoteService {

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected AbstractFlaggedBase() {
        super(0);
    }
}
