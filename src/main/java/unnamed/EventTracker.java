/*
 * Subtype of BaseTracker that declares no members of its own.
 */
package unnamed;

public interface EventTracker extends BaseTracker {
}
