/*
 * Single-method contract that takes a list of items and returns a list.
 */
package unnamed;

import java.util.List;

public interface ListTransformer {
    List transformItems(List items);
}
