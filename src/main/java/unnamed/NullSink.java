package unnamed;

/**
 * Writing discards the bytes.
 */
public final class NullSink implements DataSink {
    // discards everything written to it
    @Override
    public final void write(Buffer2 source, long byteCount) {
        // Bytes are skipped rather than left in place, so the caller's buffer still drains as if
        // the write had succeeded.
        source.skip(byteCount);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        // Operations on this sink never block, so no deadline applies.
        return Timeout.NONE;
    }
}
