/*
 * Four public constants of this r9b subclass, each built with the value 1, so they differ only by
 * identity.
 */
package unnamed;

public final class SerialKinds extends r9b {
    public static final SerialKinds PRIMARY = new SerialKinds(1);
    public static final SerialKinds SECONDARY = new SerialKinds(1);
    public static final SerialKinds TERTIARY = new SerialKinds(1);
    public static final SerialKinds QUATERNARY = new SerialKinds(1);

    public SerialKinds(int value) {
        super(value);
    }
}
