package unnamed;

public final class CancelAction implements io.reactivex.functions.Cancellable {
    public final CacheHolder cache;

    public CancelAction(CacheHolder cacheHolder) {
        this.cache = cacheHolder;
    }

    @Override
    public final void cancel() {
        this.cache.set(null);
    }
}
