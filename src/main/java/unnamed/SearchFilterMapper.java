/*
 * Maps an attribute model to a UI attribute state. It copies the id, label, key and description,
 * and turns each value into an item whose display text joins prefix, text and suffix.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchFilterMapper implements ScopedObserver {
    @Override
    public final Object map(Object obj) {
        AttributeModel attributeModel = (AttributeModel) obj;
        String id = attributeModel.id;
        String label = attributeModel.label;
        String key = attributeModel.key;
        String description = attributeModel.description;
        Iterable iterable = attributeModel.values;
        // Presizes the list from the values iterable before the loop adds one item per value.
        ArrayList items = new ArrayList(kotlin.collections.v.r0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AttributeValue attributeValue = (AttributeValue) it.next();
            int valueId = attributeValue.id;
            String suffix = attributeValue.suffix;
            StringBuilder builder = new StringBuilder();
            String prefix = attributeValue.prefix;
            // The prefix is written with a trailing space only when l.Z returns false for it, and
            // the suffix follows the same rule with a " / " separator. Example: with both written,
            // prefix "ab", text "5" and suffix "x" give "ab 5 / x".
            if (!kotlin.text.l.Z(prefix)) {
                builder.append(prefix);
                builder.append(" ");
            }
            builder.append(attributeValue.text);
            if (!kotlin.text.l.Z(suffix)) {
                builder.append(" / ");
                builder.append(suffix);
            }
            String text = builder.toString();
            items.add(new AttributeItem(key, valueId, text, attributeValue.selected));
        }
        return new AttributeState(id, label, key, description, items);
    }
}
