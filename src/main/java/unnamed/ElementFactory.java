/*
 * Builds a SlotItem from a SlotContext and a list of parameters.
 */
package unnamed;

import java.util.List;

public interface ElementFactory {
    SlotItem create(SlotContext context, List params);
}
