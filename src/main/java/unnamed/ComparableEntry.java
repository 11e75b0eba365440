/*
 * Abstract base for map entries that are also Comparable; it adds no members of its own.
 */
package unnamed;

import java.util.Map;

public abstract class ComparableEntry implements Map.Entry, Comparable {}
