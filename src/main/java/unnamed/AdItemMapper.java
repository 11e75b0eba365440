/*
 * Turns a list of reason arguments into ad items in the same order, dropping any entry whose id or
 * description is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdItemMapper implements AdItemListMapper {
    @Override
    public final ArrayList mapAds(List reasons) {
        ArrayList<AdItem> current = ListFactory.createEmptyList(reasons);
        Iterator i = reasons.iterator();
        while (i.hasNext()) {
            ReasonArguments argument = (ReasonArguments) i.next();
            Integer id = argument.getId();
            AdItem item = null;
            // An item is built only when both id and description are non-null; otherwise item
            // stays null and the entry is skipped, so the result can be shorter than the input.
            if (id != null) {
                String description = argument.getDescription();
                if (description != null) {
                    item = new AdItem(description, id.intValue(), argument.getSoldInSyrodor());
                }
            }
            if (item != null) {
                current.add(item);
            }
        }
        return current;
    }
}
