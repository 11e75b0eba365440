/*
 * Declares abstract write operations for protobuf-style fields and raw values, implemented by
 * subclasses. It also provides static helpers that compute how many bytes an encoded tag, length,
 * string field or varint takes.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

public abstract class ProtoWriter extends ByteSink2 {
    public WriterWrapper wrapper;

    public abstract void writeByte(byte b);

    public abstract void writeBool(int fieldNumber, boolean value);

    public abstract void writeBytes(int fieldNumber, byte[] value);

    public abstract void writeByteString(int fieldNumber, ByteString value);

    public abstract void writeRawByteString(ByteString value);

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeRawInt32(int value);

    public abstract void writeInt64(long j, int i);

    public abstract void writeRawInt64(long value);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeRawUInt32(int value);

    public abstract void writeMessage(ProtoMessage message);

    public abstract void writeString(int fieldNumber, String value);

    public abstract void writeRawString(String value);

    public abstract void writeFixed32(int fieldNumber, int value);

    public abstract void writeSFixed32(int fieldNumber, int value);

    public abstract void writeRawFixed32(int value);

    public abstract void writeFixed64(long value, int i);

    public abstract void writeRawFixed64(long value);

    public static int computeStringSize(int i, ByteString utf8String) {
        int tagSize = computeTagSize(i);
        int length = utf8String.size();
        // A length-delimited field is its tag, then the byte count, then the bytes themselves, so
        // the total sums all three parts.
        return tagSize + computeLengthSize(length) + length;
    }

    public static int computeTagSize(int i) {
        // Shifts the field number left three bits to leave room for the wire type, then sizes the
        // result like a length.
        return computeLengthSize(i << 3);
    }

    public static int computeLengthSize(int i) {
        return (BitMath.bitLengthScaled(i, 9, 352) >>> 6);
    }

    public static int computeVarintSize(long value) {
        // Each varint byte carries 7 bits, so the size is the count of significant bits divided by
        // 7, rounded up, with a minimum of 1. The expression (640 - 9 * leadingZeros) >>> 6
        // computes this. For 300, leadingZeros is 55, so (640 - 495) >>> 6 = 145 >>> 6 = 2. Zero
        // gives 64 >>> 6 = 1, and any negative value gives 640 >>> 6 = 10.
        return (640 - (Long.numberOfLeadingZeros(value) * 9)) >>> 6;
    }
}
