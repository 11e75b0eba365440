/*
 * Holds one named analytics value with an optional explicit type, and refuses the reserved key as
 * a name. Each constructor boxes its value into the shared value field. Only the Object
 * constructor sets a type; the rest leave it null. Equality and hashing look only at the name,
 * compared without regard to case.
 */
package unnamed;

import io.piano.android.analytics.model.Property$Type;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class AnalyticsProperty {
    public final String name;
    public final Property$Type type;
    public final Object value;

    public AnalyticsProperty(String str, String str2) {
        // getClass on each argument throws NullPointerException for null before any field is set.
        str.getClass();
        str2.getClass();
        // A name equal to the reserved key fails with an illegal-argument error, and every
        // constructor repeats this check.
        if (str.equals(PropertyKeys.reservedKey)) {
            ThrowHelper.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        this.name = str;
        this.value = str2;
        this.type = null;
    }

    public AnalyticsProperty(String str, Object obj, Property$Type property$Type) {
        obj.getClass();
        if (str.equals(PropertyKeys.reservedKey)) {
            ThrowHelper.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        this.name = str;
        this.value = obj;
        this.type = property$Type;
    }

    public AnalyticsProperty(String str, boolean z) {
        str.getClass();
        if (str.equals(PropertyKeys.reservedKey)) {
            ThrowHelper.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        this.name = str;
        this.value = Boolean.valueOf(z);
        this.type = null;
    }

    public AnalyticsProperty(String str, int i) {
        str.getClass();
        if (str.equals(PropertyKeys.reservedKey)) {
            ThrowHelper.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        this.name = str;
        this.value = Integer.valueOf(i);
        this.type = null;
    }

    public AnalyticsProperty(String str, long j) {
        str.getClass();
        if (str.equals(PropertyKeys.reservedKey)) {
            ThrowHelper.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        this.name = str;
        this.value = Long.valueOf(j);
        this.type = null;
    }

    /**
     * Unlike the other constructors, this one takes the value first and the name second.
     */
    public AnalyticsProperty(double d, String str) {
        if (str.equals(PropertyKeys.reservedKey)) {
            ThrowHelper.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        this.name = str;
        this.value = Double.valueOf(d);
        this.type = null;
    }

    // Properties are equal when their names match, ignoring case
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = obj == null ? null : obj.getClass();
        if (!AnalyticsProperty.class.equals(cls)) {
            return false;
        }
        // Values and types are ignored, so a property named Page with value 1 equals one named
        // page with value 2.
        if (!(obj instanceof AnalyticsProperty) || !StringsKt.equals(this.name, ((AnalyticsProperty) obj).name, true)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Lowercasing with Locale.ROOT gives names that differ only in ASCII case, such as Page
        // and page, the same hash, which matches equals.
        String str = this.name.toLowerCase(Locale.ROOT);
        str.getClass();
        return str.hashCode();
    }
}
