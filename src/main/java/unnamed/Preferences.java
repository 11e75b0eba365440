/*
 * Abstract key-value store read through getEntries, accepts and resolve; snapshot builds a
 * MutablePreferences over a copy of the entries.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Preferences {
    public abstract Map getEntries();

    public abstract boolean accepts(Token token);

    public abstract Object resolve(Token token);

    public final MutablePreferences snapshot() {
        Map entries = this.getEntries();
        // The new LinkedHashMap keeps the source's iteration order. Later changes to the copy do
        // not reach the map returned by getEntries.
        LinkedHashMap copy = new LinkedHashMap<>(entries);
        return new MutablePreferences(copy, false);
    }
}
