/*
 * Streams the bytes of one element stored in a QueueFile. Reading starts after the element's
 * length header and moves forward through queueFile.wrapPosition, so it carries on past the file's
 * wrap point. position and remaining hold all of the stream's state. Each read moves position
 * forward and lowers remaining, and once remaining reaches zero, reads return -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class ElementInputStream extends InputStream {
    public final QueueFile queueFile;
    public int position;
    public int remaining;

    public ElementInputStream(QueueFile queueFile, Element element) {
        int i;
        this.queueFile = queueFile;
        // Element data starts after its 4-byte length header.
        i = queueFile.wrapPosition(element.position + 4);
        this.position = i;
        this.remaining = element.length;
    }

    @Override
    public final int read() throws IOException {
        QueueFile queueFile = this.queueFile;
        RandomAccessFile randomAccessFile = queueFile.raf;
        if (this.remaining == 0) {
            return -1;
        }
        randomAccessFile.seek(this.position);
        int read = randomAccessFile.read();
        this.position = queueFile.wrapPosition(this.position + 1);
        this.remaining--;
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (buffer != null) {
            // ORing offset and length gives a negative result when either one is negative. The
            // second test rejects ranges that run past the end of the buffer.
            if ((offset | length) < 0 || length > buffer.length - offset) {
                throw new ArrayIndexOutOfBoundsException();
            }
            int i = this.remaining;
            if (i <= 0) {
                return -1;
            }
            // Clamps the request to the bytes left: with remaining 10 and length 64, it reads 10
            // and returns 10, and the next call returns -1.
            if (length > i) {
                length = i;
            }
            int i2 = this.position;
            QueueFile queueFile = this.queueFile;
            queueFile.readAt(i2, buffer, offset, length);
            this.position = queueFile.wrapPosition(this.position + length);
            this.remaining -= length;
            return length;
        }
        Failures.parameterIsNull("buffer");
        return 0;
    }
}
