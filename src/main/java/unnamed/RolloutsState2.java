/*
 * RolloutsState variant holding a list of rollout assignments. Its equality, hash and text form
 * all come from that list.
 */
package unnamed;

import java.util.List;

public final class RolloutsState2 extends RolloutsState {
    public final List rolloutAssignments;

    public RolloutsState2(List rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test is against RolloutsState2, matching the cast below,
        // so another subtype returns false.
        if (!(o instanceof RolloutsState2)) {
            return false;
        }
        List list = ((RolloutsState2) ((RolloutsState) o)).rolloutAssignments;
        return this.rolloutAssignments.equals(list);
    }

    @Override
    public final int hashCode() {
        // XOR with a constant keeps the hash tied to the list alone, so equal lists give equal
        // hashes.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RolloutsState{rolloutAssignments=");
        // Ends the text through ShapeUtilsKt.appendListAndFinish, passing the list and a closing
        // brace.
        return ShapeUtilsKt.appendListAndFinish(sb, this.rolloutAssignments, "}");
    }
}
