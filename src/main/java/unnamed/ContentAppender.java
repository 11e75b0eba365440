/*
 * Appends a literal node's text to the output builder held in the event holder, then throws from
 * its iterator whenever the constructor-supplied child list has any entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContentAppender implements EventHandler {

    public final ContentChildren holder;

    public ContentAppender(ContentChildren holder) {
        this.holder = holder;
    }

    @Override
    public final void handle(MultiTypeHolder holder, LinkedTask node) {
        String literal = ((LiteralNode) node).literal;
        SpannedTextBuilder output = (SpannedTextBuilder) holder.tertiary;
        output.text.append(literal);
        // The field named holder supplies this list; the parameter named holder is the event
        // holder, which also carries the output.
        ArrayList children = this.holder.children;
        if (!children.isEmpty()) {
            holder.getTextLength();
            Iterator iterator = children.iterator();
            // Any child element is rejected.
            if (iterator.hasNext()) {
                throw IteratorErrors.unexpectedElement(iterator);
            }
        }
    }
}
