/*
 * Abstract base that always passes 0 to IntArgBase.
 */
package unnamed;

public abstract class BaseZeroArgs extends IntArgBase implements BundleRemoteService {
    public static final int DEFAULT_FLAG = 0;

    protected BaseZeroArgs() {
        super(0);
    }
}
