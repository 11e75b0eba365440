/*
 * Final subclass of DelegatingNode with no members; its default constructor calls the no-argument
 * superclass constructor.
 */
package unnamed;

public final class DefaultDelegatingNode extends DelegatingNode {
}
