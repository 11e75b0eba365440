/*
 * Holds a LocalTime cut down to whole seconds and writes it into a Bundle as its second of the day
 * under the key "value"; equality and hashing use the cut-down time.
 */
package unnamed;

import android.os.Bundle;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

public final class LocalTimeValue extends BundleWritableBase {
    public final LocalTime mValue;

    public LocalTimeValue(LocalTime mValue) {
        // Truncating here makes 10:15:30.500 equal to 10:15:30 and ensures saveToBundle loses
        // nothing.
        this.mValue = mValue.truncatedTo(ChronoUnit.SECONDS);
    }

    @Override
    public final void saveToBundle(Bundle bundle) {
        // toSecondOfDay ranges from 0 to 86399; for example, 01:00:05 is stored as 3605.
        bundle.putLong("value", this.mValue.toSecondOfDay());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LocalTimeValue)) {
            return false;
        }
        LocalTimeValue value = (LocalTimeValue) other;
        if (this == value) {
            return true;
        }
        return Objects.equals(this.mValue, value.mValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.mValue);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{mValue=" + this.mValue + "}";
    }
}
