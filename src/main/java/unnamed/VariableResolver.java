/*
 * Resolves a key against a field map. A FieldsModel value is formatted by the text formatter
 * together with the whole map, and any other value is converted to a string. A null map, a missing
 * key, or a blank result gives null.
 */
package unnamed;

import java.util.Map;

public final class VariableResolver implements StringResolver {
    public final TextFormatter source;

    public VariableResolver(TextFormatter textFormatter) {
        this.source = textFormatter;
    }

    @Override
    public final String resolveString(String key, Map map) {
        FieldValue fieldValue = map != null ? (FieldValue) map.get(key) : null;
        String resolved = fieldValue instanceof FieldsModel ? ((TwoPartFormatter) this.source).format(key, map) : fieldValue != null ? KeyboardUtils.asString(fieldValue) : null;
        if (resolved == null || kotlin.text.StringsKt.isBlank(resolved)) {
            return null;
        }
        return resolved;
    }
}
