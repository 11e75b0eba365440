package unnamed;

import at.syrodor.convenience.common.EnginePowerUnit;

public final class EnginePowerFormatter implements PowerFormatter {
    public final LongUnitConverter tracker;

    public EnginePowerFormatter(LongUnitConverter adInsertionTracker) {
        this.tracker = adInsertionTracker;
    }

    /**
     * Parses str as a Long, converts it from the first unit to the second, and returns the result
     * as a decimal string.
     */
    public final String format(String str, EnginePowerUnit enginePowerUnit, EnginePowerUnit enginePowerUnit2) {
        String string = null;
        // Only when str is null is the conversion skipped here; an unparseable str is handed to
        // the converter as null.
        Long l = str != null ? kotlin.text.StringsKt.toLongOrNull(str) : null;
        LongUnitConverter tracker = this.tracker;
        Long l2 = tracker.convert(l, enginePowerUnit, enginePowerUnit2);
        if (l2 != null) {
            string = String.valueOf(l2.longValue());
        }
        // Any missing or unconvertible value becomes an empty string, so the method never returns
        // null.
        if (string == null) {
            return "";
        }
        return string;
    }
}
