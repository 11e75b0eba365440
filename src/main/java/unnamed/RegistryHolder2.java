/*
 * Shares one static insertion-ordered set across the whole process.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class RegistryHolder2 {
    public static final LinkedHashSet registry = new LinkedHashSet();
}
