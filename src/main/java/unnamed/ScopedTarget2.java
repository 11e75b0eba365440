package unnamed;

/**
 * Marker interface extending ScopedTarget without adding any members.
 */
public interface ScopedTarget2 extends ScopedTarget {
}
