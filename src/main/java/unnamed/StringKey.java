/*
 * Value key wrapping a string: two keys are equal exactly when their strings are equal, and the
 * hash XORs the string's hash with NoOpState's hash. A null value makes equals and hashCode throw
 * NullPointerException.
 */
package unnamed;

public final class StringKey {

    public final String value;

    public StringKey(String value) {
        super();
        NoOpState state = NoOpState.INSTANCE;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isKey = other instanceof StringKey;
        boolean ret = false;
        if(isKey) {
            StringKey otherKey = (StringKey)other;
            NoOpState state = NoOpState.INSTANCE;
            if(this.value.equals(otherKey.value)) {
                ret = true;
            }
        }

        return ret;
    }

    @Override
    public final int hashCode() {
        return NoOpState.INSTANCE.hashCode() ^ this.value.hashCode();
    }
}
