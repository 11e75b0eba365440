/*
 * Gives access to one indexed entry of a FontSource. getBuffer reuses a per-thread FontBuffer, has
 * the source's loader fill it for index and returns it. toString prints that entry's id and
 * codepoints in hex.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FontBufferHolder {
    public final FontSource source;
    public volatile int lastIndex = 0;
    public final int index;

    public FontBufferHolder(FontSource source, int index) {
        this.source = source;
        this.index = index;
    }

    /**
     * The buffer is static per thread, not per holder, so the next getBuffer on the same thread
     * from any holder overwrites what an earlier caller got.
     */
    public final FontBuffer getBuffer() {
        ThreadLocal threadLocal = threadLocalBuffer;
        FontBuffer existingBuffer = (FontBuffer) threadLocal.get();
        if (existingBuffer == null) {
            existingBuffer = new FontBuffer();
            threadLocal.set(existingBuffer);
        }
        source.loader.fillItem(existingBuffer, index);
        return existingBuffer;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());

        sb.append(", id:");
        FlatTable fontBuffer = getBuffer();

        // The id is stored in the field at vtable slot 4, zero when absent.
        int offset = fontBuffer.fieldOffset(4);
        sb.append(Integer.toHexString(offset != 0 ? ((ByteBuffer) fontBuffer.buffer).getInt(offset + fontBuffer.position) : 0));

        sb.append(", codepoints:");

        int count = getBuffer().codepointCount();
        for (int i = 0; i < count; i++) {
            // Each getBuffer call here refills the thread's buffer for this same index before
            // reading codepoint i.
            sb.append(Integer.toHexString(getBuffer().codepointAt(i)));
            sb.append(" ");
        }
        return sb.toString();
    }

    public static final ThreadLocal threadLocalBuffer = new ThreadLocal();
}
