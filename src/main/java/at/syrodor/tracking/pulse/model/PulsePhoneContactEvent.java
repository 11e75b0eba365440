/*
 * Phone-contact event that holds a type, an id and a name, and writes them to an Android Parcel.
 */
package at.syrodor.tracking.pulse.model;

import android.os.Parcel;

public final class PulsePhoneContactEvent implements PulseEvent {
    @Override
    public PulseEventType getType() {
        return type;
    }

    private final PulseEventType type;

    public final Long getId() {
        return id;
    }

    private final Long id;

    public final String getName() {
        return name;
    }

    private final String name;

    public PulsePhoneContactEvent(PulseEventType type, Long id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written in the order type name (or null), id, name, and any reader must
        // follow that order; writeValue lets a null id pass.
        dest.writeString(type == null ? null : type.name());
        dest.writeValue(id);
        dest.writeString(name);
    }
}
