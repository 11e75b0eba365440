/*
 * Collects ContextProperty items into a list and hands out a snapshot of them through toList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TagCollector implements TagSink {
    public final List items;

    public TagCollector() {
        this.items = new ArrayList();
    }

    public TagCollector(int i, List items) {
        // Both branches store the given list as it is. Only the default branch checks it for null
        // first, through getClass.
        switch (i) {
            case 2:
                this.items = items;
                return;
            default:
                items.getClass();
                this.items = items;
                return;
        }
    }

    public void add(ContextProperty contextProperty) {
        // a property without event names applies to every event
        if (contextProperty.eventNames.isEmpty()) {
            // A new ContextProperty is built instead of changing the given one. It keeps the
            // properties and the persistent flag and replaces the empty names with the single name
            // "*".
            contextProperty = new ContextProperty(contextProperty.properties, contextProperty.persistent, com.uber.rxdogtag.r.M("*"));
        }
        this.items.add(contextProperty);
    }

    @Override
    public Object toList(TaskBase eventTaskModel) {
        // Copying into a fresh ArrayList means items added later do not appear in a list already
        // handed out.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.items);
        return UriParameterUtils.wrapList(arrayList);
    }
}
