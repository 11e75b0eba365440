/*
 * Closeable that owns a Buffer2 and, depending on kind, a deflate pipeline into it. For kind 1
 * only the buffer and the flag are set; for every other kind a Deflater at default level with
 * nowrap true (raw deflate, no zlib header or checksum) is created and wrapped in a DeflaterSink
 * that writes through a RealBufferedSink into the buffer. close switches on kind again to release
 * that stream.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Deflater;

public final class DeflateWriter implements Closeable {

    public final Buffer2 buffer;
    public Closeable outputStream;
    public Object deflater;
    public final int kind;
    public final boolean noWrap;

    public DeflateWriter(final int kind, final boolean noWrap) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.noWrap = noWrap;
                final Buffer2 buffer = new Buffer2();
                this.buffer = buffer;
                final Deflater deflater = new Deflater(-1, true);
                this.deflater = deflater;
                this.outputStream = new DeflaterSink(new RealBufferedSink(buffer), deflater, 0);
                break;
            }
            case 1: {
                this.noWrap = noWrap;
                this.buffer = new Buffer2();
                break;
            }
        }
    }

    @Override
    public final void close() {
        switch (this.kind) {
            default: {
                final ClosableSource source = (ClosableSource)this.outputStream;
                if (source != null) {
                    source.close();
                }
                // Clearing both references leaves nothing for a later close to reach.
                this.outputStream = null;
                this.deflater = null;
                break;
            }
            case 0: {
                ((DeflaterSink)this.outputStream).close();
                break;
            }
        }
    }
}
