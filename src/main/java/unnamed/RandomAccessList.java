package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Adds only the RandomAccess marker to ReversedList and inherits its behaviour.
 */
public final class RandomAccessList extends ReversedList implements RandomAccess {
  /** Constructor for wrapping a list. */
  public RandomAccessList(List forwardList) {
    super(forwardList);
  }
}
