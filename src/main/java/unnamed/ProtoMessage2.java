/*
 * Holds a FieldMap of values and can size or write single fields in the protobuf wire format.
 * makeImmutable freezes the map before setting the message's own flag. equals compares entry
 * counts, then key sets, then each value, and hashCode is taken from the map alone. The static
 * computeFieldSize and writeField take the same field type, field number and value and branch on
 * the same type ordinals. A caller pairs them with identical arguments: one gives the byte count,
 * the other emits the tag and payload through CodedOutput.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaes;
import com.google.android.gms.internal.measurement.zzaig;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class ProtoMessage2 {
    /**
     * Set once by makeImmutable and checked first there, so repeated calls return at once.
     */
    public boolean isImmutable;
    /**
     * The only state besides the flag; equals, hashCode and clone all read it.
     */
    public final FieldMap fields;

    public ProtoMessage2() {
        this.fields = new FieldMap();
    }

    static {
        new ProtoMessage2(0);
    }

    /**
     * Builds an empty map and freezes it at once; the second makeImmutable call returns early
     * because the first one set isImmutable.
     */
    public ProtoMessage2(int ignored) {
        this.fields = new FieldMap();
        makeImmutable();
        makeImmutable();
    }

    /**
     * Freezes the map first and the message second, so once isImmutable is true the map has also
     * been marked immutable.
     */
    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        FieldMap fieldMap = this.fields;
        fieldMap.getClass();
        int count = fieldMap.entryCount;
        if (count > 0) {
            fieldMap.firstEntry();
            throw null;
        }
        // A map that is already frozen is left as it is; otherwise its immutable flag is set here.
        if (!fieldMap.immutable) {
            Object[] entries = fieldMap.entries;
            if (entries != null && count > 0) {
                throw HashUtils.toThrowable(entries[0]);
            }
            fieldMap.immutable = true;
        }
        this.isImmutable = true;
    }

    @Override
    public final Object clone() {
        // The copy starts with its own empty FieldMap and isImmutable false, so a copy of a frozen
        // message is not itself frozen.
        ProtoMessage2 copy = new ProtoMessage2();
        FieldMap other = this.fields;

        other.getClass();
        if (other.entryCount > 0) {
            other.firstEntry();
            throw null;
        }
        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoMessage2)) {
            return false;
        }
        FieldMap other = ((ProtoMessage2) obj).fields;
        FieldMap fieldMap = this.fields;
        fieldMap.getClass();
        int size = fieldMap.entryCount;
        other.getClass();
        // Counts are compared before key sets, so messages of different sizes fail without
        // building key views; equal key sets let each value below be looked up in the other map.
        if (size != other.entryCount || !fieldMap.keySet().equals(other.keySet())) {
            return false;
        }
        Iterator iterator = ((EntrySetView) fieldMap.entrySet()).iterator();
        Object value;
        Object otherValue;
        // The loop returns true once every entry has matched and falls out to return false at the
        // first value that differs; a null value matches only null.
        do {
            EntryIterator it = (EntryIterator) iterator;
            if (!it.hasNext()) {
                return true;
            }
            Map.Entry entry = (Map.Entry) it.next();
            Object keyObj = entry.getKey();
            value = entry.getValue();
            otherValue = other.get(keyObj);
        } while (value == null ? otherValue == null : value.equals(otherValue));
        return false;
    }

    @Override
    public final int hashCode() {
        // Depends only on the map, which fits equals, since equals also ignores isImmutable.
        return this.fields.hashCode();
    }

    /**
     * Returns tag bytes plus payload bytes; the tag size is taken from fieldNumber << 3, the tag
     * with its three wire-type bits still zero.
     */
    public static int computeFieldSize(zzaig fieldType, int fieldNumber, Object value) {
        int tagSize = ShapeUtilsKt.bitLengthScaled(fieldNumber << 3, 9, 352) >>> 6;
        // A group is framed by a start tag and an end tag, so the tag is counted twice; writeField
        // writes both.
        if (fieldType == zzaig.GROUP) {
            tagSize += tagSize;
        }
        int dataSize;
        int length;
        switch (fieldType.ordinal()) {
            case 0:
                ((Double) value).getClass();
                dataSize = 8;
                break;
            case 1:
                ((Float) value).getClass();
                dataSize = 4;
                break;
            case 2:
            case 3:
                // Varint length of a 64-bit value: (640 - 9 * leading zeros) >>> 6 gives 1 to 10
                // bytes. For 300 there are 55 leading zeros, 640 - 495 = 145, and 145 >>> 6 = 2;
                // for 0 the result is 64 >>> 6 = 1.
                dataSize = (640 - Long.numberOfLeadingZeros((Long) value) * 9) >>> 6;
                break;
            case 4:
                // The int is widened to long with its sign, so a negative value has no leading
                // zeros and counts as the full 640 >>> 6 = 10 bytes.
                dataSize = (640 - Long.numberOfLeadingZeros(((Integer) value).intValue()) * 9) >>> 6;
                break;
            case 5:
            case 15:
                ((Long) value).getClass();
                dataSize = 8;
                break;
            case 6:
            case 14:
                ((Integer) value).getClass();
                dataSize = 4;
                break;
            case 7:
                ((Boolean) value).getClass();
                dataSize = 1;
                break;
            case 8:
                if (value instanceof zzaes) {
                    length = ((zzaes) value).zzb();
                } else {
                    length = com.google.android.gms.internal.measurement.j.b((String) value);
                }
                // Length-prefixed payload: the size of a varint holding length, plus length
                // itself.
                dataSize = (ShapeUtilsKt.bitLengthScaled(length, 9, 352) >>> 6) + length;
                break;
            case 9:
                // Counted without a length prefix, in line with writeField's case 9, which writes
                // the message body straight out.
                dataSize = ((com.google.android.gms.internal.measurement.d) ((SerializableMessage) value)).c(null);
                break;
            case 10:
                if (value instanceof LazyField) {
                    ((Object) null).getClass();
                    throw null;
                }
                // Same body size as in case 9, plus the size of a length prefix for it.
                length = ((com.google.android.gms.internal.measurement.d) ((SerializableMessage) value)).c(null);
                dataSize = (ShapeUtilsKt.bitLengthScaled(length, 9, 352) >>> 6) + length;
                break;
            case 11:
                if (value instanceof zzaes) {
                    length = ((zzaes) value).zzb();
                } else {
                    length = ((byte[]) value).length;
                }
                dataSize = (ShapeUtilsKt.bitLengthScaled(length, 9, 352) >>> 6) + length;
                break;
            case 12:
                // Unsigned 32-bit varint: (352 - 9 * leading zeros) >>> 6. For 300 there are 23
                // leading zeros, 352 - 207 = 145, giving 2 bytes; 0 gives 352 - 288 = 64, which is
                // 1 byte; the maximum is 5.
                dataSize = (352 - Integer.numberOfLeadingZeros((Integer) value) * 9) >>> 6;
                break;
            case 13: {
                int leadingZeros;
                if (value instanceof StatusCoded) {
                    // A StatusCoded value is sized by its code; both branches sign-extend to long,
                    // as in case 4.
                    leadingZeros = Long.numberOfLeadingZeros(((StatusCoded) value).getCode());
                } else {
                    leadingZeros = Long.numberOfLeadingZeros(((Integer) value).intValue());
                }
                dataSize = (640 - leadingZeros * 9) >>> 6;
                break;
            }
            case 16: {
                int intValue = (Integer) value;
                // ZigZag maps signed values to unsigned ones before sizing: (n >> 31) ^ (n + n)
                // turns -1 into 1 and 1 into 2, so small negative values stay short.
                dataSize = ShapeUtilsKt.bitLengthScaled((intValue >> 31) ^ (intValue + intValue), 9, 352) >>> 6;
                break;
            }
            case 17: {
                long longValue = (Long) value;
                // The same ZigZag step for 64 bits, with a shift of 63, followed by the long
                // varint formula.
                dataSize = (640 - Long.numberOfLeadingZeros((longValue >> 63) ^ (longValue + longValue)) * 9) >>> 6;
                break;
            }
            default:
                com.adjust.sdk.sig.e.f("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        return dataSize + tagSize;
    }

    public static void writeField(CodedOutput output, zzaig fieldType, int fieldNumber, Object value) throws IOException {
        byte flag;
        // Groups bypass the normal tag: a start tag with wire type 3, then the body, then an end
        // tag with wire type 4. This is why computeFieldSize counts the tag twice.
        if (fieldType == zzaig.GROUP) {
            SerializableMessage message = (SerializableMessage) value;
            output.writeTag(fieldNumber, 3);
            ((com.google.android.gms.internal.measurement.d) message).f(output);
            output.writeTag(fieldNumber, 4);
            return;
        }
        // Every other type writes one tag whose wire type comes from the field type, then the
        // payload chosen by ordinal.
        output.writeTag(fieldNumber, fieldType.zzb());
        switch (fieldType.ordinal()) {
            case 0:
                // Raw bits keep NaN payloads unchanged instead of collapsing them to one canonical
                // NaN.
                output.writeFixed64(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case 1:
                output.writeFixed32(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case 2:
            case 3:
                output.writeVarint64(((Long) value).longValue());
                return;
            case 4:
                output.writeInt32(((Integer) value).intValue());
                return;
            case 5:
            case 15:
                output.writeFixed64(((Long) value).longValue());
                return;
            case 6:
            case 14:
                output.writeFixed32(((Integer) value).intValue());
                return;
            case 7:
                // Booleans are written as a single byte, 0 or 1, matching the size of 1 in
                // computeFieldSize.
                if (!((Boolean) value).booleanValue()) {
                    flag = 0;
                } else {
                    flag = 1;
                }
                output.writeByte(flag);
                return;
            case 8:
                if (value instanceof zzaes) {
                    output.writeBytes((zzaes) value);
                    return;
                } else {
                    output.writeString((String) value);
                    return;
                }
            case 9:
                SerializableMessage nested = (SerializableMessage) value;
                ((com.google.android.gms.internal.measurement.d) nested).f(output);
                return;
            case 10:
                output.writeMessage((SerializableMessage) value);
                return;
            case 11:
                if (value instanceof zzaes) {
                    output.writeBytes((zzaes) value);
                    return;
                }
                byte[] bytes = (byte[]) value;
                output.writeByteArray(bytes.length, bytes);
                return;
            case 12:
                output.writeVarint32(((Integer) value).intValue());
                return;
            case 13:
                if (value instanceof StatusCoded) {
                    output.writeInt32(((StatusCoded) value).getCode());
                    return;
                } else {
                    output.writeInt32(((Integer) value).intValue());
                    return;
                }
            case 16:
                int intValue = ((Integer) value).intValue();
                // ZigZag as in computeFieldSize case 16; for example, -2 becomes 3.
                output.writeVarint32(intValue >> 31 ^ (intValue + intValue));
                return;
            case 17:
                long longValue = ((Long) value).longValue();
                output.writeVarint64(longValue >> 63 ^ (longValue + longValue));
                return;
            default:
                return;
        }
    }
}
