/*
 * Immutable value-and-unit pair that writes itself into a Bundle under the keys "value" and "unit"
 * and compares by both strings.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class UnitValue extends BundleWritableBase {
    public final String unit;
    public final String value;

    public UnitValue(String value, String unit) {
        // value must be non-null or a NullPointerException is thrown; unit has no such check and
        // goes to x49.d as given.
        Objects.requireNonNull(value);
        this.value = x49.d(value);
        this.unit = x49.d(unit);
    }

    @Override
    public final void writeToBundle(Bundle bundle) {
        bundle.putString("value", this.value);
        bundle.putString("unit", this.unit);
    }

    @Override
    public final boolean equals(Object obj) {
        // The class is final, so instanceof is an exact type test; null also fails it.
        if(!(obj instanceof UnitValue)) {
            return false;
        }
        if(this == obj) {
            return true;
        }
        // Objects.equals treats two null units as equal, so a missing unit on both sides still
        // matches.
        return Objects.equals(this.value, ((UnitValue)obj).value) && Objects.equals(this.unit, ((UnitValue)obj).unit);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects have equal hash codes.
        return Objects.hash(new Object[]{this.value, this.unit});
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder(UnitValue.class.getSimpleName()).append("{mValue=").append(this.value).append(", mUnit="), this.unit,
                "}");
    }
}
