/*
 * Value holder for a set of rollout assignments. Equality, hashing and text are all derived from
 * that set alone, so two states are equal when their sets are equal.
 */
package unnamed;

import java.util.HashSet;

public final class RolloutsState {
  public final HashSet rolloutAssignments;

  public RolloutsState(HashSet rolloutAssignments) {
    this.rolloutAssignments = rolloutAssignments;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof RolloutsState)) {
      return false;
    }
    RolloutsState rolloutsState = (RolloutsState) obj;
    return this.rolloutAssignments.equals(rolloutsState.rolloutAssignments);
  }

  @Override
  public final int hashCode() {
    // The hash depends only on the set's hash, which keeps it consistent with equals. An empty
    // set, whose hash is 0, gives 1000003.
    return this.rolloutAssignments.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
  }
}
