/*
 * A string-values container whose toString prints "Headers " followed by its entries; construction
 * is delegated unchanged.
 */
package unnamed;

import java.util.Map;

public final class Headers3 extends StringValuesBase implements SharedDefaults {
    @Override
    public final String toString() {
        return "Headers " + this.entries();
    }

    public Headers3(Map values, boolean flag) {
        super(values, flag);
    }
}
