/*
 * Pairs an object with a name and compares by the object's reference identity plus string equality
 * of the name, so two distinct but equal objects give unequal instances; name must be non-null.
 */
package unnamed;

public final class NamedIdentity {
    public final Object identity;
    public final String name;

    public NamedIdentity(Object identity, String name) {
        this.identity = identity;
        this.name = name;
    }

    public final String identityToString() {
        // Produces name@identityHash, for example cache@42; the builder is presized to the name
        // length, plus one for @, plus the hash's digit count.
        int identityHashCode = System.identityHashCode(this.identity);
        String name = this.name;
        StringBuilder sb = new StringBuilder(name.length() + 1 + String.valueOf(identityHashCode).length());
        sb.append(name);
        sb.append("@");
        sb.append(identityHashCode);
        return sb.toString();
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamedIdentity)) {
            return false;
        }
        NamedIdentity namedIdentity = (NamedIdentity) o;
        return this.identity == namedIdentity.identity && this.name.equals(namedIdentity.name);
    }

    public final int hashCode() {
        return this.name.hashCode() + (System.identityHashCode(this.identity) * 31);
    }
}
