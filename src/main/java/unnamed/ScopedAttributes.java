/*
 * Builds one merged JSON attribute object for a chain of sinks. merge first obtains the parent's
 * merged object recursively, starting from an empty object at the root. It then writes the scope's
 * lazy attributes, then this sink's own attributes, and finally the entries of the object passed
 * in, in that order. Nested objects under the same key are combined rather than swapped wholesale.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/** A sink that scopes attributes from a {@link PulseEventQueue} with any parent sinks. */
public final class ScopedAttributes {
    /** The attributes to insert. */
    public final EventAttributes attributes;
    /** The scope where the attributes come from. */
    public final PulseEventQueue scope;
    /** The root sink. */
    public final ScopedAttributes root;
    /** The parent sink. */
    public final ScopedAttributes parent;
    /**
     * Null for a root sink and AttributeSink.DEFAULT for a child sink. merge writes this sink's
     * own attributes only when it is non-null, so a root's attributes are never written.
     */
    public final AttributeSink defaultKey;

    public ScopedAttributes(EventAttributes attributes, PulseEventQueue scope) {
        this.attributes = attributes;
        this.scope = scope;
        // root is a sink without a parent.
        this.root = this;
        this.parent = null;
        this.defaultKey = null;
    }

    public ScopedAttributes(EventAttributes attributes, PulseEventQueue scope, ScopedAttributes parent) {
        this.attributes = attributes;
        this.scope = scope;
        // A child takes its parent's root, so every sink in a chain shares the same root.
        this.root = parent.root;
        this.parent = parent;
        this.defaultKey = AttributeSink.DEFAULT;
    }

    public final JsonObjectWrapper merge(JsonObjectWrapper parentAttributes, boolean lazyAttrsOnly) {
        JsonObjectWrapper mergedAttrs;
        if (this.parent != null) {
            // Ancestors are merged with lazyAttrsOnly true, which skips their scope's lazy
            // attributes, so only this sink's scope contributes lazy entries. The recursion ends
            // at the sink whose parent is null.
            mergedAttrs = this.parent.merge(null, true);
        } else {
            mergedAttrs = new JsonObjectWrapper();
        }

        // Each lazy entry's attributes are written under the lazy list's lock.
        if (!lazyAttrsOnly) {
            PulseEventQueue scope = this.scope;
            synchronized (scope.lazyAttributes) {
                for (AttributeSink lazyAttr : (ArrayList<AttributeSink>) scope.lazyAttributes) {
                    AttributeSink.writeAttributes(mergedAttrs, lazyAttr.attributes);
                }
            }
        }

        if (this.defaultKey != null) {
            AttributeSink.writeAttributes(mergedAttrs, this.attributes);
        }

        // A null argument adds nothing beyond the ancestors, the lazy entries and the sink's own
        // attributes.
        if (parentAttributes != null) {
            for (Map.Entry entry : (Set<Map.Entry>) parentAttributes.members.entrySet()) {
                String key = (String) entry.getKey();
                PulseJsonElement element = (PulseJsonElement) entry.getValue();
                // A key missing from the merged result, or present with a non-object on either
                // side, falls through to the add below with the incoming element.
                if (mergedAttrs.members.containsKey(key)) {
                    PulseJsonElement pulseJsonElement = mergedAttrs.get(key);
                    // Objects present on both sides are merged member by member.
                    if ((pulseJsonElement instanceof JsonObjectWrapper) && (element instanceof JsonObjectWrapper)) {
                        JsonObjectWrapper jsonObjectNode = (JsonObjectWrapper) mergedAttrs.members.get(key);
                        JsonObjectWrapper jsonObjectNode2 = element.asObject();

                        // Incoming members are added into the existing nested object in place. For
                        // example, an existing a={x:1} and an incoming a={y:2} leave a holding
                        // both x and y.
                        for (Map.Entry child : (Set<Map.Entry>) jsonObjectNode2.members.entrySet()) {
                            jsonObjectNode.add((String) child.getKey(), (PulseJsonElement) child.getValue());
                        }

                        mergedAttrs.add(key, jsonObjectNode);
                        continue;
                    }
                }
                mergedAttrs.add(key, element);
            }
        }

        return mergedAttrs;
    }
}
