/*
 * Holds one global, unsynchronized set of requests shared by all callers.
 */
package unnamed;

import java.util.HashSet;

public final class ActiveRequests {
    public static final HashSet requests = new HashSet();
}
