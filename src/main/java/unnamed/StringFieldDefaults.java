/*
 * Builds, at class load, one shared MapEntryMetadata whose key and value field types are both
 * protobuf STRING.
 */
package unnamed;

import com.google.protobuf.WireFormat$FieldType;

public abstract class StringFieldDefaults {

    public static final MapEntryMetadata defaultStringField;

    static {
        WireFormat$FieldType wireFormat$FieldType = WireFormat$FieldType.STRING;
        defaultStringField = new MapEntryMetadata(wireFormat$FieldType, wireFormat$FieldType, "");
    }
}
