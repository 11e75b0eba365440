/*
 * Wraps a BodySource as an AutoCloseable and delegates close, equality and hashing to the wrapped
 * source.
 */
package unnamed;

import java.io.IOException;

public final class SourceResponse implements AutoCloseable {
    public final BodySource source;

    public SourceResponse(BodySource bodySource) {
        this.source = bodySource;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when their sources are equal by the source's own equals; hashCode
        // matches this rule.
        return (obj instanceof SourceResponse) && this.source.equals(((SourceResponse) obj).source);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "SourceResponseBody(source=" + this.source + ')';
    }
}
