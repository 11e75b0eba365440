/*
 * Immutable holder of two long settings and a flag set, with equality and hashing over all three
 * fields.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(final long n, final long n2, final Set flags) {
        this.delta = n;
        this.maxAllowedDelay = n2;
        this.flags = flags;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConfigValue) {
            final ConfigValue configValue = (ConfigValue)o;
            // Flag sets are compared with their own equals, so two sets with the same elements
            // match even if they are different objects.
            if (this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final long delta = this.delta;
        final long maxAllowedDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XOR-ing its high and low halves, so delta 1 and delta
        // 2^32 both fold to 1; the three parts are then mixed with the multiplier 1000003.
        return (((int)(delta ^ delta >>> 32) ^ 1000003) * 1000003 ^ (int)(maxAllowedDelay >>> 32 ^ maxAllowedDelay)) * 1000003 ^ this.flags.hashCode();
    }

    @Override
    public String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
