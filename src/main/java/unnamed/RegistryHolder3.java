/*
 * Holds one static map, created at class load, that keeps its entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class RegistryHolder3 {
    public static final LinkedHashMap registry = new LinkedHashMap<>();
}
