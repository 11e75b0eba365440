/*
 * Returns the same no-op SLF4J logger for every requested name.
 */
package unnamed;

import org.slf4j.helpers.NOPLogger;

public final class Registry2 implements a96 {

    @Override
    public final ex7 a(String name) {
        return NOPLogger.NOP_LOGGER;
    }
}
