/*
 * Tests a single integer position and returns true when it matches.
 */
package unnamed;

public interface PositionPredicate {
    boolean matchesPosition(int position);
}
