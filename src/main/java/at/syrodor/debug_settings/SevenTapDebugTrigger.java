/*
 * Counts debug clicks in a shared static counter and launches a debug action on every seventh
 * click.
 */
package at.syrodor.debug_settings;

import unnamed.BaseEntity;
import unnamed.DebugClickCounter;
import unnamed.DebugClickHost;

public abstract class SevenTapDebugTrigger {
    /**
     * Starts the Adverserve debug action on every seventh click.
     */
    public static void handleClick(DebugClickHost debugHandler) {
        DebugClickCounter.count++;
        if (DebugClickCounter.count == 7) {
            // The counter resets to zero at 7, so clicks 7, 14, 21 and so on each launch the
            // action.
            DebugClickCounter.count = 0;
            BaseEntity.launch(new AdverserveDebug$Companion$onClick$1(debugHandler, null));
        }
    }
}
