/*
 * A DelegatingNode that carries one mutable ValueProvider reference in state.
 */
package unnamed;

public final class BaseHolder extends DelegatingNode {
    public ValueProvider state;
}
