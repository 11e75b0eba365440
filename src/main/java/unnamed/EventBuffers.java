/*
 * Holds two shared ArrayList instances, items and pendingItems, in one static object.
 */
package unnamed;

import java.util.ArrayList;

public final class EventBuffers {

    public final ArrayList items = new ArrayList();

    public final ArrayList pendingItems = new ArrayList();
    public static final EventBuffers INSTANCE = new EventBuffers();
}
