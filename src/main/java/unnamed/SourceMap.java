/*
 * Interface whose shared instance is an EntryMap over EmptyEntries.INSTANCE, built once when the
 * interface is initialized.
 */
package unnamed;

import java.util.Map;

public interface SourceMap {
    public static final EntryMap instance = beginInstance();

    static EntryMap beginInstance() {
        Object emptyEntries = EmptyEntries.INSTANCE;
        Map entries = EmptyEntries.INSTANCE;
        return new EntryMap(entries);
    }

    Map getEntries();
}
