package unnamed;

/**
 * Marker type under which a dependency module registers a binding (EmptyBinding is one; the
 * module adds it as the secondary type of that definition).
 */
public interface BindingType {
}
