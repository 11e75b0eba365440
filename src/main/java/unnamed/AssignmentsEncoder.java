/*
 * Encodes a rollouts state by writing its rolloutAssignments list under the single "assignments"
 * field of the target store.
 */
package unnamed;

import java.util.List;

public final class AssignmentsEncoder implements MarkerType {
  public static final AssignmentsEncoder INSTANCE_VALUE = new AssignmentsEncoder();
  public static final FieldDescriptor assignmentsDescriptor = FieldDescriptor.of("assignments");

  @Override
  public final void encode(Object value, Object context) {
    // value must be a RolloutsState2 and context a TypedValueStore; any other type fails with
    // ClassCastException.
    RolloutsStateBase rolloutsStateBase = (RolloutsStateBase) value;
    TypedValueStore typedValueStore = (TypedValueStore) context;
    List assignments = ((RolloutsState2) rolloutsStateBase).rolloutAssignments;
    typedValueStore.add(assignmentsDescriptor, assignments);
  }
}
