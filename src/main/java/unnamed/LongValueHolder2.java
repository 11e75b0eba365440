/*
 * Wraps a single final long as a SettingsSource and adds no methods of its own.
 */
package unnamed;

public final class LongValueHolder2 implements SettingsSource {
    public final long value;


    public LongValueHolder2(long value) {
        this.value = value;
    }
}
