/*
 * Tests whether two objects match, given as a version and an installed version.
 */
package unnamed;

public interface ObjectPairMatcher {
    boolean matches(Object version, Object installedVersion);
}
