/*
 * Plain mutable holder of flags, title strings and serializable values with no behavior; fields
 * start as zero or null.
 */
package unnamed;

import java.io.Serializable;

public final class PersistedState2 {
    public int flags;
    public Serializable extras;
    public Object source;
    public Serializable argument;
    public Serializable payload;
    public Serializable result;
    public String title;
    public String subtitle;
    public Serializable options;
}
