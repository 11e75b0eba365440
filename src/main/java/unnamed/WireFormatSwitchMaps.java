/*
 * Holds two lookup tables that translate the protobuf WireFormat enums FieldType and JavaType into
 * small fixed numbers, indexed by ordinal. Each table is sized to its enum's values() length and
 * is filled once in the static initializer. Indexing a table with constant.ordinal() gives 1 to 18
 * for field types or 1 to 9 for Java types, and any slot never assigned stays 0. Each assignment
 * has its own try, so a constant missing from the enum at run time skips only that entry instead
 * of failing class initialization.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat$FieldType;
import androidx.datastore.preferences.protobuf.WireFormat$JavaType;

/**
 * Declared abstract so it cannot be instantiated directly; its two static tables are the only
 * shared state.
 */
public abstract class WireFormatSwitchMaps {
    /**
     * Sized by FieldType.values().length so every ordinal has a slot; FIXED64 maps to 6 wherever
     * its ordinal falls.
     */
    public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType = new int[WireFormat$FieldType.values().length];
    /**
     * Assigned near the end of the static block, after every FieldType entry, and holds 1 to 9 for
     * the nine JavaType constants listed there.
     */
    public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$JavaType;

    static {
        // Each entry is guarded separately, so a NoSuchFieldError for one constant leaves its slot
        // at 0 and the next assignment still runs.
        try {
            // DOUBLE maps to 1; the numbers follow the order listed here, not the enum's own
            // ordinals.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Signed and unsigned variants get distinct numbers: INT32 is 5, UINT32 is 13 and
            // SINT32 is 16.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // GROUP and MESSAGE get adjacent values 9 and 10, and STRING and BYTES follow with 11
            // and 12.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // ENUM is the last field type listed and takes 18, the largest value in this table.
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // The JavaType table is created only after all FieldType entries are set, and it is sized
        // the same way from JavaType.values().
        $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$JavaType = new int[WireFormat$JavaType.values().length];
        try {
            // JavaType numbering restarts at 1, so a value such as 5 means BOOLEAN in this table
            // but INT32 in the FieldType table.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$JavaType[WireFormat$JavaType.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$JavaType[WireFormat$JavaType.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$JavaType[WireFormat$JavaType.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$JavaType[WireFormat$JavaType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$JavaType[WireFormat$JavaType.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$JavaType[WireFormat$JavaType.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$JavaType[WireFormat$JavaType.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$JavaType[WireFormat$JavaType.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // MESSAGE gets 9, the largest JavaType value, while FieldType.MESSAGE gets 10 in the other
        // table.
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$JavaType[WireFormat$JavaType.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
