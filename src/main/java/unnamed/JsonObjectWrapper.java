/*
 * Represents a JSON object as named members kept in Gson's LinkedTreeMap, which preserves
 * insertion order. Null values are replaced by PulseJsonNull before storage, and two objects are
 * equal exactly when their member maps are equal.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public final class JsonObjectWrapper extends PulseJsonElement {
    public final LinkedTreeMap members = new LinkedTreeMap(false);

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonObjectWrapper) && ((JsonObjectWrapper) obj).members.equals(this.members));
    }

    /**
     * Putting an existing name replaces that member's value while keeping its position in the
     * order.
     */
    public final void add(String property, PulseJsonElement value) {
        if (value == null) {
            value = PulseJsonNull.INSTANCE;
        }
        this.members.put(property, value);
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }

    public final void addProperty(String property, String value) {
        add(property, value == null ? PulseJsonNull.INSTANCE : new PulseJsonPrimitive(value));
    }

    /**
     * Returns null when no member has that name, which differs from a member holding
     * PulseJsonNull.
     */
    public final PulseJsonElement get(String memberName) {
        return (PulseJsonElement) this.members.get(memberName);
    }
}
