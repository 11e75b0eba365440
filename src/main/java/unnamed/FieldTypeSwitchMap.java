/*
 * Builds a lookup table from the ordinal of each protobuf wire field type to a small case number,
 * 1 to 17, so code can switch on field types by int. The numbers follow the alphabetical order of
 * the constant names as listed here, not the enum's own ordinal order. Each entry is filled inside
 * its own try block. If the runtime enum lacks a constant, only that slot stays 0 and the
 * remaining entries are still filled.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat$FieldType;

public abstract class FieldTypeSwitchMap {
    /**
     * Sized from values() so that every ordinal of the runtime enum is a valid index. Any constant
     * not assigned below keeps the default value 0.
     */
    public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType = new int[WireFormat$FieldType.values().length];

    static {
        // Catching NoSuchFieldError here stops a missing constant from aborting the whole static
        // initializer, which would leave the class unusable.
        try {
            // Example: whatever ordinal BOOL has, its slot holds 1, so a switch over this table
            // handles BOOL under case 1.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.ENUM.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.FIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // FIXED64 maps to 6, right after FIXED32 at 5, following the name order rather than
            // the wire size.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.INT32.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.INT64.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // MESSAGE gets 10. Nested-message fields are therefore dispatched through case 10.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The signed zig-zag types SINT32 and SINT64 take 13 and 14, separate from INT32 at 8
            // and INT64 at 9.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.UINT32.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // UINT64 takes 17, the highest case number, so valid entries run from 1 to 17 and 0
            // means unmapped.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.UINT64.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
    }
}
