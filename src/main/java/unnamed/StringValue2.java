/*
 * ValueBase holding a fixed string, which getValue returns unchanged.
 */
package unnamed;

public final class StringValue2 extends ValueBase {
    public StringValue2(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return value;
    }

    public final String value;
}
