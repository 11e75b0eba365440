/*
 * Immutable value key made of a list of names, a list of values and a UUID, where equality and
 * hashing use all three and the text form uses the names only.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

import java.util.UUID;

public final class ChainedPathKey {

    public final ImmutableList names;

    public final ImmutableList values;

    public final UUID uuid;

    public ChainedPathKey(ImmutableList names, ImmutableList values, UUID uuid) {
        this.names = names;
        this.values = values;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof ChainedPathKey) {
            final ChainedPathKey other = (ChainedPathKey) o;
            return names.equals(other.names) && values.equals(other.values) && uuid.equals(other.uuid);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The three hashes are mixed in the same order that equals compares them, with a multiply
        // by 1000003 after each XOR, so keys that are equal always hash alike.
        return (((names.hashCode() ^ 1000003) * 1000003 ^ values.hashCode()) * 1000003 ^ uuid.hashCode()) * 1000003;
    }

    @Override
    public final String toString() {
        // Values and uuid are left out, so two unequal keys can print the same.
        return TextUtils.join(" -> ", names);
    }
}
