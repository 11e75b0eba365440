/*
 * Builds the outgoing headers for a WebSocket client handshake. The constructor obtains a nonce
 * string and writes nonces into a buffer until it holds at least 16 bytes, then takes the first
 * 16. It Base64-encodes those bytes inline and adds the result as Sec-WebSocket-Key, along with
 * Upgrade, Connection and version 13 headers. The headers are built once in the constructor and
 * returned by getHeaders.
 */
package unnamed;

import java.security.SecureRandom;

import kotlin.io.encoding.Base64$PaddingOption;

public final class WebSocketUpgradeContent extends AbstractStateBase {
    public final HeadersImpl handshakeHeaders;

    @Override
    public final Headers getHeaders() {
        return this.handshakeHeaders;
    }

    @Override
    public final String toString() {
        return "WebSocketContent";
    }

    public WebSocketUpgradeContent() {
        kotlin.LazyKt.lazy(() -> new ByteChannel(false));
        StringBuilder other = new StringBuilder();
        int ZERO = HexUtils.ZERO;
        Buffer3 buffer = new Buffer3();
        // Each pass appends a whole nonce, so the buffer can exceed 16 bytes; only the first 16
        // are read afterward.
        while ((int) buffer.size < 16) {
            Object pooled = ResultValues.valueOrNull(io.ktor.util.b.g.d());
            String nonce;
            // A ready String from io.ktor.util.b.g.d() is used as is; otherwise a StringBuilder is
            // filled, reusing the returned one or creating a new one with capacity 32.
            if (pooled instanceof String) {
                nonce = (String) pooled;
            } else {
                io.ktor.util.b.h.start();
                StringBuilder nonceBuilder;
                if (pooled == null) {
                    nonceBuilder = new StringBuilder(32);
                } else {
                    nonceBuilder = (StringBuilder) pooled;
                }
                byte[] randomBytes = new byte[16];
                SecureRandom random = (SecureRandom) io.ktor.util.b.i_2.getValue();
                // Random chunks are appended until the builder reaches 32 characters, and the last
                // chunk is trimmed so the length ends at exactly 32; with 20 characters present
                // and a 32-character chunk, only 12 are appended.
                while (nonceBuilder.length() < 32) {
                    random.nextBytes(randomBytes);
                    String str = kotlin.text.b.d(randomBytes);
                    int n2 = 32 - nonceBuilder.length();
                    int n = str.length();
                    if (n2 > n) {
                        n2 = n;
                    }
                    nonceBuilder.append(str, 0, n2);
                }
                nonce = nonceBuilder.toString();
            }
            ImageRequestUtilsKt.writeUtf8(buffer, nonce);
        }
        // Sixteen bytes make five full 3-byte groups and one leftover byte: 20 characters plus 2,
        // plus 2 padding bytes when padding is present.
        byte[] data = CutoutBase.readByteArray(buffer, 16);
        // Base64-encode the nonce bytes into the key
        kotlin.io.encoding.b base64 = kotlin.io.encoding.b.f;
        int length = data.length;
        base64.getClass();
        Base64$PaddingOption padding = base64.d;
        int dataLength = data.length;
        kotlin.collections.d listCompanion = kotlin.collections.g.Companion;
        listCompanion.getClass();
        kotlin.collections.d.a(0, length, dataLength);
        // base64.a(length) sizes the destination array, and the checks below reject a negative
        // size or a need that exceeds it.
        int capacity = base64.a(length);
        byte[] encoded = new byte[capacity];
        int checkedLength = data.length;
        listCompanion.getClass();
        kotlin.collections.d.a(0, length, checkedLength);
        int needed = base64.a(length);
        // throw null follows the failure helper, so a NullPointerException still ends the
        // constructor if that helper returns.
        if (capacity < 0) {
            IndexFailures.indexOutOfBounds(StringJoins.appendInt(capacity, "destination offset: 0, destination size: "));
            throw null;
        }
        if (needed < 0 || needed > capacity) {
            IndexFailures.indexOutOfBounds(MessageFormats.twoValues(
                    "The destination array does not have enough capacity, destination offset: 0, destination size: ",
                    ", capacity needed: ", capacity, needed));
            throw null;
        }
        byte[] alphabet;
        // The flag base64.a picks alphabet c.c, otherwise c.a; either one is indexed only by 6-bit
        // values from 0 to 63.
        if (base64.a) {
            alphabet = kotlin.io.encoding.c.c;
        } else {
            alphabet = kotlin.io.encoding.c.a;
        }
        int groupsPerLine;
        // When base64.b is set, output is broken every base64.e groups with a two-byte separator;
        // otherwise Integer.MAX_VALUE makes the limit unreachable.
        if (base64.b) {
            groupsPerLine = base64.e;
        } else {
            groupsPerLine = Integer.MAX_VALUE;
        }
        int src = 0;
        int dst = 0;
        int next;
        while (true) {
            // The loop continues while at least three bytes remain; for 16 bytes it encodes 15 and
            // exits with src at 15 and next at 17.
            next = src + 2;
            if (next >= length) {
                break;
            }
            int groups = Math.min((length - src) / 3, groupsPerLine);
            for (int group = 0; group < groups; group++) {
                int first = data[src] & 0xff;
                int thirdIndex = src + 2;
                int second = data[src + 1] & 0xff;
                src += 3;
                // Three bytes pack into 24 bits, which are read as four 6-bit indexes from the
                // top; the bytes 0x00, 0x00, 0x01 give the indexes 0, 0, 0 and 1.
                int bits = first << 16 | second << 8 | data[thirdIndex] & 0xff;
                encoded[dst] = alphabet[bits >>> 18];
                encoded[dst + 1] = alphabet[bits >>> 12 & 0x3f];
                int lastIndex = dst + 3;
                encoded[dst + 2] = alphabet[bits >>> 6 & 0x3f];
                dst += 4;
                encoded[lastIndex] = alphabet[bits & 0x3f];
            }
            // A separator is written only after a full line of groups, and only if more input
            // follows, so the output never ends with one.
            if (groups == groupsPerLine && src != length) {
                int secondIndex = dst + 1;
                byte[] separator = kotlin.io.encoding.b.g;
                encoded[dst] = separator[0];
                dst += 2;
                encoded[secondIndex] = separator[1];
            }
        }
        // A leftover of 0 bytes writes nothing; a leftover of 1 or 2 bytes is padded with zero
        // bits up to whole 6-bit indexes.
        int remaining = length - src;
        if (remaining != 1) {
            if (remaining == 2) {
                int first = data[src] & 0xff;
                // Two bytes shifted left by 2 fill 18 bits, giving three indexes plus one padding
                // byte 61 when padding is PRESENT or PRESENT_OPTIONAL.
                int bits = (data[src + 1] & 0xff) << 2 | first << 10;
                encoded[dst] = alphabet[bits >>> 12];
                int thirdIndex = dst + 2;
                encoded[dst + 1] = alphabet[bits >>> 6 & 0x3f];
                dst += 3;
                encoded[thirdIndex] = alphabet[bits & 0x3f];
                if (padding == Base64$PaddingOption.PRESENT || padding == Base64$PaddingOption.PRESENT_OPTIONAL) {
                    encoded[dst] = 61;
                }
                src = next;
            }
        } else {
            int after = src + 1;
            // One byte shifted left by 4 fills 12 bits, giving two indexes; byte 0xFF gives bits
            // 0xFF0, which yields indexes 63 and 48, followed by two padding bytes when padding is
            // enabled.
            int bits = (data[src] & 0xff) << 4;
            encoded[dst] = alphabet[bits >>> 6];
            int thirdIndex = dst + 2;
            encoded[dst + 1] = alphabet[bits & 0x3f];
            if (padding == Base64$PaddingOption.PRESENT || padding == Base64$PaddingOption.PRESENT_OPTIONAL) {
                dst += 3;
                encoded[thirdIndex] = 61;
                encoded[dst] = 61;
            }
            src = after;
        }
        // Unconsumed input ends in Failures.illegalState followed by throw null.
        if (src != length) {
            Failures.illegalState("Check failed.");
            throw null;
        }
        // The encoded bytes become a string with the charset kotlin.text.a.d, appended to the
        // empty builder.
        String key = other.append(new String(encoded, kotlin.text.a.d)).toString();
        HeaderValidatingBuilder mutable = new HeaderValidatingBuilder(0);
        // The headers are added in this order: Upgrade, Connection, the generated key, then
        // version 13.
        mutable.addValue("Upgrade", "websocket");
        mutable.addValue("Connection", "Upgrade");
        mutable.addValue("Sec-WebSocket-Key", key);
        mutable.addValue("Sec-WebSocket-Version", "13");
        this.handshakeHeaders = mutable.buildHeaders();
    }
}
