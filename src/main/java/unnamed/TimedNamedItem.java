/*
 * Base for a named item with an enabled flag, an optional owner and an accumulated time;
 * subclasses supply computeTimes, and toString returns the name.
 */
package unnamed;

public abstract class TimedNamedItem {
    public final boolean enabled;
    public final String name;
    public TimedOwner owner;
    public long timeAccumulated;

    public abstract long computeTimes();

    public TimedNamedItem(String name, boolean enabled) {
        // A null name is rejected at once, so toString never returns null.
        if (name == null) {
            throw new NullPointerException();
        }
        this.name = name;
        this.enabled = enabled;
        this.timeAccumulated = -1L;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
