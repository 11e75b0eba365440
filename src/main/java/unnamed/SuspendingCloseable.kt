/*
 * An AutoCloseable that can also run a suspending block given a flag.
 */
package unnamed

import java.lang.AutoCloseable

public interface SuspendingCloseable : AutoCloseable {
    public suspend fun execute(flag: Boolean, block: suspend () -> Any?): Any?
}
