/*
 * Supplies one system clock in the default time zone, created with the holder and returned on
 * every call.
 */
package unnamed;

import java.time.Clock;

public final class ClockHolder implements ClockProvider {

    public final Clock clock = Clock.systemDefaultZone();

    @Override
    public final Clock getClock() {
        return this.clock;
    }
}
