/*
 * Keeps a mutable list of items alongside the TrimPath given at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingList {
    public final ArrayList items = new ArrayList<>();

    public final TrimPath scheduler;

    public PendingList(TrimPath trimPath) {
        this.scheduler = trimPath;
    }
}
