/*
 * Both overrides of t choose their behaviour from variant. Method a turns bArr[i, i+i6) into a
 * String and throws InvalidProtocolBufferException on malformed UTF-8. Method b writes str into
 * bArr from index i using at most i6 bytes; in variant 0 it returns the index just past the last
 * byte written. Variant 0 hands the whole string to t.c when it meets an unpaired surrogate.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.t;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * UTF-8 codec. Variant 0 decodes and encodes by hand; every other variant
 * decodes through the JDK charset and encodes through the base class.
 */
public class Utf8Codec extends t {
    public final int variant;

    public Utf8Codec(int i) {
        this.variant = i;
    }

    @Override // androidx.datastore.preferences.protobuf.t
    public final String a(byte[] bArr, int i, int i6) throws InvalidProtocolBufferException {
        switch (this.variant) {
            case 0:
                char[] cArr;
                // OR-ing offset, size and remaining length gives a negative value if any of them
                // is negative, so one test covers all bounds. For example, length 10, i 8 and i6 5
                // give 10-8-5 = -3, which throws.
                if ((i | i6 | (bArr.length - i) - i6) >= 0) {
                    int i10 = i + i6;
                    // i6 chars always suffice, because an n-byte UTF-8 sequence yields at most n
                    // UTF-16 units (4 bytes yield 2).
                    cArr = new char[i6];
                    int i11 = 0;
                    // ASCII fast path: bytes 0x80 and above are negative as Java bytes, so the
                    // first negative byte stops the copy.
                    while (i < i10) {
                        byte b5 = bArr[i];
                        if (b5 < 0) {
                            break;
                        }
                        i++;
                        cArr[i11] = (char) b5;
                        i11++;
                    }
                    // A non-negative byte starts an ASCII run that is copied inline. A negative
                    // byte is a lead byte, and its range selects a 2-, 3- or 4-byte sequence.
                    while (i < i10) {
                        int i12 = i + 1;
                        byte b8 = bArr[i];
                        if (b8 >= 0) {
                            int i13 = i11 + 1;
                            cArr[i11] = (char) b8;
                            while (i12 < i10) {
                                byte b10 = bArr[i12];
                                if (b10 < 0) {
                                    break;
                                }
                                cArr[i13] = (char) b10;
                                i12++;
                                i13++;
                            }
                            i = i12;
                            i11 = i13;
                        } else {
                            // Leads below -32 (0x80 to 0xDF) take the two-byte path, which needs
                            // one more byte before i10 or throws.
                            if (b8 < -32) {
                                if (i12 < i10) {
                                    byte b11 = bArr[i12];
                                    i += 2;
                                    // Leads below -62 (0x80 to 0xC1) are rejected, because
                                    // continuation bytes cannot lead and 0xC0/0xC1 only form
                                    // overlong encodings. The second byte is rejected when
                                    // ColumnComposable.isContinuation returns true for it.
                                    if (b8 < -62 || ColumnComposable.isContinuation(b11)) {
                                        throw InvalidProtocolBufferException.invalidUtf8();
                                    }
                                    // For example, C3 A9 (-61, -87) gives (3 << 6) | 41 = 233,
                                    // which is 'é'.
                                    cArr[i11] = (char) (((b8 & 31) << 6) | (b11 & 63));
                                    i11++;
                                } else {
                                    throw InvalidProtocolBufferException.invalidUtf8();
                                }
                            } else if (b8 < -16) {
                                // Leads from -32 to -17 (0xE0 to 0xEF) need two more bytes before
                                // i10.
                                if (i12 < i10 - 1) {
                                    byte b12 = bArr[i12];
                                    byte b13 = bArr[i + 2];
                                    i += 3;
                                    int i14 = i11 + 1;
                                    // Besides the per-byte checks, 0xE0 (-32) followed by a byte
                                    // below 0xA0 (-96) is overlong, and 0xED (-19) followed by
                                    // 0xA0 or above would encode a surrogate, so both cases throw.
                                    if (ColumnComposable.isContinuation(b12) || ((b8 == -32 && b12 < -96) || ((b8 == -19 && b12 >= -96) || ColumnComposable.isContinuation(b13)))) {
                                        throw InvalidProtocolBufferException.invalidUtf8();
                                    }
                                    cArr[i11] = (char) (((b8 & 15) << 12) | ((b12 & 63) << 6) | (b13 & 63));
                                    i11 = i14;
                                } else {
                                    throw InvalidProtocolBufferException.invalidUtf8();
                                }
                            } else if (i12 < i10 - 2) {
                                // The remaining leads (-16 and up, 0xF0 to 0xFF) need three more
                                // bytes.
                                byte b14 = bArr[i12];
                                byte b15 = bArr[i + 2];
                                byte b16 = bArr[i + 3];
                                i += 4;
                                int i15 = i11 + 1;
                                // The shift test rejects leads above 0xF4, 0xF0 with a second byte
                                // below 0x90 (overlong) and 0xF4 with a second byte above 0x8F
                                // (past U+10FFFF). For example, with F0 8F, -16 << 28 is 0 and
                                // -113 + 112 = -1, so -1 >> 30 is -1 and it throws; F0 90 gives 0
                                // and passes.
                                if (ColumnComposable.isContinuation(b14) || (((b14 + 112) + (b8 << 28)) >> 30) != 0 || ColumnComposable.isContinuation(b15) || ColumnComposable.isContinuation(b16)) {
                                    throw InvalidProtocolBufferException.invalidUtf8();
                                }
                                // Joins 3+6+6+6 payload bits into the code point; for example, F0
                                // 9F 98 80 gives U+1F600.
                                int i16 = ((b8 & 7) << 18) | ((b14 & 63) << 12) | ((b15 & 63) << 6) | (b16 & 63);
                                // 55232 is 0xD800 minus (0x10000 >>> 10), which folds the
                                // subtraction of 0x10000 into the high surrogate. For U+1F600,
                                // 0x7D + 55232 = 0xD83D.
                                cArr[i11] = (char) ((i16 >>> 10) + 55232);
                                i11 += 2;
                                // The low surrogate is the lowest 10 bits plus 0xDC00 (56320); for
                                // U+1F600, 0x200 + 56320 = 0xDE00.
                                cArr[i15] = (char) ((i16 & 1023) + 56320);
                            } else {
                                throw InvalidProtocolBufferException.invalidUtf8();
                            }
                        }
                    }
                    return new String(cArr, 0, i11);
                }
                // Reached only when the bounds test fails, before any byte is read.
                throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(bArr.length), Integer.valueOf(i), Integer.valueOf(i6)));
            default:
                String str = new String(bArr, i, i6, StandardCharsets.UTF_8);
                Charset charset = StandardCharsets.UTF_8;
                // The JDK decoder replaces malformed input with U+FFFD (65533) instead of
                // throwing. When one appears, the string is re-encoded and compared with the
                // source bytes: a genuine encoded U+FFFD round-trips and is returned, while a
                // replacement does not and throws.
                if (str.indexOf(65533) >= 0 && !Arrays.equals(str.getBytes(charset), Arrays.copyOfRange(bArr, i, i6 + i))) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                return str;
        }
    }

    @Override // androidx.datastore.preferences.protobuf.t
    public final int b(String str, byte[] bArr, int i, int i6) {
        switch (this.variant) {
            case 0:
                int i10;
                char charAt;
                int length = str.length();
                // i11 is the exclusive end of the writable area.
                int i11 = i + i6;
                int i12 = 0;
                // ASCII fast path: it stops at the first non-ASCII char or when the area is full.
                while (i12 < length && (i10 = i12 + i) < i11 && (charAt = str.charAt(i12)) < 128) {
                    bArr[i10] = (byte) charAt;
                    i12++;
                }
                int i13;
                // Every char fit, so the end index is i plus the char count.
                if (i12 == length) {
                    i13 = i + length;
                } else {
                    i13 = i + i12;
                    for (; i12 < length; i12++) {
                        char charAt2 = str.charAt(i12);
                        // Each branch checks that there is room for its byte count before writing.
                        // A char that does not fit falls through to the final branch.
                        if (charAt2 < 128 && i13 < i11) {
                            bArr[i13] = (byte) charAt2;
                            i13++;
                        } else if (charAt2 < 2048 && i13 <= i11 - 2) {
                            int i14 = i13 + 1;
                            // 960 is 0x3C0, and the byte cast keeps only 0xC0. For example, 'é'
                            // (233) gives 0xC3, then (233 & 63) | 128 = 0xA9.
                            bArr[i13] = (byte) ((charAt2 >>> 6) | 960);
                            i13 += 2;
                            bArr[i14] = (byte) ((charAt2 & '?') | 128);
                        } else if ((charAt2 < 55296 || 57343 < charAt2) && i13 <= i11 - 3) {
                            // 480 is 0x1E0, and the byte cast keeps 0xE0. This branch covers chars
                            // outside the surrogate range 55296 to 57343 (0xD800 to 0xDFFF).
                            bArr[i13] = (byte) ((charAt2 >>> 12) | 480);
                            int i14 = i13 + 2;
                            bArr[i13 + 1] = (byte) (((charAt2 >>> 6) & 63) | 128);
                            i13 += 3;
                            bArr[i14] = (byte) ((charAt2 & '?') | 128);
                        } else {
                            int i15;
                            // With four bytes of room, a high/low pair is written as one 4-byte
                            // sequence and the loop then skips the low char.
                            if (i13 <= i11 - 4) {
                                i15 = i12 + 1;
                                if (i15 != str.length()) {
                                    char charAt3 = str.charAt(i15);
                                    if (Character.isSurrogatePair(charAt2, charAt3)) {
                                        int codePoint = Character.toCodePoint(charAt2, charAt3);
                                        bArr[i13] = (byte) ((codePoint >>> 18) | 240);
                                        bArr[i13 + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                                        bArr[i13 + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                                        bArr[i13 + 3] = (byte) ((codePoint & 63) | 128);
                                        i13 += 4;
                                        i12 = i15;
                                        continue;
                                    }
                                }
                                // A surrogate with no valid partner makes the method pass the
                                // whole string, with offset i and size i6, to t.c and return its
                                // result.
                                return t.c(str, bArr, i, i6);
                            }
                            // Without enough room, an unpaired surrogate still goes to t.c, while
                            // any char that simply does not fit throws.
                            if (charAt2 >= 55296 && 57343 >= charAt2) {
                                i15 = i12 + 1;
                                if (i15 == str.length() || !Character.isSurrogatePair(charAt2, str.charAt(i15))) {
                                    return t.c(str, bArr, i, i6);
                                }
                            }
                            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                        }
                    }
                }
                // Returns an absolute index into bArr, not a byte count; for example, i 10 and the
                // ASCII string "abc" return 13.
                return i13;
            default:
                // All other variants encode entirely through t.c.
                return t.c(str, bArr, i, i6);
        }
    }
}
