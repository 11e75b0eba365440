/*
 * Implements Delegate without declaring any members, so all of its behavior comes from Delegate
 * itself.
 */
package unnamed;

public final class NoOpDelegate implements Delegate {
}
