/*
 * Holds one ContainerLayout reference, fixed when constructed.
 */
package unnamed;

public final class ContainerHolder {
    public final ContainerLayout layout;

    public ContainerHolder(ContainerLayout layout) {
        this.layout = layout;
    }
}
