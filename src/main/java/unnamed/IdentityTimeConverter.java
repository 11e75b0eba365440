/*
 * TimeConverter whose conversion returns its input unchanged; the constructor arguments only reach
 * the superclass.
 */
package unnamed;

public final class IdentityTimeConverter extends TimeConverter {
    public IdentityTimeConverter(TimeBase first, TimeBase second, int i) {
        super(first, second, i);
    }

    @Override
    public final long convert(long value) {
        return value;
    }
}
