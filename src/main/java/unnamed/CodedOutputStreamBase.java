/*
 * Base for protobuf-style output streams. Static helpers compute how many bytes a field will take.
 * Subclasses implement the abstract writers for each field type, with or without a tag.
 */
package unnamed;

import com.google.protobuf.ByteString;

public abstract class CodedOutputStreamBase extends ByteSink {

    /**
     * Size is the tag, then the length prefix, then the raw bytes. For field 1 and a 5-byte value,
     * that is computeTagSize(1) + computeVarint32Size(5) + 5.
     */
    public static int computeStringSize(int fieldNumber, ByteString value) {
        int tagSize = computeTagSize(fieldNumber);
        int size = value.size();
        return tagSize + computeVarint32Size(size) + size;
    }

    // zigzag-encodes the value before sizing it
    public static int computeSInt32Size(int value) {
        // Example: -1 becomes -1 ^ -2 = 1, and 1 becomes 0 ^ 2 = 2, so small negative numbers stay
        // small.
        return computeVarint32Size(value >> 31 ^ value << 1);
    }

    public static int computeTagSize(int fieldNumber) {
        // The shift leaves the low three tag bits for the wire type, which is zero here.
        return computeVarint32Size(fieldNumber << 3);
    }

    public ProxyHolder output;

    public static int computeVarint32Size(int value) {
        return VarintMath.scaledBitLength(value, 9, 352) >>> 6;
    }

    public abstract void writeRawByte(byte value);


    public abstract void writeBool(int fieldNumber, boolean value);

    public abstract void writeString(int fieldNumber, String value);

    public abstract void writeBytes(int fieldNumber, ByteString value);

    public abstract void writeByteArray(int fieldNumber, byte[] value);

    public abstract void writeMessage(na8 value);

    public abstract void writeBytesNoTag(ByteString value);

    public abstract void writeStringNoTag(String value);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeSInt32(int fieldNumber, int value);

    // varint byte count of the value, derived from its leading zero bits
    public static int computeUInt64Size(long value) {
        // The shift applies after the subtraction. 0 gives (640 - 576) >>> 6 = 1, 128 gives (640 -
        // 504) >>> 6 = 2, and any negative value gives 640 >>> 6 = 10.
        return 640 - Long.numberOfLeadingZeros(value) * 9 >>> 6;
    }

    public abstract void writeSInt64(long value, int fieldNumber);

    public abstract void writeFixed32(int fieldNumber, int value);

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeFixed64(long value, int fieldNumber);

    public abstract void writeSInt64NoTag(long value);

    public abstract void writeFixed32NoTag(int value);

    public abstract void writeUInt64NoTag(long value);

    public abstract void writeUInt32NoTag(int value);

    public abstract void writeInt32NoTag(int value);

}
