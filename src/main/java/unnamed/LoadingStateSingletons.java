package unnamed;

/**
 * Three distinct stateless instances that callers tell apart by identity.
 */
public final class LoadingStateSingletons extends LoadingStateBase {

    public static final LoadingStateSingletons first;
    public static final LoadingStateSingletons second;
    public static final LoadingStateSingletons third;

    static {
        LoadingStateSingletons t = new LoadingStateSingletons();
        first = t;


        LoadingStateSingletons e = new LoadingStateSingletons();
        second = e;

        LoadingStateSingletons l = new LoadingStateSingletons();
        third = l;
    }
}
