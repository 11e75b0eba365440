package unnamed;

import at.syrodor.convenience.common.EnginePowerUnit;

public final class EnginePowerFormatter implements PowerFormatter {
    public final LongUnitConverter tracker;

    public EnginePowerFormatter(LongUnitConverter adInsertionTracker) {
        this.tracker = adInsertionTracker;
    }

    /**
     * Parses power as a Long, converts it from the first unit to the second, and returns the result
     * as a decimal string.
     */
    public final String format(String power, EnginePowerUnit enginePowerUnit, EnginePowerUnit enginePowerUnit2) {
        String string = null;
        // Only when power is null is the conversion skipped here; an unparseable power is handed to
        // the converter as null.
        Long parsedPower = power != null ? kotlin.text.StringsKt.toLongOrNull(power) : null;
        LongUnitConverter tracker = this.tracker;
        Long convertedPower = tracker.convert(parsedPower, enginePowerUnit, enginePowerUnit2);
        if (convertedPower != null) {
            string = String.valueOf(convertedPower.longValue());
        }
        // Any missing or unconvertible value becomes an empty string, so the method never returns
        // null.
        if (string == null) {
            return "";
        }
        return string;
    }
}
