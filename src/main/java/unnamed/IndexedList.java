/*
 * A List that also carries the RandomAccess marker for fast index access.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {}
