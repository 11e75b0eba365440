/*
 * Holds one WrappedValue in a final field and adds nothing else.
 */
package unnamed;

public final class NonNullWrapper {
    public final WrappedValue value;

    public NonNullWrapper(
            WrappedValue value) {
        this.value = value;
    }
}
