/*
 * Key into a KeyValueStore2 map, identified by its name alone.
 */
package unnamed;

public final class PropertyKey {
    public final String name;

    public PropertyKey(final String name) {
        this.name = name;
    }

    public final Object readFrom(final KeyValueStore2 keyValueStore2) {
        // Because equals and hashCode use only the name, two keys with the same name read the same
        // entry; a missing or null value goes to ThrowHelper.throwNullPointer with the key's name
        // instead of being returned.
        final Object value = keyValueStore2.values.get(this);
        if (value != null) {
            return value;
        }
        ThrowHelper.throwNullPointer(this.name);
        return null;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o != null && PropertyKey.class == o.getClass() && this.name.equals(((PropertyKey)o).name));
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat(new StringBuilder("Prop{name='"), this.name, "'}");
    }
}
