/*
 * Immutable key and flag pair compared by value: two pairs are equal when their keys are equal and
 * their flags match.
 */
package unnamed;

public final class KeyFlagPair {

    public final QualifierKey key;
    public final boolean flag;

    public KeyFlagPair(QualifierKey key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyFlagPair) {
            KeyFlagPair keyFlagPair = (KeyFlagPair) obj;

            if (keyFlagPair.key.equals(this.key) && keyFlagPair.flag == this.flag) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Takes the key hash XOR 1000003, multiplies it by 1000003, then XORs the flag hash, which
        // is 1231 for true and 1237 for false.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.flag).hashCode();
    }
}
