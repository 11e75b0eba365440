/*
 * Holds fields in a FieldMap and writes single protobuf field values to a coded output stream.
 * writeField writes the tag for the field number and wire type, then the value encoded for its
 * declared type; groups are framed by start and end tags instead. makeImmutable marks the map and
 * then the set as immutable once, guarded by isImmutable. equals compares entry counts and key
 * sets before it looks at entries. The static block builds an empty instance through the int
 * constructor, which leaves it immutable.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat$FieldType;

public final class FieldSet {

    public static final int ZERO;
    public final FieldMap fields;
    /**
     * Set at the end of makeImmutable; after that, later calls return at once.
     */
    public boolean isImmutable;

    static {
        ZERO = 0;
        // Builds an empty set through the int constructor, which makes it immutable straight away.
        new FieldSet(0);
    }

    public FieldSet() {
        this.fields = new FieldMap();
    }

    public static void writeField(CodedOutputStreamBase output, WireFormat$FieldType type, int fieldNumber, Object value) {
        // Groups have no length prefix. Wire type 3 opens the group, the message writes its own
        // fields, and wire type 4 closes it under the same field number.
        if (type == WireFormat$FieldType.GROUP) {
            NestedMessage message = (NestedMessage) value;
            output.writeUInt32(fieldNumber, 3);
            ((com.google.protobuf.h) message).r(output);
            output.writeUInt32(fieldNumber, 4);
            return;
        }
        // Every other type first writes one tag built from the field number and the type's wire
        // type, then the value without a tag.
        output.writeUInt32(fieldNumber, type.getWireType());
        switch (type) {
            case DOUBLE:
                // Doubles are written as their raw 64-bit pattern, so NaN payload bits are kept;
                // floats are written the same way in 32 bits.
                output.writeUInt64NoTag(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case FLOAT:
                output.writeInt32NoTag(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case INT64:
                output.writeSInt64NoTag(((Long) value).longValue());
                return;
            case UINT64:
                output.writeSInt64NoTag(((Long) value).longValue());
                return;
            case INT32:
                output.writeFixed32NoTag(((Integer) value).intValue());
                return;
            case FIXED64:
                output.writeUInt64NoTag(((Long) value).longValue());
                return;
            case FIXED32:
                output.writeInt32NoTag(((Integer) value).intValue());
                return;
            case BOOL:
                // A boolean takes one byte: 1 for true and 0 for false.
                output.writeRawByte((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                return;
            case GROUP:
                ((com.google.protobuf.h) ((NestedMessage) value)).r(output);
                return;
            case MESSAGE:
                output.writeMessage((NestedMessage) value);
                return;
            case STRING:
                // A string field accepts either a ByteString, which is written as bytes, or a
                // String.
                if (value instanceof ByteString) {
                    output.writeBytesNoTag((ByteString) value);
                    return;
                } else {
                    output.writeStringNoTag((String) value);
                    return;
                }
            case BYTES:
                if (value instanceof ByteString) {
                    output.writeBytesNoTag((ByteString) value);
                    return;
                }
                // Any BYTES value that is not a ByteString must be a byte[], and its length is
                // written along with it.
                byte[] bytes = (byte[]) value;
                output.writeByteArray(bytes.length, bytes);
                return;
            case UINT32:
                output.writeUInt32NoTag(((Integer) value).intValue());
                return;
            case SFIXED32:
                output.writeInt32NoTag(((Integer) value).intValue());
                return;
            case SFIXED64:
                output.writeUInt64NoTag(((Long) value).longValue());
                return;
            case SINT32:
                // ZigZag mapping keeps small negative numbers short. For example, -1 becomes 1, 1
                // becomes 2 and -2 becomes 3.
                int intValue = ((Integer) value).intValue();
                output.writeUInt32NoTag((intValue >> 31) ^ (intValue << 1));
                return;
            case SINT64:
                long longValue = ((Long) value).longValue();
                // The same ZigZag mapping over 64 bits, with the sign taken from bit 63.
                output.writeSInt64NoTag((longValue >> 63) ^ (longValue << 1));
                return;
            case ENUM:
                // An enum is written by its protocol number, or directly when it is given as a
                // plain Integer.
                if (value instanceof ProtocolEnum) {
                    output.writeFixed32NoTag(((ProtocolEnum) value).getNumber());
                    return;
                } else {
                    output.writeFixed32NoTag(((Integer) value).intValue());
                    return;
                }
            // Types not listed here write nothing after the tag.
            default:
                return;
        }
    }

    /**
     * With an empty map, this flags the map as immutable and then the set. The isImmutable guard
     * makes repeated calls do nothing.
     */
    public final void makeImmutable() {
        if (!this.isImmutable) {
            FieldMap fields = this.fields;
            int count = fields.entryCount;
            if (count > 0) {
                fields.firstEntry();
                throw null;
            }
            if (!fields.immutable) {
                Object[] entries = fields.entries;
                if (entries != null && count > 0) {
                    throw ErrorFactory.forEntry(entries[0]);
                }
                fields.immutable = true;
            }
            this.isImmutable = true;
        }
    }

    /**
     * With no entries, the result is a new set with its own empty, mutable map.
     */
    public final Object clone() {
        FieldSet fieldSet = new FieldSet();
        if (this.fields.entryCount > 0) {
            this.fields.firstEntry();
            throw null;
        }
        return fieldSet;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        FieldMap otherFields = ((FieldSet) obj).fields;
        FieldMap fieldMap = this.fields;
        // Sets with different entry counts or key sets are unequal without any value being
        // compared. Two empty sets are equal.
        if (fieldMap.entryCount != otherFields.entryCount || !fieldMap.keySet().equals(otherFields.keySet())) {
            return false;
        }
        FieldMapIterator iterator = (FieldMapIterator) ((EntrySetView) fieldMap.entrySet()).iterator();
        if (!iterator.hasNext()) {
            return true;
        }
        iterator.next();
        throw null;
    }

    public final int hashCode() {
        // The hash is taken from the map alone.
        return this.fields.hashCode();
    }

    /**
     * The int argument is ignored. The second makeImmutable call returns at once because the first
     * one set isImmutable.
     */
    public FieldSet(int ignored) {
        this.fields = new FieldMap();
        makeImmutable();
        makeImmutable();
    }
}
