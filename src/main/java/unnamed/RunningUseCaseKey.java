/*
 * A value key that pairs a caller string with a UUID; equality and hashing both use both fields.
 */
package unnamed;

import java.util.UUID;

public final class RunningUseCaseKey {
    public final String callerClassNetworkKey;
    public final UUID uuid;

    public RunningUseCaseKey(String callerClassNetworkKey, UUID uuid) {
        this.callerClassNetworkKey = callerClassNetworkKey;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof RunningUseCaseKey)) {
                return false;
            }

            // Both fields are dereferenced, so a null field throws NullPointerException rather
            // than comparing as unequal.
            if(!this.callerClassNetworkKey.equals(((RunningUseCaseKey)other).callerClassNetworkKey) || !this.uuid.equals(((RunningUseCaseKey)other).uuid)) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the key's hash plus the UUID's hash; e.g. a key hash of 2 and a
        // UUID hash of 5 give 67.
        return this.uuid.hashCode() + (this.callerClassNetworkKey.hashCode() * 0x1F);
    }

    @Override
    public final String toString() {
        return "RunningUseCaseKey(callerClassNetworkKey=" + this.callerClassNetworkKey + ", uuid=" + this.uuid + ")";
    }
}
