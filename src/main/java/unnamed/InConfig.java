/*
 * Value holder for two required surface edges plus a list of output configs. The constructor
 * rejects a null for either edge but stores outConfigs as given. equals, hashCode and toString
 * each cover all three fields, so two instances match only when every field is equal.
 */
package unnamed;

import java.util.ArrayList;

public final class InConfig {
    public final Disposable primarySurfaceEdge;
    public final Disposable secondarySurfaceEdge;
    public final ArrayList outConfigs;

    public InConfig(Disposable primarySurfaceEdge, Disposable secondarySurfaceEdge, ArrayList outConfigs) {
        if(primarySurfaceEdge == null) {
            // This runs before any field is assigned, so a null edge stops construction early.
            ThrowHelper.throwNullPointer("Null primarySurfaceEdge");
            throw null;
        }
        this.primarySurfaceEdge = primarySurfaceEdge;
        if(secondarySurfaceEdge == null) {
            ThrowHelper.throwNullPointer("Null secondarySurfaceEdge");
            throw null;
        }
        this.secondarySurfaceEdge = secondarySurfaceEdge;
        // Unlike the edges, this value is stored without a null check.
        this.outConfigs = outConfigs;
    }

    @Override
    public final boolean equals(Object object) {
        // Same reference returns true at once, and otherwise all three fields are compared with
        // equals.
        if (object != this) {
            if (object instanceof InConfig) {
                InConfig other = (InConfig) object;
                if (this.primarySurfaceEdge.equals(other.primarySurfaceEdge) && this.secondarySurfaceEdge.equals(other.secondarySurfaceEdge) && this.outConfigs.equals(other.outConfigs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 equals 1000003, the same multiplier used at each step. The result is ((h1 ^
        // 1000003) * 1000003 ^ h2) * 1000003, and h3 is then XORed in. Because the hash mixes the
        // same three fields that equals compares, equal objects hash alike.
        int hash = ((this.primarySurfaceEdge.hashCode() ^ 0xf4243) * 1000003 ^ this.secondarySurfaceEdge.hashCode()) * 1000003;
        return this.outConfigs.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        // Writes both edges, then passes the builder, the list and a closing brace to
        // StringBuilderUtils.appendTail.
        return StringBuilderUtils.appendTail(new StringBuilder("In{primarySurfaceEdge=").append(this.primarySurfaceEdge).append(", secondarySurfaceEdge=").append(this.secondarySurfaceEdge)
                .append(", outConfigs="), this.outConfigs, "}");
    }
}
