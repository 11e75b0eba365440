/*
 * Keeps a set and a LazyDescriptorFactory under a key whose identity ignores both of them. Every
 * AliasedKey equals every other AliasedKey, and all of them share one hash.
 */
package unnamed;

import java.util.Set;

public final class AliasedKey {
    public final Integer alias;
    public final Set items;
    public final LazyDescriptorFactory policy;

    public AliasedKey(Set items, LazyDescriptorFactory policy) {

        // The alias is fixed at 5 whatever the arguments are, and the field is final, so toString
        // always ends with "with alias 5".
        this.alias = 5;
        this.items = items;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AliasedKey;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(398591036L);
    }

    @Override
    public final String toString() {
        return this.alias == null ? "398591036 without alias" : "398591036 with alias " + this.alias.intValue();
    }
}
