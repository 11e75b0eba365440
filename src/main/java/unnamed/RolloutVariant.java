/*
 * Pairs a rollout id with a variant id as an immutable value; equality, hash and text form all use
 * both ids.
 */
package unnamed;

public final class RolloutVariant extends RolloutVariant2
{
    public final String rolloutId;
    public final String variantId;
    
    public RolloutVariant(final String rolloutId, final String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutVariant2) {
            final RolloutVariant rolloutVariant = (RolloutVariant)o;
            // Equal only when both ids match as strings.
            if (this.rolloutId.equals(rolloutVariant.rolloutId) && this.variantId.equals(rolloutVariant.variantId)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Computes (rolloutId hash ^ 1000003) * 1000003 ^ variantId hash. Only the first id is
        // multiplied, so swapping the two ids usually changes the hash.
        return (this.rolloutId.hashCode() ^ 0xF4243) * 1000003 ^ this.variantId.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("RolloutVariant{rolloutId=");
        sb.append(this.rolloutId);
        sb.append(", variantId=");
        sb.append(this.variantId);
        sb.append("}");
        return sb.toString();
    }
}
