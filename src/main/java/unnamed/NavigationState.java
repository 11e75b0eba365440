/*
 * Abstract base with a public raw entries list; subclasses decide copying, the size and position
 * queries, and whether push accepts an entry.
 */
package unnamed;

import java.util.ArrayList;

public abstract class NavigationState {

    public ArrayList entries;

    public abstract boolean contains(NavigationEntry entry);

    public abstract NavigationState copy();

    public abstract int getDepth();

    public abstract int getIndex();

    public abstract String getTitle();

    public abstract boolean isActive();

    public abstract ArrayList copyEntries();

    public abstract int getSize();

    public abstract boolean push(NavigationEntry entry);
}
