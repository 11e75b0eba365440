/*
 * Request body for application/x-www-form-urlencoded data, built from parallel lists of already
 * encoded names and values. writeFormBody serves both writeTo and contentLength, so the reported
 * length matches the bytes written.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Regex;

public final class FormBody extends RequestBody {
    public static final MediaType2 CONTENT_TYPE;
    public final List encodedNames;
    public final List encodedValues;

    static {
        Regex regex = MediaType2.TYPE_PATTERN;
        CONTENT_TYPE = ImageComposable2.parseMediaType("application/x-www-form-urlencoded");
    }

    public FormBody(ArrayList encodedNames, ArrayList encodedValues) {
        this.encodedNames = ImmutableListUtil.copyOf(encodedNames);
        this.encodedValues = ImmutableListUtil.copyOf(encodedValues);
    }

    /**
     * With countBytes true, the pairs go into a scratch buffer whose size is returned before the
     * buffer is cleared. In that mode sink is never touched, which lets contentLength pass null.
     * Otherwise the pairs go straight into the sink's buffer and 0 is returned. For names a, b and
     * values 1, 2 it writes a, byte 61, 1, byte 38, b, byte 61, 2: seven bytes.
     */
    public final long writeFormBody(BufferedSink2 sink, boolean countBytes) {
        Buffer3 buffer;
        if (countBytes) {
            buffer = new Buffer3();
        } else {
            sink.getClass();
            buffer = sink.getBuffer();
        }
        List list = this.encodedNames;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.writeByte(38);
            }
            buffer.writeUtf8((String) list.get(i));
            buffer.writeByte(61);
            // encodedValues must hold at least as many entries as encodedNames, since each value
            // is read by its name's index.
            buffer.writeUtf8((String) this.encodedValues.get(i));
        }
        if (countBytes) {
            long byteCount = buffer.size;
            buffer.clear();
            return byteCount;
        }
        return 0L;
    }

    @Override
    public final long contentLength() {
        return writeFormBody(null, true);
    }

    @Override
    public final MediaType2 contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public final void writeTo(BufferedSink2 bufferedSink2) {
        bufferedSink2.getClass();
        writeFormBody(bufferedSink2, false);
    }
}
