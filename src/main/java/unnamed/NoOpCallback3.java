/*
 * Empty implementation of Defaults4 that adds no members of its own.
 */
package unnamed;

public final class NoOpCallback3 implements Defaults4 {
}
