/*
 * Wraps a long unit code. b names 0 Unspecified, 4294967296 Sp, 8589934592 Em and any other value
 * Invalid, and toString returns that name. Equality and hash use the code alone.
 */
package unnamed;

public final class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }

    public static final boolean a(long first, long second) {
        return first == second;
    }

    public static String b(long value) {
        return a(value, 0L) ? "Unspecified" : a(value, 4294967296L) ? "Sp" : a(value, 8589934592L) ? "Em" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextUnitType) && this.type == ((TextUnitType) obj).type;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return b(this.type);
    }
}
