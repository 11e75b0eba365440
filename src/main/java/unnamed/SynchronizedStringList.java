/*
 * String list that can be shared across threads, where setPresent adds or removes an entry so that
 * a call leaves it present at most once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SynchronizedStringList {
    public final List<String> entries = Collections.synchronizedList(new ArrayList());

    /**
     * Any exception from the lookup is reported as absent rather than thrown.
     */
    public final boolean contains(String entry) {
        try {
            return this.entries.contains(entry);
        } catch (Exception unused) {
            return false;
        }
    }

    public final void setPresent(String entry, boolean present) {
        // Collections.synchronizedList locks on its own wrapper, so holding that lock makes the
        // membership check and the add or remove one atomic step.
        synchronized (this.entries) {
            if (present && !contains(entry)) {
                this.entries.add(entry);
            } else if (present || !contains(entry)) {
            } else {
                this.entries.remove(entry);
            }
        }
    }
}
