/*
 * Value key that pairs a name with an enabled flag; equality and hashing use both together with
 * the fixed string "com.google.android.gms".
 */
package unnamed;

import java.util.Objects;

public final class GmsClientKey {
    public final String name;
    public final boolean enabled;

    /**
     * The name is passed to Checks.checkNotEmpty before it is stored.
     */
    public GmsClientKey(String str, boolean z) {
        Checks.checkNotEmpty(str);
        this.name = str;
        Checks.checkNotEmpty("com.google.android.gms");
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof GmsClientKey) {
            GmsClientKey gmsClientKey = (GmsClientKey) object;
            return Objects.equals(this.name, gmsClientKey.name) &&
                    Objects.equals("com.google.android.gms", "com.google.android.gms") &&
                    this.enabled == gmsClientKey.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Apart from name and enabled, every hashed value is a constant, so keys that are equal
        // under equals also get equal hashes.
        return Objects.hash(this.name, "com.google.android.gms", null, 4225, this.enabled, null);
    }

    @Override
    public final String toString() {
        String str = this.name;
        // toString returns the bare name; a null name goes to Checks.fail instead.
        if (str == null) {
            Checks.fail(null);
            throw null;
        }
        return str;
    }
}
