/*
 * A delegating sink whose close runs at most once. The first close marks the flag under the shared
 * lock, closes the delegate and commits the held result; later closes return immediately.
 */
package unnamed;

public final class CloseOnceStream extends DelegatingSink {
    public final FlagSnapshot closedFlag;
    public final ResponseCache lock;

    public CloseOnceStream(ResponseCache responseCache, FlagSnapshot flagSnapshot, DataSink dataSink) {
        super(dataSink);
        this.lock = responseCache;
        this.closedFlag = flagSnapshot;
    }

    @Override
    public void close() {
        ResponseCache responseCache = this.lock;
        FlagSnapshot flagSnapshot = this.closedFlag;
        // The flag is tested and set under one lock, so two concurrent closes cannot both get past
        // the check.
        synchronized (responseCache) {
            if (flagSnapshot.running) {
                return;
            }
            flagSnapshot.running = true;
        }
        super.close();
        ((CachedResultHolder) this.closedFlag.items).commit();
    }
}
