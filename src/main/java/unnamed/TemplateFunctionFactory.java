/*
 * Builds a TemplateFunctionItem from the entry taken from the list when that entry's attributes
 * hold a spec under the AlignmentDefaults.TYPE_NINE key. It returns null when the entry, its
 * attributes or that spec is null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class TemplateFunctionFactory implements ElementFactory {
    @Override
    public final SlotItem create(FactoryContext context, List list) {
        TemplateFunctionSpec spec;
        ConfigEntry configEntry = (ConfigEntry) kotlin.collections.u.X0(list);
        Map attributes;
        if (configEntry == null || (attributes = configEntry.attributes) == null) {
            spec = null;
        } else {
            // A value of another type stored under this key fails the cast with a
            // ClassCastException.
            spec = (TemplateFunctionSpec) attributes.get(AlignmentDefaults.TYPE_NINE.toString());
        }
        if (spec != null) {
            return new TemplateFunctionItem(configEntry.id, configEntry, kotlin.collections.u.I0(list), kotlin.collections.u.I0(list), spec, (StateAction) context.stateAction);
        }
        return null;
    }
}
