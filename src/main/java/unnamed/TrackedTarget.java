package unnamed;

/**
 * Marker interface extending TrackedElement without adding any members.
 */
public interface TrackedTarget extends TrackedElement {
}
