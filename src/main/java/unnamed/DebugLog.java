/*
 * Holds a growable list of debug items and a selected LoggerItem that starts out null.
 */
package unnamed;

import at.syrodor.models.debug.LoggerItem;

import java.util.ArrayList;

public final class DebugLog {
    public final ArrayList items = new ArrayList();
    public LoggerItem selectedItem;
}
