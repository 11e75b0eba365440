/*
 * Wraps a Sink so that IOExceptions never reach the caller. The first failure in write, flush or
 * close sets hasError and is passed to onError. After that, writes drop their bytes and flushes do
 * nothing. Close is still attempted so the delegate gets a chance to shut down.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class ErrorHandlingSink extends ForwardingSink {
    /**
     * Once set, the flag stays set: nothing in this class clears it.
     */
    public boolean hasError;
    public final Function1 onError;

    public ErrorHandlingSink(Sink sink, Function1 function1) {
        super(sink);
        this.onError = function1;
    }

    @Override
    public final void write(Buffer2 buffer2, long j) {
        if (this.hasError) {
            // The bytes are consumed from the source buffer even though they are dropped, so the
            // caller sees the write as finished and does not retry.
            buffer2.skip(j);
            return;
        }
        try {
            // makes the IOException handler below legal when the delegate declares no checked exceptions
            if (false) {
                throw (IOException) null;
            }
            delegate.write(buffer2, j);
        } catch (IOException e) {
            this.hasError = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        // Close is not guarded by hasError, so the delegate is closed even after a failure. A
        // failure during close is reported like any other.
        try {
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            this.hasError = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        if (this.hasError) {
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            this.hasError = true;
            this.onError.invoke(e);
        }
    }
}
