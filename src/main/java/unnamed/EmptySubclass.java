/*
 * Declares no members, so it behaves as BaseVariant but is final.
 */
package unnamed;

public final class EmptySubclass extends BaseVariant {
}
