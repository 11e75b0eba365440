/*
 * One ExperimentFlags2 is created per instance when provider is initialised; get returns
 * provider's value cast to ExperimentFlags2.
 */
package unnamed;

public final class MemoizedExperimentFlagsProvider implements ValueSupplier2 {
    public static final MemoizedExperimentFlagsProvider INSTANCE = new MemoizedExperimentFlagsProvider();
    public final ValueSupplier2 provider = com.google.common.base.c.b(new ExperimentFlags2());

    @Override
    public final Object get() {
        return (ExperimentFlags2) provider.get();
    }
}
