/*
 * Exposes one shared instance of InstanceHolderBase and adds no behavior of its own.
 */
package unnamed;

public final class DefaultInstanceHolder2 extends InstanceHolderBase {
    public static final DefaultInstanceHolder2 INSTANCE = new DefaultInstanceHolder2();
}
