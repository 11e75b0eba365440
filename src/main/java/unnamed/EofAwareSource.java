/*
 * Forwards reads to the wrapped source and tells its SourceOwner how the stream ended. It reports
 * Headers2.EMPTY when a read reaches the end, or SourceOwner.TRUNCATED when the source is closed
 * first. The eofReached flag and the inherited closed flag together keep this class from calling
 * finish more than once.
 */
package unnamed;

public final class EofAwareSource extends ForwardingSourceBase {
    public boolean eofReached;

    @Override
    public final void close() {
        // Closing twice does nothing, so a second close never reports truncation again.
        if (this.closed) {
            return;
        }
        // Once the end has been seen, the end-of-stream report has already gone out, so close adds
        // nothing.
        if (!this.eofReached) {
            this.finish(SourceOwner.TRUNCATED);
        }

        this.closed = true;
    }

    @Override
    public final long read(fl1 sink, long byteCount) {
        if (byteCount >= 0L) {
            if (!this.closed) {
                // After the end is known, later reads return -1 at once without touching the
                // wrapped source or reporting again.
                if (this.eofReached) {
                    return -1L;
                }
                long read = super.read(sink, byteCount);
                // The first -1 from the wrapped source marks the end and triggers the single
                // end-of-stream report.
                if (read == -1L) {
                    this.eofReached = true;
                    this.finish(Headers2.EMPTY);
                    return -1L;
                }
                return read;
            }
            ThrowHelper.throwIllegalState("closed");
            return 0L;
        }
        // A negative count is rejected before the closed check, so a negative count on a closed
        // source is reported as the argument error.
        SharedFunctions.throwIllegalArgument(MessageText.concat(byteCount, "byteCount < 0: "));
        return 0L;
    }

    public EofAwareSource(SourceOwner owner, a86 url) {
        super(owner, url);
    }
}
