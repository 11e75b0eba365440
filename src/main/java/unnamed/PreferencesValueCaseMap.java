/*
 * Built once at class load, this table turns each ValueCase ordinal into a fixed case number, 1
 * through 9, in the order BOOLEAN, FLOAT, DOUBLE, INTEGER, LONG, STRING, STRING_SET, BYTES,
 * VALUE_NOT_SET. For example, STRING's ordinal maps to 6. Each store is guarded against
 * NoSuchFieldError, so a constant missing from the enum at runtime leaves its slot at 0 instead of
 * failing class initialization. A switch reading a slot of 0 therefore falls to its default
 * branch.
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto$Value$ValueCase;

/**
 * Ordinal lookup table for switching over preference value cases.
 */
public abstract class PreferencesValueCaseMap {
    public static final int[] $SwitchMap$androidx$datastore$preferences$PreferencesProto$Value$ValueCase;

    static {
        // The array is sized from the enum's values at runtime, so every ordinal present when the
        // class loads fits.
        int[] cases = new int[PreferencesProto$Value$ValueCase.values().length];
        try {
            cases[PreferencesProto$Value$ValueCase.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[PreferencesProto$Value$ValueCase.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[PreferencesProto$Value$ValueCase.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[PreferencesProto$Value$ValueCase.INTEGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[PreferencesProto$Value$ValueCase.LONG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[PreferencesProto$Value$ValueCase.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[PreferencesProto$Value$ValueCase.STRING_SET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[PreferencesProto$Value$ValueCase.BYTES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cases[PreferencesProto$Value$ValueCase.VALUE_NOT_SET.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all nine stores have been tried.
        $SwitchMap$androidx$datastore$preferences$PreferencesProto$Value$ValueCase = cases;
    }
}
