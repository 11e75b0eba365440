/*
 * Wraps a byte source and adds one behaviour, chosen by the constructor used. One variant
 * remembers the exception from a failed read. The other also closes an extra resource when the
 * source is closed.
 */
package unnamed;

import java.io.IOException;

/**
 * Mode 0 keeps the last read failure in {@code state}; mode 1 holds a resource
 * that is closed together with this source.
 */
public final class ExceptionTrackingSource extends DelegatingSource {
    public final int mode;

    public Object state;

    public ExceptionTrackingSource(ByteSource source) {
        super(source);
        this.mode = 0;
    }

    @Override
    public void close() throws IOException {
        switch (mode) {
            case 1:
                ((CloseableHolder) this.state).resource.close();
                super.close();
                break;
            default:
                super.close();
                break;
        }
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        switch (mode) {
            case 0:
                try {
                    return super.read(sink, byteCount);
                } catch (Exception exc) {
                    // The failure is stored before it is rethrown, so it can be read from state
                    // afterwards. A later failure replaces the earlier one.
                    this.state = exc;
                    throw exc;
                }
            default:
                return super.read(sink, byteCount);
        }
    }

    public ExceptionTrackingSource(ByteSource source, CloseableHolder holder) {
        super(source);
        // mode is fixed by the constructor, so this variant never records read failures.
        this.mode = 1;
        this.state = holder;
    }
}
