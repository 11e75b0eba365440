/*
 * Builder for a measurement message that the inherited field b holds as a k0 instance. Getters
 * read straight from that message: the value list, the count, an item by index, the name, the
 * start time and the presence flags. Each mutator calls the inherited c() before writing to b, and
 * new setters should keep that order. Values are added one at a time, either as a finished m0 or
 * built from a ParamBuilder.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ProtoMessageBuilder extends com.google.android.gms.internal.measurement.c {
    public final List getValuesList() {
        // The list is returned as a read-only view, so changes have to go through addValues.
        return Collections.unmodifiableList(((com.google.android.gms.internal.measurement.k0) this.b).v());
    }

    public final int getValuesCount() {
        return ((com.google.android.gms.internal.measurement.k0) this.b).w();
    }

    public final com.google.android.gms.internal.measurement.m0 getValues(int i) {
        return ((com.google.android.gms.internal.measurement.k0) this.b).x(i);
    }

    public final void addValues(com.google.android.gms.internal.measurement.m0 value) {
        c();
        ((com.google.android.gms.internal.measurement.k0) this.b).L(value);
    }

    public final void addValuesFromBuilder(ParamBuilder builder) {
        // The nested builder is built into an m0 message before it is appended.
        c();
        ((com.google.android.gms.internal.measurement.k0) this.b).L((com.google.android.gms.internal.measurement.m0) builder.build());
    }

    public final void setValuesCount(int i) {
        c();
        ((com.google.android.gms.internal.measurement.k0) this.b).O(i);
    }

    public final String getName() {
        return ((com.google.android.gms.internal.measurement.k0) this.b).y();
    }

    public final void setName(String str) {
        c();
        ((com.google.android.gms.internal.measurement.k0) this.b).P(str);
    }

    public final long getStartTime() {
        return ((com.google.android.gms.internal.measurement.k0) this.b).A();
    }

    public final void setStartTime(long time) {
        c();
        ((com.google.android.gms.internal.measurement.k0) this.b).S(time);
    }

    public final boolean hasStartTime() {
        return ((com.google.android.gms.internal.measurement.k0) this.b).F();
    }

    /**
     * The end time can only be set and checked for presence here; there is no getter for it.
     */
    public final void setEndTime(long time) {
        c();
        ((com.google.android.gms.internal.measurement.k0) this.b).T(time);
    }

    public final boolean hasEndTime() {
        return ((com.google.android.gms.internal.measurement.k0) this.b).H();
    }

    public ProtoMessageBuilder(com.google.android.gms.internal.measurement.d defaultInstance) {
        super(defaultInstance);

    }
}
