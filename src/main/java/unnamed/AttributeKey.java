/*
 * Key made of a non-blank name and type info. Equality and hashing use both parts, while toString
 * shows only the name.
 */
package unnamed;

public final class AttributeKey {
    public final String name;
    public final TypeInfo value;

    public AttributeKey(String name, TypeInfo value) {
        this.name = name;
        this.value = value;
        // isBlank is true for an empty name or one made only of whitespace. Both fields are
        // assigned before this check runs.
        if (!kotlin.text.StringsKt.isBlank(name)) {
            return;
        }
        Checks2.throwIllegalArgument("Name can't be blank");
        // Reached only if the helper returns; throw null then raises a NullPointerException.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttributeKey) || !this.name.equals(((AttributeKey) obj).name) || !this.value.equals(((AttributeKey) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a name hash of 1 and a value hash of 2 give 2 + 31 = 33.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AttributeKey: ".concat(this.name);
    }
}
