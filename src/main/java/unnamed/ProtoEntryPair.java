/*
 * Describes a key-value entry by its key type, value type and default value; the static helpers
 * take that metadata explicitly and write or size an entry as key field 1 followed by value field
 * 2.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaig;

import java.io.IOException;

public final class ProtoEntryPair {

    public final EntryMetadata metadata;

    public ProtoEntryPair(zzaig keyType, zzaig valueType, Object defaultValue) {
        this.metadata = new EntryMetadata(keyType, valueType, defaultValue);
    }

    public static void writeTo(CodedOutput output, EntryMetadata metadata, Object key, Object value) throws IOException {
        FieldSetHelper.writeElement(output, (zzaig) metadata.keyType, 1, key);
        FieldSetHelper.writeElement(output, (zzaig) metadata.valueType, 2, value);
    }

    /**
     * The size is the sum of the key's and the value's field sizes, the same two fields that
     * writeTo emits.
     */
    public static int computeSerializedSize(EntryMetadata metadata, Object key, Object value) {
        zzaig keyType = (zzaig) metadata.keyType;
        return FieldSetHelper.computeElementSize(keyType, 1, key) + FieldSetHelper.computeElementSize((zzaig) metadata.valueType, 2, value);
    }
}
