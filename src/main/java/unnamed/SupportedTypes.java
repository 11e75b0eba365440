/*
 * Constant set of four ValueType members, SECOND through FIFTH, built once when the class loads.
 */
package unnamed;

import java.util.Set;

public abstract class SupportedTypes {
    public static final Set supportedTypes = kotlin.collections.o.O0(new ValueType[]{ValueType.SECOND, ValueType.THIRD, ValueType.FOURTH, ValueType.FIFTH});
}
